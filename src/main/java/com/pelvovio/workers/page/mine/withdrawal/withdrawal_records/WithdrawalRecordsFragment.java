/*
 * Screen showing the withdrawal history, with its logic delegated to WithdrawalRecordsViewModel.
 */
package com.pelvovio.workers.page.mine.withdrawal.withdrawal_records;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentWithdrawalRecordsBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class WithdrawalRecordsFragment extends BaseFragment<FragmentWithdrawalRecordsBinding, WithdrawalRecordsViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.binding = binding;
        viewModel.initAdapter();
        viewModel.getApplyRecord();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_withdrawal_records;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
