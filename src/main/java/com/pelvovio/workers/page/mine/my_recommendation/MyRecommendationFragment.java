/*
 * Hosts the recommendation screen: after the base setup it gives the view model its binding,
 * builds the list adapter, then starts loading the totals and the first page.
 */
package com.pelvovio.workers.page.mine.my_recommendation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentMyRecommendationBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MyRecommendationFragment extends BaseFragment<FragmentMyRecommendationBinding, MyRecommendationViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_recommendation;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        // initAdapter reads binding.rv, and getList's callback uses both binding and adapter, so
        // this order is required.
        viewModel.binding = binding;
        viewModel.initAdapter();
        viewModel.initData();
    }
}
