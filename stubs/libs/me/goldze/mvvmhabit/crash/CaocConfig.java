// Stands in for the unserved me.goldze.mvvmhabit library: its crash settings (no error screen is built).
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Once an enabled config is applied, an uncaught exception is logged and restarts restartActivity in
 * a new task, then ends the process; in the background with BACKGROUND_MODE_SILENT the process just
 * ends. A crash within minTimeBetweenCrashesMs of the last one goes to the previous handler.
 */
public class CaocConfig {
    public static final int BACKGROUND_MODE_SILENT = 0;

    private static CaocConfig applied;
    private static boolean installed;
    private static Thread.UncaughtExceptionHandler previous;

    private int backgroundMode;
    private boolean enabled;
    /**
     * showErrorDetails, showRestartButton, trackActivities and errorDrawable are stored, but
     * uncaught never reads them; in the library they shape the error screen, which this stub does
     * not have.
     */
    private boolean showErrorDetails;
    private boolean showRestartButton;
    private boolean trackActivities;
    private int minTimeBetweenCrashesMs;
    private Integer errorDrawable;
    private Class<? extends Activity> restartActivity;

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(Integer errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivity) {
            config.restartActivity = restartActivity;
            return this;
        }

        public void apply() {
            applied = config;
            if (!installed) {
                installed = true;
                previous = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(CaocConfig::uncaught);
            }
        }
    }

    private static void uncaught(Thread thread, Throwable e) {
        Log.e("CaocConfig", "Uncaught exception on " + thread.getName(), e);
        CaocConfig c = applied;
        Context context = Utils.getContext();
        SharedPreferences sp = context.getSharedPreferences("caoc", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long last = sp.getLong("lastCrash", 0);
        sp.edit().putLong("lastCrash", now).commit();
        if (!c.enabled || now - last < c.minTimeBetweenCrashesMs) {
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
            return;
        }
        boolean foreground = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        // Every mode other than BACKGROUND_MODE_SILENT restarts here. In the library, its other
        // background modes show the error screen or hand the crash to the system handler.
        if (c.restartActivity != null && (foreground || c.backgroundMode != BACKGROUND_MODE_SILENT)) {
            context.startActivity(new Intent(context, c.restartActivity)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        Process.killProcess(Process.myPid());
    }
}
