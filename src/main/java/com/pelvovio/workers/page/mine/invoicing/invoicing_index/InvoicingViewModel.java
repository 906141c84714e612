/*
 * Runs the screen that picks orders to invoice, holding the fetched orders, their selection flags
 * and a select-all state that mirrors the header icon. getInvoiceOrdersList fills the list and
 * resets select-all, and the select-all command and row taps then change the entities' check
 * flags. toInvoicingInfoClick gathers the checked orders and passes them on to the invoicing info
 * screen. An RxBus event of type BusType.open reloads the orders. The fragment must assign binding
 * and call initAdapter before any command or fetch runs.
 */
package com.pelvovio.workers.page.mine.invoicing.invoicing_index;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentInvoicingBinding;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.InvoiceOrdersEntity;
import com.pelvovio.workers.page.mine.invoicing.invoiceing_info.InvoicingInfoFragment;
import com.pelvovio.workers.page.mine.invoicing.invoicing_record.InvoicingRecordFragment;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class InvoicingViewModel extends ToolbarViewModel {

    /**
     * This flag tracks the header icon: checkIsAllCheck flips it, each row tap recomputes it, and
     * every successful fetch sets it back to false.
     */
    private boolean isAllCheck = false;
    private Disposable mSubscription;
    private InvoicingAdapter adapter;
    public FragmentInvoicingBinding binding;
    /**
     * The check state lives on the entities in this list, and row taps index it by adapter
     * position, so it must stay in the order given to the adapter.
     */
    private List<InvoiceOrdersEntity> list = new ArrayList<>();


    //全选
    public BindingCommand allCheckClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkIsAllCheck();
        }
    });


    public InvoicingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The toolbar's right text opens the invoicing history.
        setTitleText("开票");
        setRightText("开票历史");
        setRightTextVisible(View.VISIBLE);
    }

    /**
     * The flag is flipped without looking at the rows. For example, with 3 orders of which 1 is
     * checked and the flag false, it becomes true and all 3 are checked. With an empty list, only
     * the icon changes.
     */
    public void checkIsAllCheck(){
        isAllCheck = !isAllCheck;
        if (isAllCheck){
            binding.ivAllCheck.setImageResource(R.mipmap.ionc_checked_light);
            for (InvoiceOrdersEntity entity : list){
                entity.setCheck(true);
            }
            // Rebinding the whole list redraws every row's check icon after the flags change.
            adapter.setData(list);
        }else {
            binding.ivAllCheck.setImageResource(R.mipmap.icon_check_nor);
            for (InvoiceOrdersEntity entity : list){
                entity.setCheck(false);
            }
            adapter.setData(list);
        }
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        startContainerActivity(InvoicingRecordFragment.class.getCanonicalName());
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // An open event refetches the orders, which also resets the select-all icon.
        mSubscription = RxBus.getDefault().toObservable(EvenBusEntity.class)
                .subscribe(new Consumer<EvenBusEntity>() {
                    @Override
                    public void accept(EvenBusEntity entity) throws Exception {
                        if (entity.getType() == BusType.open){
                            getInvoiceOrdersList();
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // This removes the subscription that registerRxBus added.
        RxSubscriptions.remove(mSubscription);
    }

    public void initAdapter(){
        // Requires binding to be set already, and must run before getInvoiceOrdersList because
        // that call uses adapter.
        binding.rv.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        adapter = new InvoicingAdapter(Utils.getContext(),R.layout.item_invoicing);
        binding.rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new InvoicingAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                // Flips only the tapped order, then redraws just that row.
                list.get(position).setCheck(!list.get(position).isCheck());
                adapter.notifyItemChanged(position);
                // Select-all is true only if no order is unchecked. For example, if 2 of 3 orders
                // are checked after a tap, check ends false and the header shows unchecked.
                boolean check = true;
                for (InvoiceOrdersEntity entity : list){
                    if (!entity.isCheck()){
                        check = false;
                    }
                }
                if (check){
                    binding.ivAllCheck.setImageResource(R.mipmap.ionc_checked_light);
                    isAllCheck = true;
                }else {
                    binding.ivAllCheck.setImageResource(R.mipmap.icon_check_nor);
                    isAllCheck = false;
                }

            }
        });
    }


    /**
     * 进入开票信息页面
     */
    public BindingCommand toInvoicingInfoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Collects the checked orders in list order.
            List<InvoiceOrdersEntity> newList = new ArrayList<>();
            boolean check = false;
            for (InvoiceOrdersEntity entity : list){
                if (entity.isCheck()){
                    check = true;
                    newList.add(entity);
                }
            }
            // If nothing is selected, the toast asks for at least one order and the screen does
            // not change.
            if (!check){
                ToastUtils.showShort("至少选择一个订单");
            }else {
                Bundle bundle = new Bundle();
                // A new InvoiceOrdersEntity carries the selection as its list and is passed under
                // the "list" key.
                InvoiceOrdersEntity entity = new InvoiceOrdersEntity();
                entity.setList(newList);
                bundle.putSerializable("list",entity);
                startContainerActivity(InvoicingInfoFragment.class.getCanonicalName(),bundle);
            }
        }
    });


    /**
     * 获取可开票订单
     */
    public void getInvoiceOrdersList() {
        // The request is bound to the view model's lifecycle and passed through the shared
        // scheduler and exception transformers before onResult runs.
        RetrofitClient.getInstance().create(ApiService.class)
                .getInvoiceOrdersList()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<InvoiceOrdersEntity>>() {
                    @Override
                    public void onResult(List<InvoiceOrdersEntity> response) {
                        // Clearing and refilling keeps the same list instance that the click
                        // handlers read.
                        list.clear();
                        list.addAll(response);
                        adapter.setData(list);
                        // Only the select-all flag and icon are reset here; each order's check
                        // flag is whatever the response carries.
                        isAllCheck = false;
                        binding.ivAllCheck.setImageResource(R.mipmap.icon_check_nor);
                        // An empty response hides the RecyclerView and shows the empty
                        // placeholder, and any other response does the reverse.
                        if (response.isEmpty()){
                            binding.rv.setVisibility(View.GONE);
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        }else {
                            binding.rv.setVisibility(View.VISIBLE);
                            binding.llEmpty.setVisibility(View.GONE);
                        }
                    }
                });
    }


}
