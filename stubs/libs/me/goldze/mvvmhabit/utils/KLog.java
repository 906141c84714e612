// Stands in for the unserved me.goldze.mvvmhabit library: its switchable log.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public final class KLog {
    private static boolean isShowLog;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        KLog.isShowLog = isShowLog;
    }

    public static void e(Throwable t) {
        if (isShowLog) {
            Log.e("KLog", String.valueOf(t.getMessage()), t);
        }
    }
}
