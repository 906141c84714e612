/*
 * Screen where the user enters the details needed to start taking orders. The layout binds the
 * form to OpenReceiveViewModel. This fragment only keeps the tvNum counter in step with the length
 * of etInput.
 */
package com.pelvovio.workers.page.receiving_orders.open_receicve;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentOpenReceiveBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class OpenReceiveFragment extends BaseFragment<FragmentOpenReceiveBinding, OpenReceiveViewModel> {


    @Override
    public void initData() {
        super.initData();

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 100, so 37 characters gives "37/100". The 100 is
                // display text only and no limit is enforced here.
                binding.tvNum.setText(s.length()+"/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_open_receive;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
