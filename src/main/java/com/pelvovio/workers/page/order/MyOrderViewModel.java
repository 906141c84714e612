/*
 * Backs a screen with two paged order lists: dispatch orders in rvStart and accepted orders in
 * rvEnd, with one panel shown at a time. Each list has its own query map, page counter, backing
 * list and adapter. Refresh resets its page to 1 and load-more increments it, then startList or
 * endList sends the map through Retrofit and merges the returned records. Each result stops the
 * refresh layout's spinners, enables load-more only while fewer records are held than the total,
 * and swaps the list for its empty view when nothing is held. The host must set db and activity
 * before switchToDispatch, and an RxBus subscription reloads a list when matching events arrive.
 */
package com.pelvovio.workers.page.order;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentMyOrderBinding;
import com.pelvovio.workers.entity.DispatchEntity;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.PushEntity;
import com.pelvovio.workers.entity.SeizeOrdersListEntity;
import com.pelvovio.workers.page.order.adapter.order.DispatchAdapter;
import com.pelvovio.workers.page.order.adapter.order.SeizeAdapter;
import com.pelvovio.workers.page.order.dispatch.receiving.DispatchFragment;
import com.pelvovio.workers.page.order.seize.SeizeDetailsFragment;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class MyOrderViewModel extends BaseViewModel {

    /**
     * Set by the host fragment; every view access below goes through it.
     */
    public FragmentMyOrderBinding db;

    private MyOrderViewModel viewModel;
    public Activity activity;

    public FragmentManager fragmentManager;

    /**
     * These hold the View visibility values 0 (VISIBLE) and 8 (GONE); after either switch exactly
     * one of them is 0.
     */
    public ObservableInt isShowOpen = new ObservableInt(0);
    public ObservableInt isHideOpen = new ObservableInt(8);

    private DispatchAdapter sAdapter;
    /**
     * Accumulates every loaded page of dispatch records; the adapter is given this same list on
     * each result.
     */
    private List<DispatchEntity.Data.Record> sList = new ArrayList<>();

    private SeizeAdapter eAdapter;
    private List<SeizeOrdersListEntity.Data.Record> eList = new ArrayList<>();

    private Disposable mSubscription;

    public MyOrderViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        viewModel = this;

    }

    /**
     * Each RecyclerView gets a vertical LinearLayoutManager and its adapter; the result handlers
     * call setData on these adapters, so this must run before a response arrives.
     */
    public void initAdapter() {
        db.rvStart.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        sAdapter = new DispatchAdapter(Utils.getContext(), R.layout.item_order_dispatch);
        db.rvStart.setAdapter(sAdapter);

        db.rvEnd.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        eAdapter = new SeizeAdapter(Utils.getContext(), R.layout.item_order_seize);
        db.rvEnd.setAdapter(eAdapter);
    }

    //返回
    public BindingCommand<Void> backOnClick = new BindingCommand<>(this::finish);

    //待发单订单切换
    public BindingCommand<Void> toDispatch = new BindingCommand<>(this::switchToDispatch);

    //待接单订单切换
    public BindingCommand<Void> toSeizeOrders = new BindingCommand<>(this::switchToSeizeOrders);

    //我的发货单切换
    public void switchToDispatch() {
        // Showing the dispatch panel highlights its tab with c_BFA461, greys the other tab, and
        // then reloads from page 1 instead of reusing loaded data.
        isShowOpen.set(0);
        isHideOpen.set(8);
        db.tvDispatch.setTextColor(ContextCompat.getColor(activity, R.color.c_BFA461));
        db.tvSeizeOrders.setTextColor(ContextCompat.getColor(activity, R.color.c_999999));
        sRefreshClick();
    }

    //我的接单订单切换
    private void switchToSeizeOrders() {
        isShowOpen.set(8);
        isHideOpen.set(0);
        db.tvDispatch.setTextColor(ContextCompat.getColor(activity, R.color.c_999999));
        db.tvSeizeOrders.setTextColor(ContextCompat.getColor(activity, R.color.c_BFA461));
        eRefreshClick();
    }

    //刷新（我的发货单）
    public Map<String, Object> sMap = new HashMap<>();
    /**
     * Page number sent as "current"; startList's result handler clears sList only when it is 1.
     */
    public int sPage = 1;
    public BindingCommand sRefresh = new BindingCommand(() -> sRefreshClick());

    //刷新（我的发货单）
    private void sRefreshClick() {
        sPage = 1;
        // Both keys are rewritten on every call, and size is fixed at 20 records per page.
        sMap.put("current", sPage);
        sMap.put("size", 20);
        startList();
    }

    //加载刷新（我的发货单）
    public BindingCommand sLoadMore = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Example: after page 1 has loaded, sPage becomes 2 and the request asks for page 2 of
            // size 20; if it fails, onError sets sPage back to 1.
            sPage = sPage + 1;
            sMap.put("current", sPage);
            sMap.put("size", 20);
            startList();
        }
    });

    //刷新（我的接单订单）
    public Map<String, Object> eMap = new HashMap<>();
    public int ePage = 1;
    public BindingCommand eRefresh = new BindingCommand(() -> eRefreshClick());

    //刷新（我的接单订单）
    private void eRefreshClick() {
        // Same paging rules as the dispatch list, using ePage and eMap for accepted orders.
        ePage = 1;
        eMap.put("current", ePage);
        eMap.put("size", 20);
        endList();
    }

    //加载刷新（我的接单订单）
    public BindingCommand eLoadMore = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ePage = ePage + 1;
            eMap.put("current", ePage);
            eMap.put("size", 20);
            endList();
        }
    });

    //接收订单列表
    public void endList() {
        // A new ApiService is created from the shared Retrofit client on each call. The request is
        // bound to the view model's lifecycle and passed through the library's scheduler and
        // exception transformers before the payload reaches onResult.
        RetrofitClient.getInstance().create(ApiService.class)
                .getSeizeOrdersList(eMap)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<SeizeOrdersListEntity.Data>() {
                    @Override
                    public void onResult(SeizeOrdersListEntity.Data data) {
                        // A response without a records list leaves eList and the adapter unchanged;
                        // an empty first page empties them.
                        if (data.getRecords() != null) {

                            // Only a first-page load replaces the list; later pages append.
                            // Example: page 1 returns 20 records and page 2 returns 5, leaving 25
                            // in eList.
                            if (ePage == 1) {
                                eList.clear();
                            }
                            eList.addAll(data.getRecords());
                            eAdapter.setData(eList);
                            eAdapter.setOnItemClickListener(position -> {

                                Bundle bundle = new Bundle();
                                // The listener reads eList when the item is clicked, so the
                                // position indexes the current contents, including appended pages.
                                bundle.putInt("orderId", eList.get(position).getOrderId());
                                bundle.putInt("Id", eList.get(position).getId());

                                // The detail screen opens only on API 23 (M) or newer; on older
                                // versions the click does nothing.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    startContainerActivity(SeizeDetailsFragment.class.getCanonicalName(), bundle);
                                }

                            });
                        }

                        //结束刷新
                        db.eRefresh.finishRefreshing();
                        db.eRefresh.finishLoadmore();
                        // Example: with a total of 45 and 40 records loaded, load-more stays
                        // enabled; after the next page brings the count to 45, it is disabled.
                        db.eRefresh.setEnableLoadmore(eList.size() < data.getTotal());

                        // Emptiness is judged on the accumulated list, so a response without
                        // records after earlier pages still shows those pages.
                        if (eList.isEmpty()) {
                            db.llEmpty1.setVisibility(View.VISIBLE);
                            db.rvEnd.setVisibility(View.GONE);
                        } else {
                            db.llEmpty1.setVisibility(View.GONE);
                            db.rvEnd.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The list, the empty view and the load-more setting keep their previous
                        // state; a failed load-more's page is asked for again next time.
                        super.onError(e);
                        // The counter never goes below 1, so a failed refresh leaves it at 1.
                        if (ePage > 1) {
                            ePage--;
                        }
                        //结束刷新
                        db.eRefresh.finishRefreshing();
                        db.eRefresh.finishLoadmore();
                    }
                });
    }

    //发货单对接列表
    public void startList() {
        // Same pipeline and result handling as endList, but for dispatch orders: it uses sMap and
        // fills sList, rvStart and llEmpty.
        RetrofitClient.getInstance().create(ApiService.class)
                .getDispatchList(sMap)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<DispatchEntity.Data>() {
                    @Override
                    public void onResult(DispatchEntity.Data data) {
                        if (data.getRecords() != null) {

                            // Page 1 replaces sList; later pages append to it.
                            if (sPage == 1) {
                                sList.clear();
                            }

                            sList.addAll(data.getRecords());
                            sAdapter.setData(sList);
                            sAdapter.setOnItemClickListener(position -> {
                                Bundle bundle = new Bundle();
                                // Only the record's Id goes to the dispatch detail screen, and it
                                // opens without an API-level check.
                                bundle.putInt("Id", sList.get(position).getId());
                                startContainerActivity(DispatchFragment.class.getCanonicalName(), bundle);
                            });
                        }

                        //结束刷新
                        db.sRefresh.finishRefreshing();
                        db.sRefresh.finishLoadmore();
                        // Load-more is enabled only while sList holds fewer records than the
                        // reported total.
                        db.sRefresh.setEnableLoadmore(sList.size() < data.getTotal());

                        if (sList.isEmpty()) {
                            db.llEmpty.setVisibility(View.VISIBLE);
                            db.rvStart.setVisibility(View.GONE);
                        } else {
                            db.llEmpty.setVisibility(View.GONE);
                            db.rvStart.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more rolls sPage back, so the next load-more asks for the
                        // same page. The list and the empty view keep their previous state.
                        if (sPage > 1) {
                            sPage--;
                        }
                        //结束刷新
                        db.sRefresh.finishRefreshing();
                        db.sRefresh.finishLoadmore();
                    }
                });
    }

    //RxBus订阅
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens for EvenBusEntity events on the default bus. For a push event the payload is
        // cast to PushEntity, and its type string decides which list reloads.
        mSubscription = RxBus.getDefault().toObservable(EvenBusEntity.class)
                .subscribe(new Consumer<EvenBusEntity>() {
                    @Override
                    public void accept(EvenBusEntity t) throws Exception {
                        if (t.getType() == BusType.push) {
                            PushEntity data = (PushEntity) t.getData();
                            // The two checks are independent, so a type string containing both
                            // MAIN_ORDER and ALLOT_ORDER reloads both lists from page 1.
                            if (data.getType().contains("MAIN_ORDER"))
                                sRefreshClick();  //我的发单信息
                            if (data.getType().contains("ALLOT_ORDER"))
                                eRefreshClick();  //我的接单信息
                        }
                        // Each reload resets that list to page 1, whether or not its panel is the
                        // one currently shown.
                        if (t.getType() == BusType.myDispatchList) {
                            sRefreshClick();
                        }
                        if (t.getType() == BusType.myReceivingOrders) {
                            eRefreshClick();
                        }
                    }
                });
        // Registering with RxSubscriptions lets removeRxBus remove this same subscription by
        // reference.
        RxSubscriptions.add(mSubscription);
    }

    //移除RxBus订阅
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by the latest registerRxBus call.
        RxSubscriptions.remove(mSubscription);
    }
}
