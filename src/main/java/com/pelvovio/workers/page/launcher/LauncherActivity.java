package com.pelvovio.workers.page.launcher;

import android.os.Bundle;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.ActivityLauncherBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The launcher: shows the countdown of LauncherViewModel, which then opens the guide or home.
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_launcher;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
