/*
 * Centered confirmation dialog that shows a title passed to the one-argument constructor, with
 * cancel and authorize buttons. Cancel closes the dialog. Authorize only forwards to the listener
 * set through setOnClickListener and leaves closing to that listener's owner. A dialog created
 * without a title, as when the framework recreates it, closes itself in initEvent before any view
 * is touched.
 */
package com.pelvovio.workers.page.home.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.widget.BaseDialog;

public class FullAuthDialog extends BaseDialog {
    String title;

    public FullAuthDialog() {
    }

    public FullAuthDialog(String title){
        this.title=title;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Gravity is applied on every start, so the dialog returns to the screen center each time
        // it is restarted.
        mWindow.setGravity(Gravity.CENTER);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Recreated by the framework without its arguments: nothing to show.
        if (title == null) {
            dismiss();
            return;
        }

       getView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               dismiss();
           }
       });

        getView().findViewById(R.id.tv_auth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no dismiss here, so the dialog stays open after the positive callback
                // unless the listener closes it.
                if(btnClickListener!=null)
                    btnClickListener.OnPositive();
            }
        });


     TextView  tv_title = getView().findViewById(R.id.tv_title);
     tv_title.setText(title);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_full_auth;
    }

    private BtnClickListener btnClickListener;

    public void setOnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener= btnClickListener;
    }

    public interface BtnClickListener {
        public void OnPositive();
    }
}
