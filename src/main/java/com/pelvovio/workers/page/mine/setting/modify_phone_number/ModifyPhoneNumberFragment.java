/*
 * Hosts the phone-number change form; unlike the password fragment, it passes no binding to its
 * view model, which works only through observable fields and commands.
 */
package com.pelvovio.workers.page.mine.setting.modify_phone_number;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentModifyPhoneNumberBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ModifyPhoneNumberFragment extends BaseFragment<FragmentModifyPhoneNumberBinding, ModifyPhoneNumberViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_modify_phone_number;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
