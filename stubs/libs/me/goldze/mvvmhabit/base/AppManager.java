// Stands in for the unserved me.goldze.mvvmhabit library: the stack of the app's live activities.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Fed by the activity callbacks that BaseApplication registers. */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    private static AppManager appManager;
    private final List<Activity> activities = new ArrayList<>();

    /**
     * This stub gives null until BaseApplication.onCreate has called create, whereas the library's
     * getAppManager makes the instance itself on its first call.
     */
    public static AppManager getAppManager() {
        return appManager;
    }

    static AppManager create() {
        return appManager = new AppManager();
    }

    /** Finishes every live activity. */
    public void AppExit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
