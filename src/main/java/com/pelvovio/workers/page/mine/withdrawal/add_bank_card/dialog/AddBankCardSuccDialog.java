/*
 * Success dialog shown after a bank card is added. Its ll_submit view first dismisses the dialog
 * and then notifies an optional listener, which the caller may register before or after showing
 * the dialog.
 */
package com.pelvovio.workers.page.mine.withdrawal.add_bank_card.dialog;

import android.view.View;

import com.pelvovio.workers.R;
import com.pelvovio.workers.widget.BaseDialog;

public class AddBankCardSuccDialog extends BaseDialog {
    private  BtnClickListener btnClickListener;

    @Override
    public void initEvent() {
        super.initEvent();
        getView().findViewById(R.id.ll_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is optional, so the dialog can simply close when none is set.
                if(btnClickListener!=null){
                    btnClickListener.OnPositive();
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_add_bank_card_succ;
    }

    public void setOnClickListener(BtnClickListener ok) {
        btnClickListener = ok;
    }

    public interface BtnClickListener
    {
        void OnPositive();
    }
}
