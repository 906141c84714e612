/*
 * Pages payment records for the chosen period into a vertical list and swaps to an empty view when
 * nothing is loaded. The fragment sets binding and calls initAdapter first, then drives requests
 * through the shared map, page and type. The refresh and load-more commands rewrite only current
 * and size, so they keep whatever type the map last held. Each reply replaces the list on page 1
 * and appends to it otherwise.
 */
package com.pelvovio.workers.page.mine.transaction_flow;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentTransactionFlowBinding;
import com.pelvovio.workers.entity.TransactionFlowEntity;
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

public class TransactionFlowViewModel extends ToolbarViewModel {

    private TransactionFlowAdapter adapter;
    public FragmentTransactionFlowBinding binding;
    /**
     * Written by the fragment; it reaches the server only through the map's type key.
     */
    public String type;

    public TransactionFlowViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("支付记录");
    }

    public void initAdapter() {
        binding.rv.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        adapter = new TransactionFlowAdapter(Utils.getContext(), R.layout.item_income_info);
        binding.rv.setAdapter(adapter);
    }

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Resetting page makes the reply clear the list first.
            page = 1;
            map.put("current", 1);
            map.put("size", 20);
            getTradingRecord();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Pre-increment sends the next page and leaves page pointing at it: with page at 2
            // this sends current 3.
            map.put("current", ++page);
            map.put("size", 20);
            getTradingRecord();
        }
    });

    public Map<String, Object> map =new HashMap<>();
    public int page = 1 ;

    /**
     * Accumulates every loaded page and is what the adapter is given.
     */
    public List<TransactionFlowEntity.RecordsDTO> list = new ArrayList<>();

    public void getTradingRecord(){
        RetrofitClient.getInstance().create(ApiService.class)
                .getTradingRecord(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<TransactionFlowEntity>() {
                    @Override
                    public void onResult(TransactionFlowEntity transactionFlowEntity) {
                        if (page == 1) list.clear();
                        list.addAll(transactionFlowEntity.getRecords());
                        adapter.setData(list);
                        // Both animations are ended because one handler serves refresh and
                        // load-more replies.
                        binding.twinklingRefreshLayout.finishRefreshing();
                        binding.twinklingRefreshLayout.finishLoadmore();
                        // Checked after appending, so an empty later page leaves earlier rows
                        // visible; only an empty first page shows the empty view.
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
