// Working replacement for me.jessyan.autosize (AndroidAutoSize), not served.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Sets the display density whenever an activity (and, with setCustomFragment(true), a fragment) is
 * created, so that the screen width spans designWidthInDp dp, or a CustomAdapt target's own size
 * (its width, or its height when not based on width; 0 means the design size).
 * The design size comes from the manifest meta-data design_width_in_dp and design_height_in_dp.
 */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private int designWidthInDp;
    private int designHeightInDp;
    private int screenWidth;
    private int screenHeight;
    private boolean customFragment;
    private onAdaptListener onAdaptListener;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    void init(Application application) {
        Bundle metaData;
        try {
            metaData = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Without any meta-data this throws a NullPointerException, where AndroidAutoSize skips
        // the missing values. A missing key reads as 0, and the division in adapt then gives an
        // infinite density.
        designWidthInDp = metaData.getInt("design_width_in_dp");
        designHeightInDp = metaData.getInt("design_height_in_dp");
        int[] size = ScreenUtils.getScreenSize(application);
        screenWidth = size[0];
        screenHeight = size[1];
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (customFragment && activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                                    adapt(f, f.requireActivity());
                                }
                            }, true);
                }
                adapt(activity, activity);
            }

            // Nothing happens on start, whereas AndroidAutoSize adapts again here. So in this
            // stub, a density changed by another activity stays in place when you return.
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

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void adapt(Object target, Activity activity) {
        if (onAdaptListener != null) {
            onAdaptListener.onAdaptBefore(target, activity);
        }
        boolean baseOnWidth = true;
        float sizeInDp = designWidthInDp;
        if (target instanceof CustomAdapt) {
            baseOnWidth = ((CustomAdapt) target).isBaseOnWidth();
            sizeInDp = ((CustomAdapt) target).getSizeInDp();
            if (sizeInDp <= 0) {
                sizeInDp = baseOnWidth ? designWidthInDp : designHeightInDp;
            }
        }
        // The height basis is the full real screen height with the status bar included;
        // AndroidAutoSize subtracts the status bar unless it is set to use the device size.
        float density = (baseOnWidth ? screenWidth : screenHeight) / sizeInDp;
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float scaledDensity = density * system.scaledDensity / system.density;
        setDensity(activity.getResources().getDisplayMetrics(), density, scaledDensity);
        setDensity(activity.getApplication().getResources().getDisplayMetrics(), density, scaledDensity);
        if (onAdaptListener != null) {
            onAdaptListener.onAdaptAfter(target, activity);
        }
    }

    /**
     * Only the three DisplayMetrics fields change; AndroidAutoSize also rewrites the
     * Configuration's screenWidthDp and screenHeightDp.
     */
    private static void setDensity(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
        return this;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }
}
