/*
 * Explanation dialog that shows a text passed to the constructor, with a cancel button and a
 * confirm button that runs the listener and then closes. When the text is exactly the
 * location-permission explanation literal, cancelling also stores false under the shared
 * preference key Illustrate. PrivacyAgreementDialog clears the same key when its cancel is
 * pressed. Without any text, the dialog closes during initView.
 */
package com.pelvovio.workers.page.home.dialog;

import android.view.View;

import com.pelvovio.workers.R;
import com.pelvovio.workers.widget.BaseDialog;
import com.pelvovio.workers.widget.MediumBoldTextView;

import me.goldze.mvvmhabit.utils.SPUtils;

public class IllustrateDialog extends BaseDialog {
    private String content;
    private MediumBoldTextView contentView;


    public IllustrateDialog() {
    }

    public IllustrateDialog(String content){
        this.content=content;
    }

    @Override
    public void initView() {
        super.initView();
        // Recreated by the framework without its arguments: nothing to show.
        if (content == null) {
            dismiss();
            return;
        }
        getView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equals on the stored content is an exact match, so any other wording, even one
                // differing only in punctuation, takes the plain dismiss branch and leaves the
                // preference unchanged.
                if (content.equals("定位权限使用说明：用于定位，显示当前您所在位置")) {
                    dismiss();
                    SPUtils.getInstance().put("Illustrate", false);
                } else {
                    dismiss();
                }
            }
        });

        getView().findViewById(R.id.tv_auth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, and the dialog still closes on the next line.
                if(btnClickListener!=null)
                    btnClickListener.OnPositive();
                dismiss();
            }
        });

        contentView = getView().findViewById(R.id.content);
        contentView.setText(content);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_illustrate;
    }

    private BtnClickListener btnClickListener;

    public void setOnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener= btnClickListener;
    }

    public interface BtnClickListener {
        public void OnPositive();
    }
}
