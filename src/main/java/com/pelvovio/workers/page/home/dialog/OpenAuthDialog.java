/*
 * Centered prompt that offers to turn on face login. Cancelling stores the face-login flag as the
 * string false through UserInfoUtil and then closes. The authorize button only calls the listener
 * registered with setOnClickListener and does not close the dialog, so the caller decides when it
 * goes away.
 */
package com.pelvovio.workers.page.home.dialog;

import android.view.Gravity;
import android.view.View;

import com.pelvovio.workers.R;
import com.pelvovio.workers.utils.UserInfoUtil;
import com.pelvovio.workers.widget.BaseDialog;

public class OpenAuthDialog extends BaseDialog {

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.CENTER);
    }

    @Override
    public void initEvent() {
        super.initEvent();
       getView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The flag is stored as text, not as a boolean.
               UserInfoUtil.setIsLoginByFace("false");
               dismiss();
           }
       });

        getView().findViewById(R.id.tv_auth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(btnClickListener!=null)
                    btnClickListener.OnPositive();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_ooen_face;
    }

    private BtnClickListener btnClickListener;

    public void setOnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener= btnClickListener;
    }

    public interface BtnClickListener {
        public void OnPositive();
    }
}
