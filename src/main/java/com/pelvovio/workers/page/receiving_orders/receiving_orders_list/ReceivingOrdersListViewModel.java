/*
 * Drives the receiving-orders list screen. It builds a query map of sort flags, paging and the
 * device position, fetches pages through ApiService.getReceivingOrdersList, and replaces or
 * appends rows in the list adapter. Four sort tabs (all, distance, date, like) share one set of
 * active and direction flags; each tab command clears the map, repaints the tabs through
 * checkStatus and reloads page 1. The horizontal customer-like strip is filled by getCustomerLike.
 * Work types arriving over RxBus are sent by updateWork, which then reloads both the strip and the
 * list. binding must be assigned and initAdapter run before any command or request callback fires,
 * because they all touch the adapters and views.
 */
package com.pelvovio.workers.page.receiving_orders.receiving_orders_list;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.app.AppApplication;
import com.pelvovio.workers.databinding.FragmentReceivingOrdersListBinding;
import com.pelvovio.workers.entity.BaseListResponse;
import com.pelvovio.workers.entity.CustomerLikeEntity;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.PushEntity;
import com.pelvovio.workers.entity.ReceivingOrdersEntity;
import com.pelvovio.workers.entity.WorkEntity;
import com.pelvovio.workers.page.order.dispatch.release.worktype.WorkTypeFragment;
import com.pelvovio.workers.page.receiving_orders.receiving_orders_detail.ReceivingOrdersDetailFragment;
import com.pelvovio.workers.page.share.ShareFragment;
import com.pelvovio.workers.page.share.ShareTipDialog;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.IntentUtil;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;
import com.pelvovio.workers.widget.SwipeItemLayout;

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

/**
 * binding and fragmentManager are public fields that nothing in this class assigns, so the hosting
 * view has to set them.
 */
public class ReceivingOrdersListViewModel extends BaseViewModel {

    /**
     * Holds every row loaded so far across pages; getList clears it only for page 1 and then hands
     * the whole list to the adapter.
     */
    public List<ReceivingOrdersEntity> list = new ArrayList<>();
    private ReceivingOrdersListAdapter adapter;

    private CustomerLikeAdapter customerLikeAdapter;

    public FragmentReceivingOrdersListBinding binding;

    public FragmentManager fragmentManager;

    /**
     * Work-type ids from the latest bus event, rebuilt on each event and sent by updateWork.
     */
    private List<Integer> ids = new ArrayList<>();

    /**
     * Query parameters for getReceivingOrdersList. Tab commands clear it so only one sort key is
     * present at a time, while refresh, load-more and the push handler only overwrite page and
     * size, so the current sort key survives.
     */
    public Map<String, Object> map = new HashMap<>();

    /**
     * 1-based page number; load-more increments it before the request, and onError steps it back
     * when it is above 1.
     */
    public int page = 1;


    /**
     * Each tab has an active flag and a direction flag. After any tab command exactly one active
     * flag is true, and all starts active. A true direction shows the downward icon and is sent as
     * the sort value.
     */
    boolean distance = false;
    boolean distanceUpDown = true;
    boolean like = false;
    boolean likeUpDown = true;
    boolean dateAsc = false;
    boolean dateAscUpDown = true;
    boolean all = true;
    boolean allUpDown = true;
    boolean isPageVisibility = false;

