package com.pelvovio.workers.page.login;

import android.os.Bundle;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.ActivityBindingBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Binds a phone number after a first WeChat login; WXEntryActivity passes the server's "key".
 */
public class BindingActivity extends BaseActivity<ActivityBindingBinding, BindingViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.key = getIntent().getStringExtra("key");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_binding;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
