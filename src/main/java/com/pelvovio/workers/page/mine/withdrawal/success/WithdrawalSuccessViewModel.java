/*
 * Holds the two texts the success screen binds to and sets the toolbar title; both fields keep
 * their defaults until WithdrawalSuccessFragment.initData overwrites them.
 */
package com.pelvovio.workers.page.mine.withdrawal.success;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;

/**
 * for :提现成功
 */

public class WithdrawalSuccessViewModel extends ToolbarViewModel {

    public ObservableField<String> myBankCardName = new ObservableField<>("");
    /**
     * Starts as ￥0 so the amount text is not blank before initData sets it.
     */
    public ObservableField<String> serviceAmount = new ObservableField<>("￥0");

    public WithdrawalSuccessViewModel(@NonNull Application application) {
        super(application);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("提现成功");
    }




}
