/*
 * Global order-grab prompt that runs as its own activity. initParam reads the order entity from
 * the data extra, and onCreate stretches the window to fill the screen. initData fills in the
 * order fields, wires the buttons and starts an eight-second countdown that closes the activity.
 * Confirming closes it and opens the order detail page with the order id, coordinates and address.
 * onDestroy stops the timer.
 */
package com.pelvovio.workers.page.home.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.DialogWholeSeizeOrdersBinding;
import com.pelvovio.workers.entity.ReceivingOrdersDetailEntity;
import com.pelvovio.workers.page.receiving_orders.receiving_orders_detail.ReceivingOrdersDetailFragment;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 全局抢单弹窗
 */
public class WholeSeizeOrdersDialog extends BaseActivity<DialogWholeSeizeOrdersBinding, WholeSeizeOrdersViewModel> {

    private ReceivingOrdersDetailEntity data;

    private CountDownTimer countDownTimer;

    @Override
    public void initParam() {
        super.initParam();
        // The cast assumes the extra under data is a ReceivingOrdersDetailEntity; any other type
        // throws ClassCastException.
        data = (ReceivingOrdersDetailEntity) getIntent().getExtras().get("data");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending onFinish from calling finish, or a tick from touching
        // views, after the activity is destroyed, for example after cancel was pressed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();

        /**
         * 取消
         */
        binding.slCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WholeSeizeOrdersDialog.this.finish();
            }
        });


        /**
         * 确定
         */
        binding.slSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules the close, so the detail page can still be started from
                // this activity right after it.
                WholeSeizeOrdersDialog.this.finish();
                Bundle bundle = new Bundle();
                bundle.putInt("id", data.getOrderId());
                bundle.putString("lat", data.getLatitude());
                bundle.putString("lon", data.getLongitude());
                bundle.putString("address",data.getAddress());
                startContainerActivity(ReceivingOrdersDetailFragment.class.getCanonicalName(), bundle);
            }
        });

        /**
         * 显示
         */
        if (data != null && data.getWorkName() != null) {
            binding.tvTitle.setText(data.getWorkName());
            binding.tvStartDate.setText(data.getStartDate());
            binding.tvHours.setText("（约" + data.getHours() + "小时）");
            binding.tvCost.setText(data.getAllotAmount());
            binding.tvAddress.setText(data.getAddress());
            binding.tvDistance.setText("距离您约" + data.getDistance() + "公里");
        }

        countDownTime(binding.tvTime);
    }

    private void countDownTime(TextView textView) {
        // Counts eight seconds in one-second ticks. Unlike the timer in SeizeOrdersDialog,
        // onFinish also closes the activity, so an offer left unanswered closes by itself.
        countDownTimer = new CountDownTimer(8000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished / 1000) + "S");

            }

            @Override
            public void onFinish() {
                cancel();
                WholeSeizeOrdersDialog.this.finish();
            }
        };
        countDownTimer.start();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.dialog_whole_seize_orders;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
