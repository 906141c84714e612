/*
 * Shows the agreement list for the "type" argument passed to the fragment. It asks
 * AgreementViewModel to load the groups for that type and picks the toolbar title:
 * "LICENSE_INFORMATION" gets the license title, and any other value gets the agreement notice
 * title.
 */
package com.pelvovio.workers.page.agreement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentAgreementBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * @Describe 协议
 */

public class AgreementFragment extends BaseFragment<FragmentAgreementBinding, AgreementViewModel> {

    String type;

    @Override
    public void initParam() {
        super.initParam();
        // The arguments must be non-null, and "type" must be non-null too, because initData calls
        // type.equals on it.
        type = getArguments().getString("type");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getData(type);

        // The comparison is exact and case-sensitive; every other value, including an empty one,
        // falls to the else title.
        if (type.equals("LICENSE_INFORMATION")){
            viewModel.setTitleText("证照信息");
        }else {
            viewModel.setTitleText("协议告知");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_agreement;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
