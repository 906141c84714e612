/*
 * Backs the balance screen: it fetches the withdrawable total into totalAmount, opens the record
 * and withdrawal screens through binding commands, and listens on RxBus so the total is fetched
 * again after a withdrawal. registerRxBus and removeRxBus work as a pair, because removeRxBus
 * gives RxSubscriptions back the single Disposable that registerRxBus kept in mSubscription.
 */
package com.pelvovio.workers.page.mine.withdrawal.balance;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.entity.ApplyTotalEntity;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.page.mine.withdrawal.withdrawal_index.WithdrawalFragment;
import com.pelvovio.workers.page.mine.withdrawal.withdrawal_records.WithdrawalRecordsFragment;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * for :余额
 */

public class BalanceViewModel extends ToolbarViewModel {
    //总收益
    public ObservableField<String> totalAmount = new ObservableField<>("");
    //提现记录
    public BindingCommand toRecordClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Each command opens its target fragment by canonical class name through
            // startContainerActivity and passes no arguments.
            startContainerActivity(WithdrawalRecordsFragment.class.getCanonicalName());
        }
    });
    //提现
    public BindingCommand toWithdrawalClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(WithdrawalFragment.class.getCanonicalName());
        }
    });

    public BalanceViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("提现");
    }

    /**
     * Fetches the total and stores the raw amount string unchanged in totalAmount; the request is
     * bound to the lifecycle provider and goes through the library's scheduler and exception
     * transformers before onResult sees it.
     */
    public void getApplyTotal(){
        RetrofitClient.getInstance().create(ApiService.class)
                .getApplyTotal()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<ApplyTotalEntity>() {
                    @Override
                    public void onResult(ApplyTotalEntity applyTotalEntity) {
                        totalAmount.set(applyTotalEntity.getTotalAmount());
                    }
                });
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault()
                .toObservable(EvenBusEntity.class)
                .subscribe(new Consumer<EvenBusEntity>() {
                    @Override
                    public void accept(EvenBusEntity bus) throws Exception {
                        // Only withdrawal events trigger a refresh; WithdrawalViewModel.apply
                        // posts one after a successful request, so this screen shows the new
                        // balance without being reopened.
                        if (bus.getType() == BusType.withdrawal){
                            getApplyTotal();
                        }
                    }
                });
        // Adding it to RxSubscriptions lets removeRxBus later find and drop this same
        // subscription.
        RxSubscriptions.add(mSubscription);
    }

    //Rxbus 取消监听
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    private Disposable mSubscription;
}
