/*
 * Screen for adding money to a seize order. initData gives AddMoneyViewModel the binding, fragment
 * manager and activity, then calls initView with the orderId, customerId and Id arguments. After
 * that it limits the money field with a DecimalDigitsInputFilter.
 */
package com.pelvovio.workers.page.order.seize.addmoney;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentAddMoneyBinding;
import com.pelvovio.workers.utils.DecimalDigitsInputFilter;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AddMoneyFragment extends BaseFragment<FragmentAddMoneyBinding, AddMoneyViewModel> {


    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        viewModel.db = binding;
        viewModel.fragmentManager = this.getChildFragmentManager();
        viewModel.activity = getActivity();
        // The fields are assigned first so initView can use them. Any missing key reads as 0.
        viewModel.initView(arguments.getInt("orderId"), arguments.getInt("customerId"), arguments.getInt("Id"));
        // The filter is built with 10 and 2.
        InputFilter[] filters = {new DecimalDigitsInputFilter(10, 2)};
        // setFilters replaces every filter already on the field, including any set in the layout.
        binding.etMoney.setFilters(filters);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_add_money;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
