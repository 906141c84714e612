/*
 * Opens the invoice history screen, wires its binding and adapter, then loads the first page.
 */
package com.pelvovio.workers.page.mine.invoicing.invoicing_record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentInvoicingRecordBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class InvoicingRecordFragment extends BaseFragment<FragmentInvoicingRecordBinding, InvoicingRecordViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_invoicing_record;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.binding = binding;
        viewModel.initAdapter();
        // Seeding page 1 with size 20 matches the view model's starting page value, so this first
        // response is handled as a first page.
        viewModel.map.put("current",1);
        viewModel.map.put("size",20);
        viewModel.getInvoiceList();
    }
}
