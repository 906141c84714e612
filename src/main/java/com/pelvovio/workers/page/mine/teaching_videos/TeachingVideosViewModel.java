/*
 * Drives the teaching-video screen: fetches the work types, turns each into a tab, and pages
 * videos for the chosen type into a two-column staggered grid. The tab listener, the refresh
 * command and the load-more command all write the shared map and page before calling getVideList.
 * That reply replaces the list on page 1 and appends to it otherwise. binding must be set before
 * initAdapter or getVideWorkType run, and the adapter must exist before a video reply arrives.
 */
package com.pelvovio.workers.page.mine.teaching_videos;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentTeachingVideosBinding;
import com.pelvovio.workers.entity.BaseListResponse;
import com.pelvovio.workers.entity.VideoEntity;
import com.pelvovio.workers.entity.WorkEntity;
import com.pelvovio.workers.page.mine.video_play.VideoPlayFragment;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class TeachingVideosViewModel extends ToolbarViewModel {

    private TeachingVideoAdapter adapter;
    /**
     * Set by the fragment; every method and reply here reaches views through it.
     */
    public FragmentTeachingVideosBinding binding;
    /**
     * Id of the selected work type, sent as linkId in every video request.
     */
    public int linkId;
    /**
     * Holds every loaded page; the adapter shows it and the click handler indexes it by row
     * position.
     */
    private List<VideoEntity> list = new ArrayList<>();

    public TeachingVideosViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("教学视频");
    }

    public void initAdapter() {
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new TeachingVideoAdapter(Utils.getContext(), R.layout.item_teaching_videos);
        binding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new TeachingVideoAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                Bundle bundle = new Bundle();
                // Positions line up with list because list is what getVideList last passed to
                // adapter.setData.
                bundle.putString("url",list.get(position).getUrl());
                bundle.putString("coverUrl", list.get(position).getCoverUrl());
                startContainerActivity(VideoPlayFragment.class.getCanonicalName(), bundle);
            }
        });
    }

    /**
     * Replaced by each work-type reply; tab position i maps to entry i.
     */
    public List<WorkEntity> workList = new ArrayList<>();

    public void getVideWorkType(){
        RetrofitClient.getInstance().create(ApiService.class)
                .getVideWorkType()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<WorkEntity>>() {
                    @Override
                    public void onResult(List<WorkEntity> workEntities) {
                        // A null reply shows the empty view and adds no tabs. An empty list hides
                        // the empty view and also adds no tabs, so no video request follows.
                        if (workEntities == null) {
                            binding.llEmpty.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            binding.llEmpty.setVisibility(View.GONE);
                        }
                        workList = workEntities;
                        for (WorkEntity entity : workEntities) {
                            TabLayout.Tab tab = binding.tabs.newTab();
                            tab.setText(entity.getName());
                            binding.tabs.addTab(tab);
                        }
                        if (workEntities.isEmpty()) return;
                        // The first tab was selected when it was added to the empty TabLayout, so
                        // this reaches only the empty onTabReselected. The lines below keep linkId
                        // and map in step with that tab without sending a request.
                        binding.tabs.getTabAt(0).select();
                        linkId = workEntities.get(0).getId();
                        map.put("current", page);
                        map.put("size", 20);
                        map.put("linkId", linkId);
                        // Adding the first tab selected it, and the tab listener has asked for its
                        // videos; asking again here could land after another tab's reply.
                    }
                });
    }

    /**
     * Request parameters current, size and linkId, shared by the tab listener and both commands;
     * each writer sets all three before calling getVideList.
     */
    public Map<String, Object> map =new HashMap<>();

    /**
     * 1-based page number; the reply handler reads it when the reply arrives to choose between
     * replacing and appending.
     */
    public int page = 1 ;
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            page = 1;
            map.put("current", 1);
            map.put("size", 20);
            map.put("linkId", linkId);
            getVideList();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Pre-increment: with page at 1 this sends current 2 and leaves page at 2, so the
            // reply is appended.
            map.put("current", ++page);
            map.put("size", 20);
            map.put("linkId", linkId);
            getVideList();
        }
    });

    public void getVideList() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getVideoList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<BaseListResponse<VideoEntity>>() {
                    @Override
                    public void onResult(BaseListResponse<VideoEntity> resultObjectListResponse) {
                        // Page 1 starts over, whether the request came from a tab change or a
                        // refresh.
                        if (page == 1) list.clear();
                        list.addAll(resultObjectListResponse.getRecords());
                        adapter.setData(list);
                        // Both are ended because the same handler serves refresh and load-more
                        // replies.
                        binding.twinklingRefreshLayout.finishRefreshing();
                        binding.twinklingRefreshLayout.finishLoadmore();
                        // Load-more stays on while fewer rows than the total are shown. With a
                        // total of 45 it stays on after 20 and 40 rows and turns off once 45 are
                        // loaded.
                        binding.twinklingRefreshLayout.setEnableLoadmore(list.size() < resultObjectListResponse.getTotal());
                    }
                });
    }
}
