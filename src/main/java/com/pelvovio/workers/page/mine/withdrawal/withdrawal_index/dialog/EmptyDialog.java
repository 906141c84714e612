/*
 * Shows the dialog_empty layout. Cancel closes it, and the confirm button only reports the click
 * to the BtnClickListener passed to setOnClickListener.
 */
package com.pelvovio.workers.page.mine.withdrawal.withdrawal_index.dialog;

import android.view.View;

import com.pelvovio.workers.R;
import com.pelvovio.workers.widget.BaseDialog;

/**
 * No bank card yet: offers to add one. The positive button only calls the listener; the caller dismisses.
 */
public class EmptyDialog extends BaseDialog {
    /**
     * Null until setOnClickListener runs; it is read only when tv_auth is clicked, so setting it
     * after show works.
     */
    private BtnClickListener btnClickListener;

    @Override
    public int getLayout() {
        return R.layout.dialog_empty;
    }

    @Override
    public void initView() {
        super.initView();
        getView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getView().findViewById(R.id.tv_auth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click with no listener set is ignored, and this handler never dismisses.
                if (btnClickListener != null) btnClickListener.OnPositive();
            }
        });
    }

    public void setOnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    public interface BtnClickListener {
        void OnPositive();
    }
}
