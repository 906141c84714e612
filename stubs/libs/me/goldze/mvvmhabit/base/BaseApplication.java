// Stands in for the unserved me.goldze.mvvmhabit library: the Application base that sets up its helpers.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.Utils;

/** Utils (and so SPUtils and ToastUtils) work from onCreate on; AppManager tracks the activities. */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        registerActivityLifecycleCallbacks(AppManager.create());
    }
}
