/*
 * Opens the screen listing orders that can be invoiced, wires its binding into the view model,
 * then starts the first load.
 */
package com.pelvovio.workers.page.mine.invoicing.invoicing_index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentInvoicingBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class InvoicingFragment extends BaseFragment<FragmentInvoicingBinding, InvoicingViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_invoicing;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        // The order matters: initAdapter reads binding.rv, and the fetch result calls
        // adapter.setData, so binding and adapter must both exist before the request goes out.
        viewModel.binding = binding;
        viewModel.initAdapter();
        viewModel.getInvoiceOrdersList();
    }
}
