/*
 * Confirmation dialog for account cancellation. The cancel view only dismisses it. The confirm
 * view first calls the registered listener's OnPositive and then dismisses. The listener is
 * optional; with none set, confirming just closes the dialog.
 */
package com.pelvovio.workers.page.mine.setting;

import android.view.View;

import com.pelvovio.workers.R;
import com.pelvovio.workers.widget.BaseDialog;

public class LogoffDialog extends BaseDialog {
    private BtnClickListener btnClickListener;
    @Override
    public int getLayout() {
        return R.layout.dialog_logoff;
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
                if (btnClickListener!=null){
                    btnClickListener.OnPositive();
                }
                dismiss();
            }
        });
    }

    /**
     * The listener is read at click time, so it may be set after the dialog is shown, as
     * SettingViewModel does.
     */
    public void setOnClickListener(BtnClickListener listener){
        btnClickListener=listener;
    }

    public interface BtnClickListener{
        void OnPositive();
    }
}
