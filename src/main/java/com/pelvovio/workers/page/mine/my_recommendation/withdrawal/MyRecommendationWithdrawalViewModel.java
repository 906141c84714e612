/*
 * Drives the withdrawal form: it loads the withdrawable balance and the user's bank cards, lets
 * the user pick a card from a dialog, and submits an amount after local checks. The chosen card
 * lives in myBankCardEntity, and its label lives in myBankCardName; both are always written
 * together. A successful submission refreshes user info, posts a withdrawal bus event, finishes
 * this page and opens the success page. A bus event of type addBank reloads the cards and
 * reapplies the default card.
 */
package com.pelvovio.workers.page.mine.my_recommendation.withdrawal;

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
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.MyBankCardEntity;
import com.pelvovio.workers.entity.RecommendApplyTotalEntity;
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

public class MyRecommendationWithdrawalViewModel extends ToolbarViewModel {

    public Activity activity;
    /**
     * Set only together with myBankCardName, by initBankCard or by a pick in chooseBankCard, so
     * apply can treat a non-empty label as meaning a card is held here.
     */
    public ObservableField<MyBankCardEntity> myBankCardEntity = new ObservableField<>();
    public ObservableField<String> myBankCardName = new ObservableField<>("");
    public androidx.databinding.ObservableField<String> totalAmount = new androidx.databinding.ObservableField<>("");//可提余额显示文本
    public androidx.databinding.ObservableField<String> withdrawalRate = new androidx.databinding.ObservableField<>("");//提现费率
    public androidx.databinding.ObservableField<String> serviceAmount = new androidx.databinding.ObservableField<>("￥0");//服务费
    public androidx.databinding.ObservableField<String> withdrawalAmount = new androidx.databinding.ObservableField<>("");//提现金额
    public androidx.databinding.ObservableDouble rate = new ObservableDouble(0f);//费率
    /**
     * Raw balance string from the server. It stays empty until a non-null balance response
     * arrives, and it is read by apply's limit check and by the fragment's fill-all action.
     */
    public androidx.databinding.ObservableField<String> total = new androidx.databinding.ObservableField<>("");//可提现余额
    public FragmentManager fragmentManager;
    //    点击（全部）
    public SingleLiveEvent<String> clickObservable = new SingleLiveEvent<>();
    /**
     * Only posts to clickObservable. The observing fragment ignores the posted value and reacts to
     * the event itself.
     */
    public BindingCommand allClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clickObservable.setValue("1");
        }
    });
    //    立即提现
    public BindingCommand applyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            apply();
        }
    });
    //    选择提现银行卡
    public BindingCommand chooseWayClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            chooseBankCard();
        }
    });
    /**
     * Replaced by the response list on every initBankCard result.
     */
    private List<MyBankCardEntity> myBankCardList = new ArrayList<>();
    /**
     * Kept so that removeRxBus can drop the same subscription that registerRxBus created.
     */
    private Disposable mSubscription;


    public MyRecommendationWithdrawalViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("佣金提现");
    }

    /**
     * Requests the withdrawable balance, bound to the view model's lifecycle. A null result shows
     * a zero text but leaves total unchanged, so apply then compares against the previous total,
     * or against 0 if total is still empty.
     */
    public void getApplyTotal() {
        RetrofitClient.getInstance().create(ApiService.class).recommendApplyTotal()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new ApiDisposableObserver<RecommendApplyTotalEntity>() {
                    @Override
                    public void onResult(RecommendApplyTotalEntity entity) {
                        if (entity == null) {
                            totalAmount.set("可提余额：0.0元");
                            return;
                        }
                        totalAmount.set("可提余额：" + entity.getWithdrawnApply() + "元");
                        total.set(entity.getWithdrawnApply());
                    }
                });
    }

    //    申请提现
    public void apply() {

        // Checks run in the order card, amount, balance. The first failure shows its toast and
        // returns before any request is sent.
        if (TextUtils.isEmpty(myBankCardName.get())) {
            ToastUtils.showShort("请选择提现银行卡");
            return;
        }
        if (TextUtils.isEmpty(withdrawalAmount.get())) {
            ToastUtils.showShort("请输入提现金额");
            return;
        }
        // Empty strings count as 0. With total 100.00, an amount of 100 passes because 100.0 is
        // not less than 100.0, while 100.01 is refused. While total is still empty, any positive
        // amount is refused.
        if (Double.parseDouble(TextUtils.isEmpty(total.get()) ? "0" : total.get()) < Double.parseDouble(TextUtils.isEmpty(withdrawalAmount.get()) ? "0" : withdrawalAmount.get())) {
            ToastUtils.showShort("提现金额不能大于余额");
            return;
        }

        // The amount is sent as the typed string rather than a parsed number, together with the
        // chosen card's id.
        Map<String, Object> map = new HashMap<>();
        map.put("applyAmount", withdrawalAmount.get());
        map.put("bankCardId", myBankCardEntity.get().getId());
        RetrofitClient.getInstance().create(ApiService.class).recommendAdd(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object obj) {
                        // 检查当前API级别
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // 判断当前时间是否在提示时间段内
                            if (TimeUtil.isWithinTimeRange()) {
                                ToastUtils.showShort("因企业账户周末转账受限，你的提现到账将延迟至下周一");
                            }
                        }
                        // Runs after the optional delay toast. The withdrawal event goes to every
                        // RxBus subscriber, and this class's own subscriber ignores that type.
                        UserInfoUtil.updateUserInfo();
                        RxBus.getDefault().post(new EvenBusEntity<String>(BusType.withdrawal, ""));
                        finish();

                        //申请成功
                        Bundle bundle = new Bundle();
                        // The success page receives the amount and the card label as they
                        // currently stand in this view model's fields.
                        bundle.putString("withdrawalAmount", withdrawalAmount.get());
                        bundle.putString("myBankCardName", myBankCardName.get());
                        startContainerActivity(WithdrawalSuccessFragment.class.getCanonicalName(), bundle);
                    }
                });
    }

    //    选择银行卡
    public void chooseBankCard() {
        // Fetches the card list each time the picker is opened, and shows a loading dialog from
        // subscription start until completion or error.
        RetrofitClient.getInstance().create(ApiService.class).getMyBankList()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new ApiDisposableObserver<List<MyBankCardEntity>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialog();
                    }

                    @Override
                    public void onResult(List<MyBankCardEntity> list) {
                        //如果没有银行卡则跳转添加银行卡界面
                        if (list.isEmpty()) {
                            EmptyDialog dialog = new EmptyDialog();
                            dialog.show(fragmentManager, "");
                            dialog.setOnClickListener(new EmptyDialog.BtnClickListener() {
                                @Override
                                public void OnPositive() {
                                    dialog.dismiss();
                                    startContainerActivity(AddBankCardFragment.class.getCanonicalName());
                                }
                            });
                            return;
                        }
                        // The dialog gets a separate copy, and the click callback indexes this
                        // same copy by position.
                        List<MyBankCardEntity> lists = new ArrayList<>();
                        lists.addAll(list);

                        //显示银行卡列表
                        ChooseWithdrawalDialog dialog = new ChooseWithdrawalDialog(activity, lists);
                        dialog.show(fragmentManager, "");
                        // A name of "add" marks the add-card entry. Any other name is treated as a
                        // card, and its position selects from lists.
                        dialog.setOnClickListener((position, name) -> {
                            //选择添加新卡
                            if (name.equals("add")) {
                                dialog.dismiss();
                                startContainerActivity(AddBankCardFragment.class.getCanonicalName());
                            } else {
                                //选择已有银行卡
                                dialog.dismiss();
                                myBankCardEntity.set(lists.get(position));
                                // The label is the bank name followed by the last four characters
                                // of the card number; for example, the number 0000111122223333
                                // gives "(3333)" after the name.
                                myBankCardName.set(lists.get(position).getBankName() + "(" + lists.get(position).getBankNum().substring(lists.get(position).getBankNum().length() - 4) + ")");
                            }
                        });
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

    //    获取银行卡信息
    public void initBankCard() {
        // Loads the cards at startup and after an addBank event, and selects the default card. It
        // never clears an existing selection.
        RetrofitClient.getInstance().create(ApiService.class).getMyBankList()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new ApiDisposableObserver<List<MyBankCardEntity>>() {

                    @Override
                    public void onResult(List<MyBankCardEntity> list) {
                        //更新数据
                        myBankCardList.clear();
                        // The field now points at the response list itself; the clear above
                        // emptied only the previous list object.
                        myBankCardList = list;
                        // Each default card is applied in turn, so when several are default the
                        // last one wins. When none is default, the current selection stays as it
                        // was.
                        for (MyBankCardEntity entity : list) {
                            //选择默认卡
                            if (entity.getDefaulted()) {
                                myBankCardEntity.set(entity);
                                myBankCardName.set(entity.getBankName() + "(" + entity.getBankNum().substring(entity.getBankNum().length() - 4) + ")");
                            }
                        }
                    }
                });
    }

    //注册rxbus rxbus事件接收
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every EvenBusEntity post but acts only on addBank, by reloading the cards.
        mSubscription = RxBus.getDefault()
                .toObservable(EvenBusEntity.class)
                .subscribe(new Consumer<EvenBusEntity>() {
                    @Override
                    public void accept(EvenBusEntity evenBusEntity) throws Exception {
                        if (evenBusEntity.getType() == BusType.addBank) {
                            initBankCard();
                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    //将订阅关系移除
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Depends on registerRxBus having run first, because mSubscription is null until then.
        RxSubscriptions.remove(mSubscription);
    }
}