    public ReceivingOrdersListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Repaints the tabs from the flags: the label takes c_BFA461 when its tab is active and
     * c_666666 otherwise, and the icon is downward or upward by direction. Call it after the flags
     * change, not before.
     */
    private void checkStatus() {
        if (all) {
            binding.tvAll.setTextColor(Utils.getContext().getResources().getColor(R.color
                    .c_BFA461));
        } else {
            binding.tvAll.setTextColor(Utils.getContext().getResources().getColor(R.color
                    .c_666666));
        }
        if (allUpDown) {
            binding.ivAll.setImageResource(R.mipmap.icon_downward);
        } else {
            binding.ivAll.setImageResource(R.mipmap.icon_upward);
        }
        if (distance) {
            binding.tvDistance.setTextColor(Utils.getContext().getResources().getColor(R.color
                    .c_BFA461));
        } else {
            binding.tvDistance.setTextColor(Utils.getContext().getResources().getColor(R.color
                    .c_666666));
        }
        if (distanceUpDown) {
            binding.ivDistance.setImageResource(R.mipmap.icon_downward);
        } else {
            binding.ivDistance.setImageResource(R.mipmap.icon_upward);
        }

        if (like) {
            binding.tvLike.setTextColor(Utils.getContext().getResources().getColor(R.color
                    .c_BFA461));
        } else {
            binding.tvLike.setTextColor(Utils.getContext().getResources().getColor(R.color
                    .c_666666));
        }
        if (likeUpDown) {
            binding.ivLike.setImageResource(R.mipmap.icon_downward);
        } else {
            binding.ivLike.setImageResource(R.mipmap.icon_upward);
        }
        if (dateAsc) {
            binding.tvDateAsc.setTextColor(Utils.getContext().getResources().getColor(R.color
                    .c_BFA461));
        } else {
            binding.tvDateAsc.setTextColor(Utils.getContext().getResources().getColor(R.color
                    .c_666666));
        }
        if (dateAscUpDown) {
            binding.ivTime.setImageResource(R.mipmap.icon_downward);
        } else {
            binding.ivTime.setImageResource(R.mipmap.icon_upward);
        }
    }

