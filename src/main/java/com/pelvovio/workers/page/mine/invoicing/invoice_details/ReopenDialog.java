/*
 * Shows the dialog_reopen layout. Cancel dismisses it, and the confirm button hands control to the
 * BtnClickListener given through setOnClickListener.
 */
package com.pelvovio.workers.page.mine.invoicing.invoice_details;

import android.view.View;

import com.pelvovio.workers.R;
import com.pelvovio.workers.widget.BaseDialog;

/**
 * Confirms reopening the invoice. The positive button only calls the listener; the caller dismisses.
 */
public class ReopenDialog extends BaseDialog {
    /**
     * Null until setOnClickListener is called; it is read only on click, so it may be set after
     * show.
     */
    private BtnClickListener btnClickListener;

    @Override
    public int getLayout() {
        return R.layout.dialog_reopen;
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
                // With no listener the confirm button does nothing, and the dialog stays open
                // either way.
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
