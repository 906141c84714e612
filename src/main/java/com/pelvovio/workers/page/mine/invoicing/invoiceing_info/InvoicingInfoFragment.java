/*
 * Builds the invoice request screen from orders passed under "list" in the arguments. It copies
 * the orders into the view model and sums their allotted amounts. The total is stored as a bare
 * two-decimal string for submission and with a 元 suffix for display. It also starts loading the
 * invoice headers.
 */
package com.pelvovio.workers.page.mine.invoicing.invoiceing_info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentInvoiceInfoBinding;
import com.pelvovio.workers.entity.InvoiceOrdersEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 发票信息
 */
public class InvoicingInfoFragment extends BaseFragment<FragmentInvoiceInfoBinding, InvoicingInfoViewModel> {
    private List<InvoiceOrdersEntity> list=new ArrayList<>();

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments!=null){
            // The argument is a single InvoiceOrdersEntity wrapping the orders; only its inner
            // list is copied.
            InvoiceOrdersEntity ordersEntity= (InvoiceOrdersEntity) arguments.getSerializable("list");
            list.addAll(ordersEntity.getList());
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_invoice_info;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getInvoiceHeaderList();
        viewModel.ordersList.addAll(list);
        double num=0;
        // Each allotAmount is parsed as a double, and a non-numeric string throws
        // NumberFormatException. For example, "10.5" + "2.25" = 12.75, formatted as "12.75"; 3
        // becomes "3.00" and 0.5 becomes "0.50".
        for (InvoiceOrdersEntity entity:list){
            num+=Double.parseDouble(entity.getAllotAmount());
        }
        DecimalFormat df = new DecimalFormat("#####0.00");
        String moneyNum=df.format(num);
        viewModel.moneyNum=moneyNum;
        viewModel.money.set(moneyNum+"元");
    }
}
