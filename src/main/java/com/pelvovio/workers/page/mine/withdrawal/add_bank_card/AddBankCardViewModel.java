/*
 * Collects a bank card number and a bank type, then submits them together with the current user's
 * name as the account name. Choosing the type first fetches a list of bank names from the server
 * and shows it in a single-column picker; the chosen entry fills bankCardType. Submitting checks
 * both fields, posts the map to the server, broadcasts an addBank event on RxBus and shows a
 * success dialog whose button closes the page. Both requests show a loading dialog when they start
 * and dismiss it on completion or error.
 */
package com.pelvovio.workers.page.mine.withdrawal.add_bank_card;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.UserInfoEntity;
import com.pelvovio.workers.page.mine.withdrawal.add_bank_card.dialog.AddBankCardSuccDialog;
import com.pelvovio.workers.page.mine.withdrawal.add_bank_card.dialog.IllustrateDialog;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;
import com.pelvovio.workers.widget.SingleOptionsPicker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AddBankCardViewModel extends ToolbarViewModel {
    /**
     * Set by the fragment's initData; used as the picker's host.
     */
    public Activity activity;
    /**
     * Set by the fragment's initData; every dialog here is shown through it.
     */
    public FragmentManager fragmentManager;
    public ObservableField<String> bankCardType = new ObservableField<>("");//银行卡类型
    /**
     * Nothing in this class writes it; it is only read when the form is submitted.
     */
    public ObservableField<String> bankCardNum = new ObservableField<>("");//银行卡号

    /**
     * Holds the same ObservableField instance as UserInfoUtil.userInfo, so updates made there are
     * visible here.
     */
    public ObservableField<UserInfoEntity> userInfo = UserInfoUtil.userInfo;

    public AddBankCardViewModel(@NonNull Application application) {
        super(application);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("添加银行卡");

    }

    /**
     * 选择银行卡类型
     */
    public BindingCommand chooseBankCardTypeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getCardList();
        }
    });

    /**
     * 添加银行卡
     */
    public BindingCommand addBankCardClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            addBankCard();
        }
    });
    /**
     * 显示说明弹框
     */
    public BindingCommand showIllustrateDialogClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Shown with an empty tag; it has no callback and only dismisses itself.
            new IllustrateDialog().show(fragmentManager,"");
        }
    });
    /**
     * Each call makes a fresh request and opens a new picker, so repeated taps open repeated
     * pickers.
     */
    public void getCardList() {
        RetrofitClient.getInstance().create(ApiService.class).getBankCardList()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())//数据转换被观察者
                .subscribe(new ApiDisposableObserver<List<String>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialog();
                    }

                    @Override
                    public void onResult(List<String> bankCardList) {
                        SingleOptionsPicker singleOptionsPicker = new SingleOptionsPicker(activity, "", "", bankCardList, (options1, option2, options3, v) -> {
                            // options1 is the picked row index, so picking the second row sets
                            // bankCardType to bankCardList.get(1).
                            bankCardType.set(bankCardList.get(options1));
                        });

                        singleOptionsPicker.show();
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

    /**
     * 创建银行卡
     */
    public void addBankCard(){
        // TextUtils.isEmpty treats null and "" alike, and the number is checked before the type,
        // so with both fields empty only the card-number toast appears.
        if(TextUtils.isEmpty(bankCardNum.get())){
            ToastUtils.showShort("请输入银行卡号");
            return;
        }
        if(TextUtils.isEmpty(bankCardType.get())){
            ToastUtils.showShort("请选择银行卡类型");
            return;
        }
        Map<String,Object> map=new HashMap<>();
        // userInfo must already hold a user, because get() is dereferenced directly here.
        map.put("accountName",userInfo.get().getName());
        map.put("bankName",bankCardType.get());
        map.put("bankNum",bankCardNum.get());

        RetrofitClient.getInstance().create(ApiService.class).addBankcard(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())//数据转换被观察者
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialog();
                    }
                    @Override
                    public void onResult(Object o) {
                        // Broadcast before the dialog appears, so screens listening for
                        // BusType.addBank can react even if the user never taps the dialog.
                        RxBus.getDefault().post(new EvenBusEntity(BusType.addBank,""));

                        AddBankCardSuccDialog bankCardSuccDialog=new AddBankCardSuccDialog();
                        bankCardSuccDialog.show(fragmentManager,"");
                        // The listener is attached after show(), which works because the dialog
                        // reads it only when its button is clicked.
                        bankCardSuccDialog.setOnClickListener(new AddBankCardSuccDialog.BtnClickListener() {
                            @Override
                            public void OnPositive() {
                                // The page closes only from the dialog's button, not when the
                                // request succeeds.
                                finish();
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


}
