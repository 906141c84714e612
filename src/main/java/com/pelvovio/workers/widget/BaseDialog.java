/*
 * Base for the bottom-sheet-style dialogs. A subclass supplies a layout id and may override
 * initView and initEvent. The layout is inflated without a title, and the two hooks run in that
 * order once the view exists. Each time the dialog starts, its window is made transparent,
 * stretched to full width, sized to its content and pinned to the bottom.
 */
package com.pelvovio.workers.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment showing getLayout(), full width at the bottom of the screen. initView and then
 * initEvent run once the view exists.
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * Set only in onStart, so it is null until the dialog has started once.
     */
    protected Window mWindow;

    public abstract int getLayout();

    public void initView() {
    }

    public void initEvent() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, so the window holds only the inflated layout.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up in initView before initEvent attaches listeners to them.
        initView();
        initEvent();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window is only set up here rather than in onCreate because getDialog() is
        // built after onCreate runs.
        mWindow = getDialog().getWindow();
        // A transparent window background lets the layout's own shape and background show instead
        // of the default dialog frame.
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mWindow.setGravity(Gravity.BOTTOM);
    }
}
