package com.pelvovio.workers.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * MVVM template leftover that the activity_demo binding still names.
 */
public class DemoViewModel extends BaseViewModel {

    public DemoViewModel(@NonNull Application application) {
        super(application);
    }
}
