package com.pelvovio.workers.ui.login;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelvovio.workers.data.DemoRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * MVVM template leftover that AppViewModelFactory still names; the app logs in through
 * page.login.LoginViewModel.
 */
public class LoginViewModel extends BaseViewModel<DemoRepository> {

    public LoginViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }
}
