/*
 * Hosts the screen that sets a new password: it reads the code and mobile number from its
 * arguments, then passes them and its binding to the view model, which sends them with the new
 * password.
 */
package com.pelvovio.workers.page.forget_password.find_password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentFindPasswordBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class FindPasswordFragment extends BaseFragment<FragmentFindPasswordBinding, FindPasswordViewModel> {

    private String code;
    private String mobile;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        // getArguments must be non-null here; a missing key yields null, which the view model
        // passes on as is.
        code = bundle.getString("code");
        mobile = bundle.getString("mobile");
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on initParam having filled code and mobile before initData runs.
        viewModel.code = code;
        viewModel.mobile = mobile;
        viewModel.binding = binding;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_find_password;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
