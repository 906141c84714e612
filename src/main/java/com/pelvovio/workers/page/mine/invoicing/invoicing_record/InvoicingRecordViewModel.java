/*
 * Pages through the invoice records, sending the "current" and "size" entries of map with each
 * request and tracking the page number in page. Refresh sets the page back to 1, while load-more
 * moves to the next page before asking for it. A first-page result replaces list and a later page
 * is appended, and load-more stays enabled only while fewer records are loaded than the server's
 * total. A failed load-more steps page back one, so the next attempt asks for the same page. An
 * RxBus open event closes the screen.
 */
package com.pelvovio.workers.page.mine.invoicing.invoicing_record;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentInvoicingRecordBinding;
import com.pelvovio.workers.entity.BaseListResponse;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.InvoiceDetailEntity;
import com.pelvovio.workers.page.mine.invoicing.invoice_details.InvoiceDetailsFragment;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class InvoicingRecordViewModel extends ToolbarViewModel {

    private Disposable mSubscription;
    private InvoicingRecordAdapter adapter;
    public FragmentInvoicingRecordBinding binding;
    /**
     * Holds the query parameters; the fragment seeds it, and both commands rewrite it before each
     * request.
     */
    public Map<String,Object> map = new HashMap<>();
    public int page = 1;
    /**
     * Holds every page loaded since the last first-page result, and is what the adapter displays.
     */
    public List<InvoiceDetailEntity> list = new ArrayList<>();



    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Refresh always requests page 1, size 20, and the result then clears list.
            page = 1;
            map.put("current",page);
            map.put("size",20);
            getInvoiceList();
        }
    });

    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The pre-increment advances page before the response arrives. For example, page 2
            // becomes 3, and onError puts it back to 2 if the request fails.
            map.put("current",++page);
            map.put("size",20);
            getInvoiceList();
        }
    });






    public InvoicingRecordViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The open event that reloads the invoicing screen closes this history screen.
        setTitleText("开票记录");
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(EvenBusEntity.class)
                .subscribe(new Consumer<EvenBusEntity>() {
                    @Override
                    public void accept(EvenBusEntity entity) throws Exception {
                        if (entity.getType() == BusType.open){
                            finish();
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
        adapter = new InvoicingRecordAdapter(Utils.getContext(),R.layout.item_invoicing_record);
        binding.rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new InvoicingRecordAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                // Only finished or reopened invoices open their details, passing the record id
                // under "id".
                if (adapter.items.get(position).getFinish().equals("FINISH") || adapter.items.get(position).getFinish().equals("REOPEN")){
                    Bundle bundle = new Bundle();
                    bundle.putInt("id",adapter.items.get(position).getId());
                    startContainerActivity(InvoiceDetailsFragment.class.getCanonicalName(),bundle);
                }else if (adapter.items.get(position).getFinish().equals("REOPENING")){
                    //重开中的发票不可点击
                }else {
                    // Any status other than FINISH, REOPEN or REOPENING shows a toast saying the
                    // invoice is still being generated.
                    ToastUtils.showShort("发票生成中");
                }
            }
        });
    }

    /**
     * 获取开票记录分页列表
     */
    public void getInvoiceList() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getInvoiceList(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<BaseListResponse<InvoiceDetailEntity>>() {
                    @Override
                    public void onResult(BaseListResponse<InvoiceDetailEntity> response) {
                        adapter.setData(response.getRecords());
                        // The empty placeholder appears only for an empty first page; an empty
                        // later page leaves the rows already loaded visible.
                        if (page == 1 && response.getRecords().isEmpty()){
                            binding.rv.setVisibility(View.GONE);
                            binding.twinklingRefreshLayout.setVisibility(View.GONE);
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        }else {
                            binding.rv.setVisibility(View.VISIBLE);
                            binding.twinklingRefreshLayout.setVisibility(View.VISIBLE);
                            binding.llEmpty.setVisibility(View.GONE);
                        }
                        // Clearing on page 1 makes a refresh replace the rows instead of
                        // duplicating them.
                        if (page == 1){
                            list.clear();
                        }
                        list.addAll(response.getRecords());
                        adapter.setData(list);
                        //结束刷新
                        binding.twinklingRefreshLayout.finishRefreshing();
                        //结束加载
                        binding.twinklingRefreshLayout.finishLoadmore();
                        // For example, with a total of 45 and pages of 20, load-more stays on
                        // after pages 1 and 2 (20 and 40 loaded) and turns off after page 3 (45
                        // loaded).
                        binding.twinklingRefreshLayout.setEnableLoadmore(list.size() < response.getTotal() ? true : false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Page 1 is never decremented, so a failed refresh still leaves page at 1.
                        if (page > 1){
                            page--;
                        }
                        // Both indicators are stopped so that neither keeps spinning after a
                        // failure.
                        binding.twinklingRefreshLayout.finishRefreshing();
                        binding.twinklingRefreshLayout.finishLoadmore();
                    }
                });
    }
}
