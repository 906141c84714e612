/*
 * Dialog with a call button and a cancel button. Both report through the one callback, passing 2
 * for call and 1 for cancel, the same numbers AwayFromActivity sends as type for those actions.
 * The dialog never dismisses itself, so the listener must close it.
 */
package com.pelvovio.workers.page.dispatch;

import android.view.View;

import com.pelvovio.workers.R;
import com.pelvovio.workers.widget.BaseDialog;

/**
 * @Describe 拨打电话
 */

public class AwayFromDialog extends BaseDialog {

    private BtnClickListener btnClickListener;

    @Override
    public void initView() {
        super.initView();
        getView().findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before a listener is set is ignored.
                if (btnClickListener != null) btnClickListener.OnPositive(2);
            }
        });
        getView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnClickListener != null) btnClickListener.OnPositive(1);
            }
        });
    }

    /**
     * Only one listener is kept; setting another replaces the previous one.
     */
    public void setOnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    public interface BtnClickListener {
        void OnPositive(int type);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_away_from;
    }
}
