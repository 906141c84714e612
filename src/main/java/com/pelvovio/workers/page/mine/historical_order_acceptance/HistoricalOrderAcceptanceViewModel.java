/*
 * Backs a paged list of past accepted orders with a pull-to-refresh and load-more list, a search
 * field with a clear button, and taps that open an order's details. The owning screen must set
 * binding and call initAdapter before any load, because the reply handler writes to both the
 * adapter and the refresh layout. Refresh resets page to 1 and load-more advances it. Both write
 * "current" and "size" into map and call getHistoryTake, which sends map as the query. Each reply
 * either replaces the list (page 1) or appends to it, then updates the loading indicators,
 * load-more availability and the empty view.
 */
package com.pelvovio.workers.page.mine.historical_order_acceptance;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentHistoricalOrderAcceptanceBinding;
import com.pelvovio.workers.entity.BaseListResponse;
import com.pelvovio.workers.entity.HistoricalFactsEntity;
import com.pelvovio.workers.page.order.seize.SeizeDetailsFragment;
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

public class HistoricalOrderAcceptanceViewModel extends ToolbarViewModel {
    /**
     * Null until initAdapter runs; getHistoryTake's reply calls adapter.setData, so initAdapter
     * must come before the first load.
     */
    public HistoricalOrderAcceptanceAdapter adapter;
    /**
     * 清除内容文本
     */
    public ObservableField<String> content = new ObservableField<>("");

    /**
     * Assigned from outside; initAdapter and every reply reach the list and the refresh layout
     * through it.
     */
    public FragmentHistoricalOrderAcceptanceBinding binding;
    /**
     * 清除按钮是否可见
     */
    public ObservableInt clearBtnVisibility = new ObservableInt();

    /**
     * 清除文本内容
     */
    public BindingCommand clearCityNameOnClickCommand = new BindingCommand(() -> {
        content.set("");
    });

    /**
     * 搜索框焦点变化监听
     */
    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<>((Boolean hasFocus) -> {
        // INVISIBLE rather than GONE keeps the button's space, so the search field does not shift
        // when focus changes.
        clearBtnVisibility.set(hasFocus ? View.VISIBLE : View.INVISIBLE);
    });

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting page matters beyond the query: the reply handler clears the list only when
            // page is 1, so without this a refresh would append duplicates.
            page = 1;
            map.put("current", 1);
            map.put("size", 20);
            getHistoryTake();
        }
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Pre-increment keeps page and "current" equal, e.g. page 1 becomes 2 and page 2 is
            // requested; the reply then appends because page is not 1.
            map.put("current", ++page);
            map.put("size", 20);
            getHistoryTake();
        }
    });


    /**
     * Sent unchanged as the query by getHistoryTake; the refresh and load-more commands own the
     * "current" and "size" keys.
     */
    public Map<String, Object> map = new HashMap<>(); // 添加查询条件
    public int page = 1;
    /**
     * Bumped on every getHistoryTake call; a reply compares its captured value against it to know
     * whether a newer request was sent since.
     */
    private int requestSeq;
    public List<HistoricalFactsEntity> list = new ArrayList<>();

    public String type = "FINISH";

    public HistoricalOrderAcceptanceViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("历史接单");
    }

    //    获取adapter
    public void initAdapter() {
        binding.rv.setLayoutManager(new LinearLayoutManager(Utils.getContext()));

        adapter = new HistoricalOrderAcceptanceAdapter(Utils.getContext(), R.layout.item_history_take);
        binding.rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new HistoricalOrderAcceptanceAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                Bundle b = new Bundle();
                // The tapped row's id travels to SeizeDetailsFragment under the key "Id".
                b.putInt("Id", adapter.items.get(position).getId());

                // Details open only on API level 23 and above; on lower levels the tap has no
                // effect.
                if (Build.VERSION.SDK_INT >= 23) {
                    startContainerActivity(SeizeDetailsFragment.class.getCanonicalName(), b);
                }

            }
        });
    }

    public void getHistoryTake() {
        // Captured per call so the callback can tell which request it answers.
        final int seq = ++requestSeq;
        RetrofitClient.getInstance().create(ApiService.class).getHistoryTake(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<BaseListResponse<HistoricalFactsEntity>>() {
                    @Override
                    public void onResult(BaseListResponse<HistoricalFactsEntity> model) {
                        // Only the latest request's reply is applied, so page is still the one it
                        // asked for.
                        if (seq != requestSeq) {
                            return;
                        }
                        // Page 1 means a fresh load, so old rows are dropped before the new
                        // records are added.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(model.getRecords());
                        // The whole accumulated list is handed over each time, not just the new
                        // page.
                        adapter.setData(list);

                        // 刷新完成
                        binding.twinklingRefreshLayout.finishRefreshing();
                        // Both indicators are stopped because this one callback serves refresh and
                        // load-more alike. Load-more then stays enabled while fewer rows are held
                        // than the server total: with a total of 45 and size 20, pages 1 to 3
                        // bring the list to 45 and disable it.
                        binding.twinklingRefreshLayout.finishLoadmore();
                        // 是否禁止加载
                        binding.twinklingRefreshLayout.setEnableLoadmore(!(list.size() >= model.getTotal()));


                        // The list and the empty placeholder are shown exclusively; an empty first
                        // page shows only the placeholder.
                        if (list.isEmpty()) {
                            binding.twinklingRefreshLayout.setVisibility(View.GONE);
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.twinklingRefreshLayout.setVisibility(View.VISIBLE);
                            binding.llEmpty.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
