/*
 * Hosts the password change form and hands its data binding to the view model, which uses it to
 * toggle password visibility on the views directly.
 */
package com.pelvovio.workers.page.mine.setting.change_password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentChangePasswordBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ChangePasswordFragment extends BaseFragment<FragmentChangePasswordBinding, ChangePasswordViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_change_password;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        // This must run before either eye icon is tapped, because ivPassClick and ivPassAgainClick
        // use viewModel.binding.
        viewModel.binding = binding;
    }
}
