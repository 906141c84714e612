/*
 * Loads invoice headers from the API into the list adapter, opens the add screen from the list,
 * and deletes entries on request. The fragment must set binding, then call initAdapter, then
 * getInvoiceHeaderList, because the fetch result is written into the adapter that initAdapter
 * creates. While the bus subscription is registered, a header-type event reloads the list.
 * removeRxBus drops that same subscription.
 */
package com.pelvovio.workers.page.mine.invoicing.management_header;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentManagementHeaderBinding;
import com.pelvovio.workers.entity.BaseListResponse;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.InvoiceHeaderEntity;
import com.pelvovio.workers.page.mine.invoicing.add_management_header.AddManagementHeaderFragment;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.widget.SwipeItemLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 管理抬头
 */
public class ManagementHeaderViewModel extends ToolbarViewModel {

    /**
     * Created in initAdapter, so any request completing before that call would find it null.
     */
    private ManagementHeaderAdapter adapter;
    /**
     * Assigned by the fragment before initAdapter runs.
     */
    public FragmentManagementHeaderBinding binding;
    /**
     * Kept so removeRxBus can unregister the exact subscription made in registerRxBus.
     */
    private Disposable mSubscription;
    private List<InvoiceHeaderEntity> list = new ArrayList<>();

    public ManagementHeaderViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("管理抬头");
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(EvenBusEntity.class).subscribe(new Consumer<EvenBusEntity>() {
            @Override
            public void accept(EvenBusEntity evenBusEntity) throws Exception {
                // Only header-type events trigger a reload, and every other event type on the bus
                // is ignored.
                if (evenBusEntity.getType() == BusType.header){
                    getInvoiceHeaderList();
                }
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    public void initAdapter(){
        binding.rv.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        adapter = new ManagementHeaderAdapter(Utils.getContext(), R.layout.item_management_header);
        binding.rv.setAdapter(adapter);
        // The swipe touch listener is attached to the RecyclerView itself, not to each row, so it
        // covers every item.
        binding.rv.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(Utils.getContext()));

        adapter.setOnItemClickListener(new ManagementHeaderAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int p) {
                Bundle bundle = new Bundle();
                // The tapped header's id is looked up from the adapter's items by the reported
                // position and passed under the key "id".
                bundle.putInt("id",adapter.items.get(p).getId());
                startContainerActivity(AddManagementHeaderFragment.class.getCanonicalName(),bundle);
            }
        });

        adapter.setOnItemChildClickListener(new ManagementHeaderAdapter.OnItemChildClickListener() {
            @Override
            public void OnClick(int p) {
                // The position is passed along with the id so the row can be dropped locally once
                // the server confirms, without refetching.
                deleteInvoiceHeader(adapter.items.get(p).getId(),p);
            }
        });

        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opens the same screen with no bundle, so no id reaches it, unlike a row
                // tap.
                startContainerActivity(AddManagementHeaderFragment.class.getCanonicalName());
            }
        });
    }

    /**
     * Each call requests page 1 with size 20, so repeated calls never advance past the first page.
     */
    public void getInvoiceHeaderList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("size", 20);

        // The request is tied to the view model's lifecycle provider, run through the shared
        // scheduler and exception transformers, and only onResult touches the adapter.
        RetrofitClient.getInstance().create(ApiService.class).getInvoiceHeaderList(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<BaseListResponse<InvoiceHeaderEntity>>() {
                    @Override
                    public void onResult(BaseListResponse<InvoiceHeaderEntity> result) {
                        adapter.setData(result.getRecords());
                    }
                });
    }

    /**
     * p must still be the row's adapter index when the response arrives, because onResult removes
     * by that index.
     */
    public void deleteInvoiceHeader(int id, int p) {
        RetrofitClient.getInstance().create(ApiService.class).deleteInvoiceHeaderDetail(id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress dialog is shown as soon as the request starts.
                        showDialog("删除中...");
                    }

                    @Override
                    public void onResult(Object result) {
                        adapter.remove(p);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The dialog is dismissed on completion and also in onError, so a failed
                        // delete does not leave it showing.
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }
}
