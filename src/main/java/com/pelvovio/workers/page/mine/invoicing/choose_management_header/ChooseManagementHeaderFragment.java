/*
 * Shows the invoice headers to choose from and hands its layout binding to the view model, which
 * owns the list setup and loading.
 */
package com.pelvovio.workers.page.mine.invoicing.choose_management_header;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentChooseManagementHeaderBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ChooseManagementHeaderFragment extends BaseFragment<FragmentChooseManagementHeaderBinding, ChooseManagementHeaderViewModel> {

    @Override
    public void initData() {
        super.initData();
        // Order matters: initAdapter reads this binding, and the list response writes into the
        // adapter that initAdapter creates.
        viewModel.binding = binding;
        viewModel.initAdapter();
        viewModel.getInvoiceHeaderList();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_choose_management_header;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
