/*
 * Hosts the invoice header management screen and wires its view model in the order the model
 * needs. The binding is handed over first, then the adapter is built, then the list is fetched.
 */
package com.pelvovio.workers.page.mine.invoicing.management_header;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentManagementHeaderBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ManagementHeaderFragment extends BaseFragment<FragmentManagementHeaderBinding, ManagementHeaderViewModel> {

    @Override
    public void initData() {
        super.initData();
        // Must come before initAdapter and getInvoiceHeaderList, since both reach binding.rv or
        // the adapter it creates.
        viewModel.binding = binding;
        viewModel.initAdapter();
        viewModel.getInvoiceHeaderList();
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_management_header;
    }
}
