/*
 * Shows a confirm dialog for real-name authentication. The cancel view only dismisses it. The auth
 * view passes the tap to the listener registered through setOnClickListener and does not dismiss
 * the dialog itself, so that listener decides what happens next.
 */
package com.pelvovio.workers.page.mine.real_name_auth;

import android.view.View;

import com.pelvovio.workers.R;
import com.pelvovio.workers.widget.BaseDialog;

public class RealNameAuthDialog extends BaseDialog {
  @Override
  public void initEvent() {
    super.initEvent();
    getView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });

    // Without a registered listener, tapping the auth view does nothing.
    getView().findViewById(R.id.tv_auth).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (btnClickListener != null) {
          btnClickListener.OnPositive();
        }
      }
    });

  }

  @Override
  public int getLayout() {
    return R.layout.dialog_real_name_auth;
  }

  private BtnClickListener btnClickListener;

  public void setOnClickListener(BtnClickListener btnClickListener) {
    this.btnClickListener = btnClickListener;
  }

  public interface BtnClickListener {
    void OnPositive();
  }
}
