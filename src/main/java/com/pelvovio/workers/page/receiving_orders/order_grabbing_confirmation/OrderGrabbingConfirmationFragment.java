/*
 * Screen for confirming an order grab: the base fragment, typed to
 * OrderGrabbingConfirmationViewModel and its generated binding, inflates the layout id returned by
 * initContentView, and the view model only sets the toolbar title.
 */
package com.pelvovio.workers.page.receiving_orders.order_grabbing_confirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentOrderGrabbingConfirmationBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class OrderGrabbingConfirmationFragment extends BaseFragment<FragmentOrderGrabbingConfirmationBinding, OrderGrabbingConfirmationViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_grabbing_confirmation;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
