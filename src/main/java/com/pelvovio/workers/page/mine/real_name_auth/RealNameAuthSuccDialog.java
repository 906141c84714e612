/*
 * Shows the confirmed name and certificate number after authentication succeeds. The close icon
 * and the back view both dismiss the dialog and then call the registered listener. The view model
 * uses that listener to finish the screen and post a success event.
 */
package com.pelvovio.workers.page.mine.real_name_auth;

import android.view.View;
import android.widget.TextView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.utils.UserInfoUtil;
import com.pelvovio.workers.widget.BaseDialog;

public class RealNameAuthSuccDialog extends BaseDialog {
  @Override
  public void initEvent() {
    // Both texts are read from UserInfoUtil.userInfo, so the caller must store the new name and
    // number there before showing this dialog, as the view model's verifies result does.
    super.initEvent();
    ((TextView) getView().findViewById(R.id.tv_name)).setText(UserInfoUtil.userInfo.get().getName());
    ((TextView) getView().findViewById(R.id.tv_num)).setText(UserInfoUtil.userInfo.get().getCertNumber());
    getView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
        if (btnClickListener != null) {
          btnClickListener.OnPositive();
        }
      }
    });

    getView().findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
        if (btnClickListener != null) {
          btnClickListener.OnPositive();
        }
      }
    });

  }

  @Override
  public int getLayout() {
    return R.layout.dialog_real_name_auth_succ;
  }

  private BtnClickListener btnClickListener;

  public void setOnClickListener(BtnClickListener btnClickListener) {
    this.btnClickListener = btnClickListener;
  }

  public interface BtnClickListener {
    void OnPositive();
  }

}
