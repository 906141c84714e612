/*
 * Hosts the forgot-password screen: inflates its layout and, during data initialisation, hands its
 * view binding to the view model so the model's click commands can change views directly.
 */
package com.pelvovio.workers.page.forget_password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentForgetPasswordBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ForgetPasswordFragment extends BaseFragment<FragmentForgetPasswordBinding, ForgetPasswordViewModel> {

    @Override
    public void initData() {
        super.initData();
        // Must run before any eye-toggle command fires, because those commands dereference
        // binding.
        viewModel.binding = binding;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_forget_password;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
