/*
 * Dialog offering to open the location settings. Cancel only dismisses it. The settings button
 * dismisses it and then calls the listener's OnPositive, so the caller decides what opening
 * settings means.
 */
package com.pelvovio.workers.page.dispatch;

import android.view.View;

import com.pelvovio.workers.R;
import com.pelvovio.workers.widget.BaseDialog;

public class OpenLocationDialog extends BaseDialog {
    private BtnClickListener btnClickListener;

    @Override
    public void initView() {
        super.initView();
        getView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getView().findViewById(R.id.tv_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so it closes even when no listener
                // is set.
                dismiss();
                if (btnClickListener != null) btnClickListener.OnPositive();
            }
        });
    }

    /**
     * Only one listener is kept; a later call replaces it, and a null listener turns the settings
     * tap into a plain dismiss.
     */
    public void setOnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    public interface BtnClickListener {
        void OnPositive();
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_open_location;
    }
}
