// Stands in for the unserved me.goldze.mvvmhabit library: short toasts from any thread.
package me.goldze.mvvmhabit.utils;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showShort(text));
        }
    }

    /** A string resource; a number that is none (such as an error code) is shown as the number. */
    public static void showShort(int resId) {
        String text;
        try {
            text = Utils.getContext().getString(resId);
        } catch (Resources.NotFoundException e) {
            text = String.valueOf(resId);
        }
        showShort(text);
    }
}
