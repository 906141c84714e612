/*
 * Explanatory dialog that uses the shared common layout; its ll_submit view only dismisses it and
 * tells the caller nothing.
 */
package com.pelvovio.workers.page.mine.withdrawal.add_bank_card.dialog;

import android.view.View;

import com.pelvovio.workers.R;
import com.pelvovio.workers.widget.BaseDialog;

public class IllustrateDialog extends BaseDialog {

    @Override
    public void initEvent() {
        super.initEvent();
        getView().findViewById(R.id.ll_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_common;
    }
}
