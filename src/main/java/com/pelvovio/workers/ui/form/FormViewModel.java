package com.pelvovio.workers.ui.form;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * MVVM template leftover that the fragment_form binding still names.
 */
public class FormViewModel extends BaseViewModel {

    public FormViewModel(@NonNull Application application) {
        super(application);
    }
}