    /**
     * Sets up the vertical order list and the horizontal like strip. An order click sends the
     * row's id, latitude, longitude and address in a Bundle to the detail screen.
     */
    public void initAdapter() {
        binding.rv.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        adapter = new ReceivingOrdersListAdapter(Utils.getContext(), R.layout.item_receiving_orders_list);
        binding.rv.setAdapter(adapter);
        binding.rv.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(Utils.getContext()));
        adapter.setOnItemClickListener(new ReceivingOrdersListAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int i) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", adapter.items.get(i).getOrderId());
                bundle.putString("lat", adapter.items.get(i).getLatitude());
                bundle.putString("lon", adapter.items.get(i).getLongitude());
                bundle.putString("address", adapter.items.get(i).getAddress());
                startContainerActivity(ReceivingOrdersDetailFragment.class.getCanonicalName(), bundle);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(Utils.getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvLike.setLayoutManager(layoutManager);
        customerLikeAdapter = new CustomerLikeAdapter(Utils.getContext(), R.layout.item_customer_like);
        binding.rvLike.setAdapter(customerLikeAdapter);
        customerLikeAdapter.setOnItemClickListener(new CustomerLikeAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int positon) {
                // Only position 0 opens the work-type picker; that is the entry getCustomerLike
                // inserts at the head, and other positions do nothing here.
                if (positon == 0) {
                    startContainerActivity(WorkTypeFragment.class.getCanonicalName());
                }
            }
        });
    }

    /**
     * Returns the strip to its initial selection: every entry unchecked, then the first checked,
     * matching the head entry getCustomerLike adds. The early return on an empty list keeps get(0)
     * from throwing.
     */
    private void cleanCustomerLike(){
        if (customerLikeAdapter.items.isEmpty()){
            return;
        }
        for (CustomerLikeEntity.LikeWorkNamesDTO dto : customerLikeAdapter.items
        ) {
            dto.setCheck(false);
        }
        customerLikeAdapter.items.get(0).setCheck(true);
        customerLikeAdapter.setData(customerLikeAdapter.items);
    }

    /**
     * Pressing the tab that is already active flips its direction, while switching from another
     * tab starts at true. Example: all active with allUpDown true, click, so allUpDown becomes
     * false, allAsc=false is sent and the upward icon shows. Every other direction resets to true
     * and the strip is hidden.
     */
    public BindingCommand allClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            map.clear();
            if (all) {
                allUpDown = !allUpDown;
            } else {
                allUpDown = true;
            }
            distanceUpDown = true;
            dateAscUpDown = true;
            likeUpDown = true;
            all = true;
            distance = false;
            like = false;
            dateAsc = false;
            page = 1;
            map.put("page", page);
            map.put("size", 20);
            map.put("allAsc", allUpDown);
            checkStatus();
            cleanCustomerLike();
            getList();
            binding.rvLike.setVisibility(View.GONE);
        }
    });
    /**
     * Same toggle pattern as allClick, sending the key "distance" instead of "allAsc".
     */
    public BindingCommand distanceClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            map.clear();
            if (distance) {
                distanceUpDown = !distanceUpDown;
            } else {
                distanceUpDown = true;
            }
            allUpDown = true;
            dateAscUpDown = true;
            likeUpDown = true;
            all = false;
            distance = true;
            like = false;
            dateAsc = false;
            page = 1;
            map.put("page", page);
            map.put("size", 20);
            map.put("distance", distanceUpDown);
            checkStatus();
            cleanCustomerLike();
            getList();
            binding.rvLike.setVisibility(View.GONE);
        }
    });
    /**
     * Same toggle pattern, sending the key "dateAsc".
     */
    public BindingCommand dateAscClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            map.clear();
            if (dateAsc) {
                dateAscUpDown = !dateAscUpDown;
            } else {
                dateAscUpDown = true;
            }
            distanceUpDown = true;
            allUpDown = true;
            likeUpDown = true;
            all = false;
            dateAsc = true;
            distance = false;
            like = false;
            page = 1;
            map.put("page", page);
            map.put("size", 20);
            map.put("dateAsc", dateAscUpDown);
            checkStatus();
            cleanCustomerLike();
            getList();
            binding.rvLike.setVisibility(View.GONE);
        }
    });
    /**
     * Same toggle pattern keyed "like", but it shows the strip instead of hiding it and leaves the
     * strip's selection unchanged.
     */
    public BindingCommand likeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            map.clear();
            if (like) {
                likeUpDown = !likeUpDown;
            } else {
                likeUpDown = true;
            }
            distanceUpDown = true;
            allUpDown = true;
            dateAscUpDown = true;
            all = false;
            like = true;
            distance = false;
            dateAsc = false;
            page = 1;
            map.put("page", page);
            map.put("size", 20);
            map.put("like", likeUpDown);
            checkStatus();
            getList();
            binding.rvLike.setVisibility(View.VISIBLE);
        }
    });

    /**
     * Reloads from page 1 and keeps whatever sort key is already in map.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            page = 1;
            map.put("page", page);
            map.put("size", 20);
            getList();
        }
    });

    /**
     * Asks for the next page, for example page 2 becomes 3. The new rows are appended because
     * getList clears list only when page is 1.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            page++;
            map.put("page", page);
            map.put("size", 20);
            getList();
        }
    });

    /**
     * Position is written into map on every call, so each request uses the latest coordinates held
     * by AppApplication.
     */
    public void getList() {
        map.put("latitude", AppApplication.getLat());
        map.put("longitude", AppApplication.getLon());

        RetrofitClient.getInstance().create(ApiService.class).getReceivingOrdersList(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<BaseListResponse<ReceivingOrdersEntity>>() {
                    @Override
                    public void onResult(BaseListResponse<ReceivingOrdersEntity> ReceivingOrdersListEntityBaseListResponse) {
                        // Page 1 replaces the rows; later pages append to them.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(ReceivingOrdersListEntityBaseListResponse.getRecords());
                        adapter.setData(list);
                        binding.twinklingRefreshLayout.finishRefreshing();
                        binding.twinklingRefreshLayout.finishLoadmore();
                        // Load-more stays on only while fewer rows are held than the total the
                        // server reports. Example: total 45 with size 20 gives 40 rows after page
                        // 2, still on; after page 3 there are 45 rows and it turns off.
                        binding.twinklingRefreshLayout.setEnableLoadmore(list.size() >= ReceivingOrdersListEntityBaseListResponse.getTotal() ? false : true);
                        // Swaps the list for the empty view when no rows are held.
                        if (list.isEmpty()) {
                            binding.rv.setVisibility(View.GONE);
                            binding.llEmpty.setVisibility(View.VISIBLE);

                        } else {
                            binding.rv.setVisibility(View.VISIBLE);
                            binding.llEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the increment from onLoadMore, so the next load-more asks for the
                        // same page again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        // Both finishers run in every callback, so the layout stops its indicator
                        // whichever gesture started the request.
                        binding.twinklingRefreshLayout.finishRefreshing();
                        binding.twinklingRefreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        binding.twinklingRefreshLayout.finishRefreshing();
                        binding.twinklingRefreshLayout.finishLoadmore();
                    }
                });
    }

    public BindingCommand toShareClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Leaves without opening the share screen when openLoginView returns false.
            if (!new IntentUtil(ReceivingOrdersListViewModel.this).openLoginView()) {
                return;
            }
            startContainerActivity(ShareFragment.class.getCanonicalName());
        }
    });

    public BindingCommand toShareTipClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!new IntentUtil(ReceivingOrdersListViewModel.this).openLoginView()) {
                return;
            }
            // fragmentManager must already be set by the host when this fires; the dialog is shown
            // with an empty tag.
            new ShareTipDialog().show(fragmentManager, "");
        }
    });


    /**
     * Fetches the current user's liked work names and prepends a checked entry with value 0 before
     * passing the list to the strip. Position-0 clicks and cleanCustomerLike both rely on that
     * head entry.
     */
    public void getCustomerLike() {
        RetrofitClient.getInstance().create(ApiService.class).getCustomerLike(UserInfoUtil.getUserInfo().getId())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<CustomerLikeEntity>() {
                    @Override
                    public void onResult(CustomerLikeEntity customerLikeEntity) {
                        CustomerLikeEntity.LikeWorkNamesDTO dto = new CustomerLikeEntity.LikeWorkNamesDTO();
                        dto.setKey("新增");
                        dto.setValue(0);
                        dto.setCheck(true);
                        customerLikeEntity.getLikeWorkNames().add(0, dto);
                        customerLikeAdapter.setData(customerLikeEntity.getLikeWorkNames());
                    }
                });
    }

    public void updateWork() {
        // This local map shadows the field, so the success callback has to use
        // ReceivingOrdersListViewModel.this.map to reach the list query.
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        RetrofitClient.getInstance().create(ApiService.class).chooseWork(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object o) {
                        // Once the server accepts the choice, the strip is refetched and the list
                        // reloads from page 1 with the size and sort key already in the field map.
                        getCustomerLike();

                        page = 1;
                        ReceivingOrdersListViewModel.this.map.put("page", page);
                        getList();
                    }
                });
    }

    /**
     * Kept so removeRxBus can remove exactly this subscription.
     */
    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        mSubscription = RxBus.getDefault().toObservable(EvenBusEntity.class)
                .subscribe(new Consumer<EvenBusEntity>() {
                    @Override
                    public void accept(EvenBusEntity event) throws Exception {
                        // Only push payloads whose type contains "SEND_ORDERS" reload the list
                        // from page 1; the cast expects push events to carry a PushEntity.
                        if (event.getType() == BusType.push) {
                            if (((PushEntity) event.getData()).getType().contains("SEND_ORDERS")) {
                                page = 1;
                                map.put("page", page);
                                map.put("size", 20);
                                getList();
                            }

                        }
                        // The payload is cast to a list of WorkEntity, and ids is cleared first so
                        // earlier selections do not carry over before updateWork sends them.
                        if (event.getType() == BusType.words) {
                            List<WorkEntity> data = (List<WorkEntity>) event.getData();
                            ids.clear();
                            for (int i = 0; i < data.size(); i++) {
                                ids.add(data.get(i).getId());
                            }
                            updateWork();
                        }
                    }
                });

        // Registered with RxSubscriptions so removeRxBus can drop it through the same registry.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Drops the bus subscription that registerRxBus stored.
        RxSubscriptions.remove(mSubscription);
    }
}
