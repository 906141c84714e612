/*
 * Shows the intro pager. It makes the status bar transparent and lays content out full screen with
 * the navigation bar hidden. It then fills a ViewPager with one page per drawable in the image
 * array and starts on the first page.
 */
package com.pelvovio.workers.page.launch_simple;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.ActivityLaunchSimpleBinding;
import com.pelvovio.workers.page.home.HomeViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LaunchSimpleActivity extends BaseActivity<ActivityLaunchSimpleBinding, HomeViewModel> {

    /**
     * Array order is page order, and the adapter gives the last entry the button that opens
     * HomeActivity.
     */
    private int[] lanuchImageArray = new int[]{
            R.drawable.icon_launch_simple_2,
            R.drawable.icon_launch_simple_1,
            R.drawable.icon_launch_simple_3,
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_launch_simple;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();

        // Window flags are applied only on API levels above 21; the light status bar flag asks for
        // dark status icons over the transparent bar.
        if (Build.VERSION.SDK_INT > 21) {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        ViewPager vp_launch = binding.vpLaunch;
        vp_launch.setAdapter(new LaunchSimpleAdapter(this, lanuchImageArray));
        vp_launch.setCurrentItem(0);
    }
}
