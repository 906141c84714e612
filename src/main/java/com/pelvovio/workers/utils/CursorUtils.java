package com.pelvovio.workers.utils;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.widget.EditText;

public class CursorUtils {

    /**
     * Sets the cursor to the given width in pixels, in the text colour (API 29 and up).
     */
    public static void setCursorWidth(EditText editText, int width) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(editText.getCurrentTextColor());
            drawable.setSize(width, (int) editText.getTextSize());
            editText.setTextCursorDrawable(drawable);
        }
    }
}
