/*
 * Modal prompt asking the user to agree to sign an agreement, with cancel and agree buttons. Both
 * buttons report to one BtnClickListener through a code: 0 for cancel and 1 for agree. The dialog
 * never dismisses itself, so the listener must close it.
 */
package com.pelvovio.workers.page.mine.withdrawal.withdrawal_index.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.pelvovio.workers.R;
import com.pelvovio.workers.widget.BaseDialog;

public class SigningDialog extends BaseDialog {

    /**
     * Receives the button code. While it is null, neither button does anything.
     */
    private BtnClickListener btnClickListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a plain Dialog with the fragment's theme so that onBackPressed can be overridden.
        return new Dialog(getActivity(), getTheme()){
            @Override
            public void onBackPressed() {
                // back key is ignored so the dialog cannot be dismissed this way
            }
        };
    }

    @Override
    public void initView() {
        super.initView();
//        取消
        getView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btnClickListener != null) btnClickListener.OnPositive(0);
            }
        });

//        同意签署协议
        getView().findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btnClickListener != null) btnClickListener.OnPositive(1);
            }
        });
    }

    public void setOnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_signing;
    }

    public interface BtnClickListener {
        void OnPositive(int position);
    }

}
