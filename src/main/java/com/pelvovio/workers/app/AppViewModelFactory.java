/*
 * Builds the app's ViewModels with the Application and a shared data repository, so
 * ViewModelProvider can create classes whose constructors take arguments. A lazily created
 * singleton holds the Application and the repository from Injection. create maps each requested
 * class to a constructor and rejects any class it does not know.
 */
package com.pelvovio.workers.app;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelvovio.workers.data.DemoRepository;
import com.pelvovio.workers.ui.login.LoginViewModel;
import com.pelvovio.workers.ui.network.NetWorkViewModel;

/**
 * BaseViewModel管理类,生成对应的ViewModel
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built factory to
     * other threads. Only the first caller's Application is kept; later arguments are ignored
     * until destroyInstance clears the field.
     */
    private volatile static AppViewModelFactory INSTANCE;

    private final Application mApplication;
    private final DemoRepository mRepository;

    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, Injection.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private AppViewModelFactory(Application application, DemoRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom matches the class itself or any of its supertypes, so checks run in
        // order and the first match wins. A request for a supertype shared by both models would
        // get a NetWorkViewModel.
        if (modelClass.isAssignableFrom(NetWorkViewModel.class)) {
            return (T) new NetWorkViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mRepository);
        }
        // Every class besides the two handled above ends here, so a new ViewModel needs its own
        // branch before this line.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}
