/*
 * Holds the display's width and height in pixels, read once from the default display when the
 * single shared instance is first created. getInstance uses double-checked locking, so later calls
 * ignore their context and return the same sizes, even after rotation. getWidth and getScreenWidth
 * return the same value.
 */
package com.pelvovio.workers.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtil {
        private static ScreenUtil mInstance;

        private final int mWidth;
        private final int mHeight;

        public static ScreenUtil getInstance(Context context) {
            if (mInstance == null) {
                synchronized (ScreenUtil.class) {
                    if (mInstance == null) {
                        mInstance = new ScreenUtil(context);
                    }
                }
            }
            return mInstance;
        }

        private ScreenUtil(Context context) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            mWidth = outMetrics.widthPixels;
            mHeight = outMetrics.heightPixels;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }

    public int getScreenWidth() {
        return mWidth;
    }
}
