/*
 * Shows the withdrawal-success screen by reading the card label and amount from its arguments and
 * pushing them into WithdrawalSuccessViewModel's observable fields for the layout.
 */
package com.pelvovio.workers.page.mine.withdrawal.success;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentWithdrawalSuccessBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * for :提现成功
 */
public class WithdrawalSuccessFragment extends BaseFragment<FragmentWithdrawalSuccessBinding, WithdrawalSuccessViewModel> {
    private String myBankCardName;
    private String withdrawalAmount;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_withdrawal_success;
    }


    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        // The keys match the bundle built in WithdrawalViewModel.apply; a missing key leaves the
        // field null.
        myBankCardName = bundle.getString("myBankCardName");
        withdrawalAmount = bundle.getString("withdrawalAmount");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.myBankCardName.set(myBankCardName);
        // The withdrawn amount is shown through serviceAmount, replacing its ￥0 default.
        viewModel.serviceAmount.set(withdrawalAmount);
    }
}
