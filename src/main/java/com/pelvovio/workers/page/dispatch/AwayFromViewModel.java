/*
 * View model for AwayFromActivity that adds nothing to BaseViewModel; the activity does all its
 * own work.
 */
package com.pelvovio.workers.page.dispatch;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AwayFromViewModel extends BaseViewModel {
    public AwayFromViewModel(@NonNull Application application) {
        super(application);
    }
}
