/*
 * Toolbar view model for the order-grab confirmation screen; it keeps no state and, after the base
 * onCreate runs, sets the toolbar title to 接单确认.
 */
package com.pelvovio.workers.page.receiving_orders.order_grabbing_confirmation;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;

public class OrderGrabbingConfirmationViewModel extends ToolbarViewModel {
    public OrderGrabbingConfirmationViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("接单确认");
    }
}
