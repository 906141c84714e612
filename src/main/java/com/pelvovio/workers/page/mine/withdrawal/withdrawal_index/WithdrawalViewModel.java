/*
 * Drives the withdrawal form: getApplyTotal fills the balance, initBankCard picks the default
 * card, chooseBankCard lets the user switch or add cards through dialogs, and apply checks the
 * input and submits it. The card choice lives in two fields kept in step: myBankCardEntity
 * supplies the id sent to the server, and myBankCardName serves for display and for the empty
 * check. A successful submit posts a withdrawal RxBus event, closes this screen and opens the
 * success screen. An addBank event received here reloads the default card. WithdrawalFragment
 * injects fragmentManager and activity, and only chooseBankCard uses them.
 */
package com.pelvovio.workers.page.mine.withdrawal.withdrawal_index;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.entity.ApplyTotalEntity;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.MyBankCardEntity;
import com.pelvovio.workers.page.mine.withdrawal.add_bank_card.AddBankCardFragment;
import com.pelvovio.workers.page.mine.withdrawal.success.WithdrawalSuccessFragment;
import com.pelvovio.workers.page.mine.withdrawal.withdrawal_index.dialog.ChooseWithdrawalDialog;
import com.pelvovio.workers.page.mine.withdrawal.withdrawal_index.dialog.EmptyDialog;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.TimeUtil;
import com.pelvovio.workers.utils.UserInfoUtil;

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
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * for :提现
 */

