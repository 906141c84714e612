/*
 * Shows the dialog_cancel_confim layout. tv_cancel dismisses it, and tv_auth forwards the click to
 * the BtnClickListener stored by setOnClickListener.
 */
package com.pelvovio.workers.page.order.dispatch.receiving;

import android.view.View;

import com.pelvovio.workers.R;
import com.pelvovio.workers.widget.BaseDialog;

/**
 * Confirms cancelling the order. The positive button only calls the listener; the caller dismisses.
 */
public class CancelConfimDialog extends BaseDialog {
    /**
     * Stays null until set; it is read only on a tv_auth click, so it can be set after the dialog
     * is shown.
     */
    private BtnClickListener btnClickListener;

    @Override
    public int getLayout() {
        return R.layout.dialog_cancel_confim;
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
                // If no listener is set, nothing happens, and the dialog remains open in both
                // cases.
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
