package com.pelvovio.workers.page.mine.invoicing.invoiceing_info;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.entity.BaseListResponse;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.InvoiceHeaderEntity;
import com.pelvovio.workers.entity.InvoiceOrdersEntity;
import com.pelvovio.workers.page.mine.invoicing.choose_management_header.ChooseManagementHeaderFragment;
import com.pelvovio.workers.page.mine.invoicing.invoicing_record.InvoicingRecordFragment;
import com.pelvovio.workers.page.mine.invoicing.management_header.ManagementHeaderFragment;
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

/**
 * Holds the invoice request form: the header fields as observables, plus the orders and total
 * copied in by the fragment. The selected header starts as the first record of the header list's
 * first page. A chooseHeader event on RxBus replaces it, and a header event reloads the list.
 * submit sends the header id, the total and the order ids, then posts an open event, closes this
 * screen and opens the invoicing record page. The right toolbar text opens header management, and
 * chooseHeaderClick opens header selection.
 */
public class InvoicingInfoViewModel extends ToolbarViewModel {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> no = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> bankNo = new ObservableField<>("");
    public ObservableField<String> bank = new ObservableField<>("");
    public ObservableField<String> money = new ObservableField<>("");
    /**
     * Filled by the fragment; submit sends its order ids in list order.
     */
    public List<InvoiceOrdersEntity> ordersList = new ArrayList<>();
    /**
     * Two-decimal total without the unit, sent as "money"; null until the fragment sets it.
     */
    public String moneyNum;
    /**
     * Header that submit sends; null until a header list result or a chooseHeader event sets it.
     */
    private InvoiceHeaderEntity headerInfo;
    /**
     * Kept so removeRxBus removes the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;
    public BindingCommand chooseHeaderClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChooseManagementHeaderFragment.class.getCanonicalName());
        }
    });
    public BindingCommand submitClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    public InvoicingInfoViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("发票信息");
        setRightText("管理抬头");
        setRightTextVisible(View.VISIBLE);
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        startContainerActivity(ManagementHeaderFragment.class.getCanonicalName());
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(EvenBusEntity.class)
                .subscribe(new Consumer<EvenBusEntity>() {
                    @Override
                    public void accept(EvenBusEntity evenBusEntity) throws Exception {
                        // The two checks are independent. A header event refetches the first page,
                        // which replaces any chosen header with the first record. A chooseHeader
                        // event casts its data to InvoiceHeaderEntity and fills the fields.
                        if (evenBusEntity.getType()==BusType.header){
                            getInvoiceHeaderList();
                        }
                        if (evenBusEntity.getType()==BusType.chooseHeader){
                            headerInfo = (InvoiceHeaderEntity) evenBusEntity.getData();
                            name.set(headerInfo.getName());
                            no.set(headerInfo.getNo());
                            address.set(headerInfo.getAddress());
                            mobile.set(headerInfo.getMobile());
                            bankNo.set(headerInfo.getBankNo());
                            bank.set(headerInfo.getBank());
                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        //将订阅者从管理站中移除
        RxSubscriptions.remove(mSubscription);
    }

    public void getInvoiceHeaderList() {
        Map<String, Object> map = new HashMap<>();
        // Only page 1 with 20 records is requested, and only the first record is used; an empty
        // result keeps the current selection.
        map.put("page", 1);
        map.put("size", 20);
        RetrofitClient.getInstance().create(ApiService.class).getInvoiceHeaderList(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<BaseListResponse<InvoiceHeaderEntity>>() {
                    @Override
                    public void onResult(BaseListResponse<InvoiceHeaderEntity> response) {
                        if (!response.getRecords().isEmpty()){
                            headerInfo = response.getRecords().get(0);
                            name.set(headerInfo.getName());
                            no.set(headerInfo.getNo());
                            address.set(headerInfo.getAddress());
                            mobile.set(headerInfo.getMobile());
                            bankNo.set(headerInfo.getBankNo());
                            bank.set(headerInfo.getBank());
                        }
                    }
                });
    }

    public void submit() {
        // Without a header, only a short toast is shown and no request is sent.
        if (headerInfo==null){
            ToastUtils.showShort("请选择抬头");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // For example, a total of 12.75 over orders a and b gives headerId, money "12.75" and
        // orderIds [a, b].
        map.put("headerId", headerInfo.getId());
        map.put("money", moneyNum);
        List<Object> orderIds=new ArrayList<>();
        for (InvoiceOrdersEntity entity:ordersList){
            orderIds.add(entity.getOrderId());
        }
        map.put("orderIds", orderIds);
        RetrofitClient.getInstance().create(ApiService.class).invoice(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object o) {
                        // On success, posts the open event, finishes this page and then opens the
                        // invoicing record page.
                        RxBus.getDefault().post(new EvenBusEntity(BusType.open, "1"));
                        finish();
                        startContainerActivity(InvoicingRecordFragment.class.getCanonicalName());

                    }
                });
    }
}
