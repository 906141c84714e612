/*
 * Shows the balance screen: initData asks BalanceViewModel to load the withdrawable total and
 * underlines tvText, while the layout and view model handle the rest.
 */
package com.pelvovio.workers.page.mine.withdrawal.balance;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentBalanceBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * for :余额
 */
public class BalanceFragment extends BaseFragment<FragmentBalanceBinding, BalanceViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_balance;
    }


    @Override
    public int initVariableId() {
        return 3;
    }


    @Override
    public void initData() {
        super.initData();
        // Loads the total once when the data is initialised; later refreshes come from the
        // withdrawal bus event handled in BalanceViewModel.
        viewModel.getApplyTotal();
        binding.tvText.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG ); //下划线
    }
}
