// Working replacement for com.lihang.ShadowLayout, not served.
package com.lihang;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout on a rounded background whose fill (at first the android:background colour) and
 * stroke colours can be set.
 */
public class ShadowLayout extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    private final int strokeWidth;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        strokeWidth = Math.round(density);
        background.setCornerRadius(8 * density);
        if (getBackground() instanceof ColorDrawable) {
            background.setColor(((ColorDrawable) getBackground()).getColor());
        }
        setBackground(background);
    }

    public void setLayoutBackground(int color) {
        background.setColor(color);
    }

    public void setStrokeColor(int color) {
        background.setStroke(strokeWidth, color);
    }
}
