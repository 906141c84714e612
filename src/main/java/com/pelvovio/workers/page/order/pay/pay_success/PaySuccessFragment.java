/*
 * Shows the outcome of a payment query from the "data" argument. The status is compared with
 * Constants.PAY_SUCCESS: a match fills the success labels and icon, and any other value fills the
 * failure ones. Both branches show the same order code, amount and payment-type label.
 */
package com.pelvovio.workers.page.order.pay.pay_success;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pelvovio.workers.R;
import com.pelvovio.workers.app.Constants;
import com.pelvovio.workers.databinding.FragmentPaySuccessBinding;
import com.pelvovio.workers.entity.seize.QueryPaymentEntity;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 支付成功
 */
public class PaySuccessFragment extends BaseFragment<FragmentPaySuccessBinding, PaySuccessViewModel> {


    @Override
    public void initData() {
        super.initData();
        QueryPaymentEntity data = (QueryPaymentEntity) getArguments().getSerializable("data");
        // The argument, its data and trxstatus must all be non-null, or this line throws. Only an
        // exact string match counts as success.
        if (data.getData().getTrxstatus().equals(Constants.PAY_SUCCESS)) {
            binding.tvOrderCode.setText(data.getData().getReqsn());
            // The amount is concatenated as is, with the currency unit appended.
            binding.tvInitamt.setText(data.getData().getInitamt()+"元");
            binding.tvTrxcode.setText(getTrxcode(data.getData().getTrxcode()));
            binding.tvTime.setText(data.getData().getFintime());
            binding.tvStatus.setText("成功");
            binding.ivIcon.setImageResource(R.mipmap.icon_pay_succ);
            binding.tvTitle.setText("交易成功");
        } else {
            binding.tvOrderCode.setText(data.getData().getReqsn());
            binding.tvInitamt.setText(data.getData().getInitamt()+"元");
            binding.tvTrxcode.setText(getTrxcode(data.getData().getTrxcode()));
            // A failed trade shows a placeholder instead of a finish time.
            binding.tvTime.setText("--");
            binding.tvStatus.setText("失败");
            binding.ivIcon.setImageResource(R.mipmap.icon_pay_fail);
            binding.tvTitle.setText("交易失败");
        }

    }

    /**
     * Maps the transaction code to a display label for the two known codes and returns an empty
     * string for any other. Switching on a null string throws a NullPointerException.
     */
    private String getTrxcode(String trxcode) {
        switch (trxcode) {
            case "VSP501":
                return "微信支付";
            case "VSP511":
                return "支付宝支付";
            default:
                return "";
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pay_success;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
