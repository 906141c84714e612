/*
 * Dialog for signing. Tapping the signature area reports code 1 to the listener, the submit button
 * dismisses the dialog and reports code 2, and the cancel icon only dismisses. When the current
 * user already has signature files, the first one's URL loads into the preview and the area's
 * background turns transparent. setUrl lets the owner swap in a new signature image later. It
 * skips the load once the given activity is finishing or destroyed.
 */
package com.pelvovio.workers.page.receiving_orders.dialog;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.utils.UserInfoUtil;
import com.pelvovio.workers.widget.BaseDialog;

public class SignatureDialog extends BaseDialog {
    ImageView imageView;
    String title;
    public SignatureDialog() {
    }

    /**
     * The title is applied in initView, and only if the layout has a tv_title view.
     */
    public SignatureDialog(String title) {
        this.title = title;
    }
    TextView textView;

    @Override
    public void initView() {
        super.initView();
        ShadowLayout sl = getView().findViewById(R.id.sl_signature);

        sl.setOnClickListener(v -> {
            // Tapping the area leaves the dialog open, so the owner can collect a signature and
            // then call setUrl.
            if (btnClickListener != null) {
                btnClickListener.OnPositive(1);
            }
        });

        // Without a listener the submit button does nothing, not even dismiss.
        getView().findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (btnClickListener != null) {
                dismiss();
                btnClickListener.OnPositive(2);
            }
        });

        getView().findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
         // Assigned only here, so a setUrl call before initView leaves the preview untouched
         // because imageView is still null.
         imageView = getView().findViewById(R.id.iv_signature);
         textView = getView().findViewById(R.id.tv_title);

        if (UserInfoUtil.userInfo.get().getSignatureFiles() != null &&
                !UserInfoUtil.userInfo.get().getSignatureFiles().isEmpty()) {
            Glide.with(getContext()).load(UserInfoUtil.userInfo.get().getSignatureFiles().get(0).getUrl()).into(imageView);
            sl.setLayoutBackground(getContext().getColor(R.color.transparent));
        }

        if(textView!=null){
            textView.setText(title);
        }

    }
    @Override
    public void initEvent() {
        super.initEvent();
    }
    /**
     * The activity is checked first because Glide refuses to start a load for a destroyed
     * activity.
     */
    public void setUrl(String url, Activity context){
        if (isDestroy(context)){
            return;
        }
        if(imageView!=null){
            Glide.with(context).load(url).into(imageView);
        }

    }

    public boolean isDestroy(Activity mActivity) {
        // isDestroyed exists only from API 17, so older versions rely on isFinishing alone.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_signature;
    }

    private BtnClickListener btnClickListener;

    public void setOnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    public interface BtnClickListener {
        void OnPositive(int i);
    }
}
