/*
 * A BaseDialog subclass that supplies only a layout id, returning 0.
 */
package com.pelvovio.workers.page.mine.withdrawal.add_bank_card.dialog;

import com.pelvovio.workers.widget.BaseDialog;

public class BankCardTypeDialog extends BaseDialog {
    @Override
    public int getLayout() {
        return 0;
    }
}
