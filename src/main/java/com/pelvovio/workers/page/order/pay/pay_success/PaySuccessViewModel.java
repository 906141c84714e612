/*
 * Adds no behavior of its own; the payment result screen relies on the toolbar handling inherited
 * from ToolbarViewModel.
 */
package com.pelvovio.workers.page.order.pay.pay_success;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;

public class PaySuccessViewModel extends ToolbarViewModel {
    public PaySuccessViewModel(@NonNull Application application) {
        super(application);
    }
}
