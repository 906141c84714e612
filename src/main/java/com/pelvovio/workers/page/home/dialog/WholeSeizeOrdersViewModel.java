/*
 * View model for the global order-grab activity; it adds nothing to BaseViewModel.
 */
package com.pelvovio.workers.page.home.dialog;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WholeSeizeOrdersViewModel  extends BaseViewModel {
    public WholeSeizeOrdersViewModel(Application application) {
        super(application);
    }
}
