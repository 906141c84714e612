/*
 * Holds the invoice header form state and sends it to the server as either a create or an update.
 * The six observable fields are the form values. getInvoiceHeaderDetail fills them from the server
 * and records the id, and the submit command then calls updateInvoiceHeader when an id is set or
 * addInvoiceHeader otherwise. Both save paths check that the name and tax number are present and
 * send all six fields. On success they post a header event on the RxBus and close the page.
 */
package com.pelvovio.workers.page.mine.invoicing.add_management_header;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.InvoiceHeaderEntity;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AddManagementHeaderViewModel extends ToolbarViewModel {
    /**
     * All fields start as empty strings, so in create mode the optional ones are sent as "" rather
     * than being left out of the map.
     */
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> no = new ObservableField<>("");
    // 地址
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> bankNo = new ObservableField<>("");
    public ObservableField<String> bank = new ObservableField<>("");

    /**
     * -1 means create mode, and only getInvoiceHeaderDetail changes it.
     */
    private int id = -1;

    public AddManagementHeaderViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("发票抬头");
    }

    /**
     * Bound to the submit control; the mode is decided at click time from the stored id, not when
     * the page opens.
     */
    public BindingCommand addInvoiceHeaderClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (id != -1) {
                updateInvoiceHeader();
            } else {
                addInvoiceHeader();
            }
        }
    });

    /**
     * Stops at the first missing required field and shows one toast, so an empty name is reported
     * before an empty number; address, mobile, bank account and bank are never checked.
     */
    public void addInvoiceHeader() {
        if (TextUtils.isEmpty(name.get())) {
            ToastUtils.showShort("请输入公司名称");
            return;
        }

        if (TextUtils.isEmpty(no.get())) {
            ToastUtils.showShort("请输入公司税号");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("name", name.get());
        map.put("no", no.get());
        map.put("address", address.get());
        map.put("mobile", mobile.get());
        map.put("bankNo", bankNo.get());
        map.put("bank", bank.get());

        // The transformer chain ties the request to the page lifecycle, applies the library's
        // thread scheduling, and routes errors through its exception transformer before the
        // observer sees them.
        RetrofitClient.getInstance().create(ApiService.class).addInvoiceHeader(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object o) {
                        // Posts a BusType.header event with payload "1" so subscribers to that
                        // type can react, then closes the page; the response object itself is not
                        // read.
                        RxBus.getDefault().post(new EvenBusEntity<>(BusType.header, "1"));
                        finish();
                    }
                });
    }

    /**
     * Uses the same checks and payload as addInvoiceHeader, sent with the stored id, and is
     * reached only when id is not -1.
     */
    public void updateInvoiceHeader() {
        if (TextUtils.isEmpty(name.get())) {
            ToastUtils.showShort("请输入公司名称");
            return;
        }

        if (TextUtils.isEmpty(no.get())) {
            ToastUtils.showShort("请输入公司税号");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("name", name.get());
        map.put("no", no.get());
        map.put("address", address.get());
        map.put("mobile", mobile.get());
        map.put("bankNo", bankNo.get());
        map.put("bank", bank.get());

        RetrofitClient.getInstance().create(ApiService.class).updateInvoiceHeaderDetail(id, map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object o) {
                        RxBus.getDefault().post(new EvenBusEntity<>(BusType.header, "1"));
                        finish();
                    }
                });
    }

    /**
     * Stores the id before the request starts, so the screen is in edit mode even if loading fails
     * or has not finished, and a submit in that window sends whatever the fields hold.
     */
    public void getInvoiceHeaderDetail(int invoiceHeaderId) {
        this.id = invoiceHeaderId;
        RetrofitClient.getInstance().create(ApiService.class).getInvoiceHeaderDetail(invoiceHeaderId)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<InvoiceHeaderEntity>() {
                    @Override
                    public void onResult(InvoiceHeaderEntity invoiceHeaderEntity) {
                        // Overwrites every form field with the server values, including anything
                        // typed before the response arrived.
                        name.set(invoiceHeaderEntity.getName());
                        no.set(invoiceHeaderEntity.getNo());
                        address.set(invoiceHeaderEntity.getAddress());
                        mobile.set(invoiceHeaderEntity.getMobile());
                        bankNo.set(invoiceHeaderEntity.getBankNo());
                        bank.set(invoiceHeaderEntity.getBank());
                    }
                });
    }
}
