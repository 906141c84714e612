/*
 * Holds the query state and the row list for the history dispatch screen, and turns server pages
 * into list rows. The fragment assigns binding, calls initAdapter, then fills map before calling
 * getHistoricalFacts. The refresh and load-more commands edit only current and size, so the type
 * and keyWord already in map carry over. Each reply either replaces or extends list depending on
 * page, then updates the load-more switch and the empty placeholder. page, map and type are public
 * and are written by the fragment as well as here.
 */
package com.pelvovio.workers.page.mine.historical_facts;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentHistoricalFactsBinding;
import com.pelvovio.workers.entity.BaseListResponse;
import com.pelvovio.workers.entity.HistoricalFactsEntity;
import com.pelvovio.workers.page.order.dispatch.receiving.DispatchFragment;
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

public class HistoricalFactsViewModel extends ToolbarViewModel {

    /**
     * Search text and clear-button visibility; content is emptied by clearCityNameOnClickCommand,
     * and visibility follows input focus.
     */
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableInt clearBtnVisibility = new ObservableInt();

    //清除按钮的点击事件
    public BindingCommand clearCityNameOnClickCommand = new BindingCommand(() -> content.set(""));

    //输入框焦点变化时切换清除按钮的显示
    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<Boolean>((isFocus) -> clearBtnVisibility.set(isFocus ? View.VISIBLE : View.INVISIBLE));

    public HistoricalFactsAdapter adapter;

    /**
     * Assigned by the fragment before initAdapter. Replies in getHistoricalFacts also write to it,
     * so it must be set before the first request.
     */
    public FragmentHistoricalFactsBinding binding;

    /**
     * 下拉刷新
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Leaves type and keyWord as they are, so a refresh reloads the current tab and search
            // from the first page.
            page = 1;
            map.put("current", page);
            map.put("size", 20);
            getHistoricalFacts();
        }
    });
    /**
     * 加载更多
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The pre-increment advances page before it is sent, e.g. page 1 becomes 2 and
            // current=2 is requested. onResult then appends the rows because page is no longer 1.
            map.put("current", ++page);
            map.put("size", 20);
            getHistoricalFacts();
        }
    });
    public Map<String, Object> map = new HashMap<>();
    public int page = 1;
    /**
     * Counts issued requests; each call captures its own number, and onResult compares that number
     * with the latest one.
     */
    private int requestSeq;
    /**
     * Accumulates rows across pages, and the same instance is handed to the adapter on each reply.
     */
    public List<HistoricalFactsEntity> list = new ArrayList<>();
    public String type = "FINISH";

    public HistoricalFactsViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("历史派单");
    }

    /**
     * Requires binding to be set. The click handler looks up the id from the adapter's items at
     * the reported position and opens DispatchFragment in a container activity, passing the id
     * under the key Id.
     */
    public void initAdapter() {
        binding.rv.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        adapter = new HistoricalFactsAdapter(Utils.getContext(), R.layout.item_historical_facts);
        binding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new HistoricalFactsAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("Id", adapter.items.get(position).getId());
                startContainerActivity(DispatchFragment.class.getCanonicalName(), bundle);
            }
        });
    }

    /**
     * 获取历史派单
     */
    public void getHistoricalFacts() {
        // Taken before subscribing, so the reply can tell whether a newer call has started since,
        // e.g. a keystroke made during a load-more.
        final int seq = ++requestSeq;
        RetrofitClient.getInstance().create(ApiService.class)
                .getHistoricalFacts(map)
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
                        // Page 1 means a fresh query, so the old rows are dropped; later pages are
                        // appended to them.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(model.getRecords());
                        adapter.setData(list);
                        // Both finish calls run whichever gesture started the request, so any
                        // active spinner stops.
                        binding.twinklingRefreshLayout.finishRefreshing();
                        binding.twinklingRefreshLayout.finishLoadmore();
                        // Load-more stays on while fewer rows are held than the server total. For
                        // example, with total 45, the 20 rows after page 1 and the 40 after page 2
                        // keep it on, and the 45 after page 3 turn it off.
                        binding.twinklingRefreshLayout.setEnableLoadmore(list.size() < model.getTotal());
                        // Visibility follows this reply's records alone: an empty page swaps the
                        // list for the llEmpty placeholder.
                        if (model.getRecords().isEmpty()) {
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