public class WithdrawalViewModel extends ToolbarViewModel {
    public FragmentManager fragmentManager;
    /**
     * The selected card; apply reads its id, so it has to be set whenever myBankCardName is
     * non-empty, which holds because both are set together.
     */
    public ObservableField<MyBankCardEntity> myBankCardEntity = new ObservableField<>();
    public ObservableField<String> myBankCardName = new ObservableField<>("");
    /**
     * Formatted text for display, e.g. a total of 120.50 becomes 可提余额：120.50元; total below keeps
     * the bare string.
     */
    public ObservableField<String> totalAmount = new ObservableField<>("");
    public ObservableField<String> withdrawalRate = new ObservableField<>("");
    public ObservableField<String> serviceAmount = new ObservableField<>("￥0");
    public ObservableField<String> withdrawalAmount = new ObservableField<>("");
    public ObservableDouble rate = new ObservableDouble(0);
    /**
     * Raw balance string from the server, parsed as a double in apply and copied into the amount
     * field by the all command; it stays empty until getApplyTotal succeeds.
     */
    public ObservableField<String> total = new ObservableField<>("");
    public Activity activity;
    //全部 的监听
    public SingleLiveEvent<String>  clickObservable = new SingleLiveEvent<>();
    public BindingCommand allClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The value carries no meaning; SingleLiveEvent delivers the click to
            // WithdrawalFragment's observer, which copies total into the input.
            clickObservable.setValue("1");
        }
    });
    //点击申请
    public BindingCommand applyClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            apply();
        }
    });
    //选择提现方式
    public BindingCommand chooseWayClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            chooseBankCard();
        }
    });

    private List<MyBankCardEntity> myBankCardList = new ArrayList<>();

    public WithdrawalViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("立即提现");
    }

    public void getApplyTotal(){
        RetrofitClient.getInstance().create(ApiService.class)
                .getApplyTotal()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<ApplyTotalEntity>() {
                    @Override
                    public void onResult(ApplyTotalEntity applyTotalEntity) {
                        // The same response feeds both the display text and the raw value used for
                        // validation.
                        totalAmount.set("可提余额："+applyTotalEntity.getTotalAmount()+"元");
                        total.set(applyTotalEntity.getTotalAmount());
                    }
                });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: card chosen, amount
     * entered, balance loaded, then amount not above the balance.
     */
    public void apply(){
        if(TextUtils.isEmpty(myBankCardName.get())){
            ToastUtils.showShort("请选择提现银行卡");
            return;
        }
        if(TextUtils.isEmpty(withdrawalAmount.get())){
            ToastUtils.showShort("请输入提现金额");
            return;
        }
        if(TextUtils.isEmpty(total.get())){
            ToastUtils.showShort("余额获取失败，请稍后重试");
            return;
        }
        // Example: a total of 100.50 and an amount of 200 give 100.5 < 200, so the request is
        // refused; an amount equal to the balance passes.
        double tot = Double.parseDouble(total.get());
        double withd = Double.parseDouble(TextUtils.isEmpty(withdrawalAmount.get())? "0":withdrawalAmount.get());
        if(tot<withd){
            ToastUtils.showShort("提现金额不能大于余额");
            return;
        }

        Map map = new HashMap<>();
        // The amount is sent as the string the user typed, not as the parsed double.
        map.put("applyAmount",withdrawalAmount.get());
        map.put("bankCardId",myBankCardEntity.get().getId());

        RetrofitClient.getInstance().create(ApiService.class)
                .apply(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onResult(Object o) {

                        // The time-range notice is shown only on API 26 or later; earlier versions
                        // go straight to the success steps.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            // 用户的api达到26的以上，申请提现按钮弹窗提示
                           if( TimeUtil.isWithinTimeRange()){
                               ToastUtils.showShort("因企业账户周末转账受限，你的提现到账将延迟至下周一");
                           }
                        }
                        UserInfoUtil.updateUserInfo();
                        // BalanceViewModel listens for this event and reloads its total.
                        RxBus.getDefault().post(new EvenBusEntity(BusType.withdrawal,""));
                        finish();
                        // The bundle is built after finish from this view model's fields, which
                        // are still readable, and its keys are the ones
                        // WithdrawalSuccessFragment.initParam reads.
                        Bundle bundle = new Bundle();
                        bundle.putString("withdrawalAmount",withdrawalAmount.get());
                        bundle.putString("myBankCardName",myBankCardName.get());
                        startContainerActivity(WithdrawalSuccessFragment.class.getCanonicalName(),bundle);
                    }
                });
    }

    /**
     * 获得默认银行卡信息
     */
    public void initBankCard(){
        // Each card whose defaulted flag is true overwrites the selection, so the last default
        // card in the list wins; with no default card, both selection fields keep their old
        // values.
        RetrofitClient.getInstance().create(ApiService.class)
                .getMyBankList().compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<MyBankCardEntity>>() {
                    @Override
                    public void onResult(List<MyBankCardEntity> myBankCardEntities) {
                        myBankCardList.clear();
                        myBankCardList = myBankCardEntities;
                        for(MyBankCardEntity entity: myBankCardEntities){
                            if(entity.getDefaulted()){
                                myBankCardEntity.set(entity);
                                // The label is the bank name plus the last four characters of the
                                // card number, e.g. a number ending in 6789 gives Name(6789).
                                myBankCardName.set(entity.getBankName() +"(" + entity.getBankNum().substring(entity.getBankNum().length()-4)+")");
                            }
                        }
                    }
                });

    }

    /**
     * 选择银行卡
     */
    public void chooseBankCard(){
        // Fetches the list fresh on each tap rather than reusing myBankCardList; a loading dialog
        // is shown when the subscription starts and is hidden on completion or error.
        RetrofitClient.getInstance().create(ApiService.class)
                .getMyBankList().compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<MyBankCardEntity>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialog();
                    }

                    @Override
                    public void onResult(List<MyBankCardEntity> myBankCardEntities) {
                        // An empty list only offers to add a card; its positive button dismisses
                        // the dialog and opens AddBankCardFragment.
                        if(myBankCardEntities.isEmpty()){
                            EmptyDialog dialog = new EmptyDialog();
                            dialog.show(fragmentManager,"");
                            dialog.setOnClickListener(new EmptyDialog.BtnClickListener() {
                                @Override
                                public void OnPositive() {
                                    dialog.dismiss();
                                    startContainerActivity(AddBankCardFragment.class.getCanonicalName());
                                }
                            });
                        }else{
                           // The dialog gets its own copy, and the callback's position indexes
                           // that copy, so the selection matches the rows the dialog was built
                           // from.
                           List<MyBankCardEntity> cardList = new ArrayList<>();
                            cardList.addAll(myBankCardEntities);
                            ChooseWithdrawalDialog dialog = new ChooseWithdrawalDialog(activity,cardList);
                            dialog.show(fragmentManager,"");
                            dialog.setOnClickListener((position, action) -> {
                                // Action add opens the add-card screen; any other action counts as
                                // picking the card at position and sets both selection fields.
                                if(action.equals("add")){
                                    dialog.dismiss();
                                    startContainerActivity(AddBankCardFragment.class.getCanonicalName());
                                }else{
                                    dialog.dismiss();
                                    myBankCardEntity.set(cardList.get(position));
                                    myBankCardName.set(cardList.get(position).getBankName() +"(" + cardList.get(position).getBankNum().substring(cardList.get(position).getBankNum().length()-4)+")");
                                }
                            });

                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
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
                        // After a card is added, reloading picks up the new default card; the
                        // choice dialog needs no refresh, since chooseBankCard requests the list
                        // again on the next tap.
                        if (bus.getType() == BusType.addBank){
                            //绑定了新的银行卡 刷新当前页面
                            initBankCard();
                        }
                    }
                });
        // Stored so that removeRxBus can drop exactly this subscription from RxSubscriptions.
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
