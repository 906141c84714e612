/*
 * Hosts the contract screen. initData hands the view model the data binding, the child fragment
 * manager and the activity. It then asks the view model to fetch the contract for the agreement
 * passed as the "entity" argument.
 */
package com.pelvovio.workers.page.receiving_orders.contract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentContractBinding;
import com.pelvovio.workers.entity.AgreementEntity;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ContractFragment extends BaseFragment<FragmentContractBinding, ContractViewModel> {


    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // These are assigned before getContract, so the view model already holds them when the
        // request runs and its results arrive.
        viewModel.db = binding;
        viewModel.fragmentManager = getChildFragmentManager();
        viewModel.activity = getActivity();


        // getArguments() must not be null here, because the fragment expects an "entity" argument.
        AgreementEntity entity = (AgreementEntity) getArguments().getSerializable("entity");
        viewModel.getContract(entity);


    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_contract;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
