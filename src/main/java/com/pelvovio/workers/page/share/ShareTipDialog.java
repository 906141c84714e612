/*
 * Shows the dialog_share_tip layout with a single button, tv_auth, that only dismisses it; no
 * listener is offered, so the caller is not told when it closes.
 */
package com.pelvovio.workers.page.share;

import android.view.View;

import com.pelvovio.workers.R;
import com.pelvovio.workers.widget.BaseDialog;

/**
 * Explains how to invite friends.
 */
public class ShareTipDialog extends BaseDialog {

    @Override
    public int getLayout() {
        return R.layout.dialog_share_tip;
    }

    @Override
    public void initView() {
        super.initView();
        getView().findViewById(R.id.tv_auth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
