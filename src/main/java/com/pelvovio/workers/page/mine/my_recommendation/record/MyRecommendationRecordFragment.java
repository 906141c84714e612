/*
 * Hosts the withdrawal record list: it hands its view binding to the view model, then asks the
 * view model to set up the list, which also starts loading the records.
 */
package com.pelvovio.workers.page.mine.my_recommendation.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentMyRecommendationRecordBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MyRecommendationRecordFragment extends BaseFragment<FragmentMyRecommendationRecordBinding, MyRecommendationRecordViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_recommendation_record;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before initAdapter, which reads binding.rv and, once data arrives,
        // binding.llEmpty.
        viewModel.binding = binding;
        viewModel.initAdapter();
    }

}
