/*
 * Dialog showing the reopen-success layout. Tapping its back view dismisses the dialog and then
 * calls the registered listener's OnPositive, if one is set.
 */
package com.pelvovio.workers.page.mine.invoicing.invoice_details;

import android.view.View;

import com.pelvovio.workers.R;
import com.pelvovio.workers.widget.BaseDialog;

public class ReopenSuccDialog extends BaseDialog {


    /**
     * Null until setOnClickListener is called; a tap with no listener only dismisses the dialog.
     */
    private BtnClickListener btnClickListener;


    @Override
    public int getLayout() {
        return R.layout.dialog_reopen_succ;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        getView().findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (btnClickListener != null) {
                    btnClickListener.OnPositive();
                }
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
