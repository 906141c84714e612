/*
 * Hosts the teaching-video screen: it gives the view model the binding, starts the work-type
 * request and the list adapter, and reloads videos for whichever tab is picked. The tab listener
 * is registered right after the request starts. The reply is delivered later on the main thread,
 * so the listener is already in place when the tabs are added and the first tab is selected.
 */
package com.pelvovio.workers.page.mine.teaching_videos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentTeachingVideosBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class TeachingVideosFragment extends BaseFragment<FragmentTeachingVideosBinding, TeachingVideosViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_teaching_videos;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        // Must come before the two calls below, which both reach views through viewModel.binding.
        viewModel.binding = binding;
        //获取教学视频类型
        viewModel.getVideWorkType();

        //设置适配器
        viewModel.initAdapter();

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions match workList indexes because the view model adds one tab per
                // entry in list order; a new tab restarts at page 1 so its reply replaces the
                // list.
                viewModel.linkId = viewModel.workList.get(tab.getPosition()).getId();
                viewModel.page = 1;
                viewModel.map.put("current", viewModel.page);
                viewModel.map.put("size", 20);
                viewModel.map.put("linkId", viewModel.linkId);
                viewModel.getVideList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
