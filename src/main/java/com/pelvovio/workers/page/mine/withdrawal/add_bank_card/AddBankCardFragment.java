/*
 * Hosts the add-bank-card form and passes its view model the host activity and the child fragment
 * manager.
 */
package com.pelvovio.workers.page.mine.withdrawal.add_bank_card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentAddBankCardBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AddBankCardFragment extends BaseFragment<FragmentAddBankCardBinding, AddBankCardViewModel> {
    @Override
    public void initData() {
        super.initData();
        // Both must be set before any click command runs, because the picker needs the activity
        // and the dialogs need the manager.
        viewModel.activity=getActivity();
        viewModel.fragmentManager=getChildFragmentManager();
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_add_bank_card;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
