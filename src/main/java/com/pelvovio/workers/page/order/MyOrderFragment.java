/*
 * Hosts the my-orders screen on the MVVM base fragment. initData hands the view model the binding,
 * the child fragment manager and the host activity, then shows the dispatch tab and creates the
 * list adapters.
 */
package com.pelvovio.workers.page.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentMyOrderBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 我的订单
 */

public class MyOrderFragment extends BaseFragment<FragmentMyOrderBinding, MyOrderViewModel> {

    @Override
    public void initData() {
        super.initData();

        viewModel.db = binding;  //赋值databinding
        viewModel.fragmentManager = getChildFragmentManager();
        viewModel.activity = getActivity();
        // switchToDispatch reads db and activity, so the three assignments above must come first.
        viewModel.switchToDispatch();
        viewModel.initAdapter();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_order;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
