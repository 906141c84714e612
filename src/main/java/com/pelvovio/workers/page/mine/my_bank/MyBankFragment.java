/*
 * Hosts the bank card list screen: it supplies the layout, hands its binding to the view model,
 * and asks it to build the list and load the cards.
 */
package com.pelvovio.workers.page.mine.my_bank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentMyBankBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MyBankFragment extends BaseFragment<FragmentMyBankBinding, MyBankViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_bank;
    }

    @Override
    public int initVariableId() {
        return 3;

    }

    @Override
    public void initData() {
        super.initData();
        // The view model reaches the views through this field, so it has to be set before
        // initAdapter and initBankCard touch binding.rv.
        viewModel.binding = binding;
        viewModel.initAdapter();
        viewModel.initBankCard();
    }
}
