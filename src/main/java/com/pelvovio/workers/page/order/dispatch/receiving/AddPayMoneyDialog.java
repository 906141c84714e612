/*
 * Dialog for adding an extra amount to an order's existing cost. As the user types, it shows
 * costMoney plus the entered value. On submit it sends that sum for the order id through postCost,
 * then posts a myDispatchList event on RxBus for list subscribers and closes. The no-argument
 * constructor leaves costMoney null, so initView dismisses at once.
 */
package com.pelvovio.workers.page.order.dispatch.receiving;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.widget.BaseDialog;
import com.pelvovio.workers.widget.MyTextWatcher;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AddPayMoneyDialog extends BaseDialog {
    /**
     * Decimal text that both the total preview and submit feed to Double.parseDouble. Text that
     * can't be parsed throws NumberFormatException there.
     */
    String costMoney;
    public AddPayMoneyDialog() {
    }

    /**
     * id is the order id sent with postCost.
     */
    public AddPayMoneyDialog(String costMoney, int id) {
        this.costMoney=costMoney;
        this.id=id;
    }
    @Override
    public int getLayout() {
        return R.layout.dialog_add_pay_money;
    }

    int id;
    @Override
    public void initView() {
        super.initView();
        // Recreated by the framework without its arguments: nothing to show.
        if (costMoney == null) {
            dismiss();
            return;
        }
        EditText et_money = getView().findViewById(R.id.et_money);
        TextView tv_total_money = getView().findViewById(R.id.tv_total_money);
        ShadowLayout sl_total_money = getView().findViewById(R.id.sl_total_money);
        TextView cancel = getView().findViewById(R.id.tv_cancel);
        TextView submit = getView().findViewById(R.id.tv_submit);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here. Any other format problem in the input reaches
                // Double.parseDouble.
                if (TextUtils.isEmpty(et_money.getText().toString())){
                    ToastUtils.showShort("请输入金额");
                }else {
                    Map<String, String> map=new HashMap<>();
                    // Sums the existing cost and the entered amount. For example, costMoney "100"
                    // with "12.5" entered gives 112.5, which is formatted as "112.50". The pattern
                    // always keeps two decimals and at least one integer digit, so 0.5 becomes
                    // "0.50".
                    Double aDouble = Double.parseDouble(et_money.getText().toString()) + Double.parseDouble(costMoney);
                    String format = new DecimalFormat("#####0.00").format(aDouble);
                    map.put("cost",format);
                    // The request carries the new total, not just the added amount, so the server
                    // receives the full cost.
                    RetrofitClient.getInstance().create(ApiService.class)
                            .postCost(id,format)//修改金额
                            .compose(RxUtils.schedulersTransformer())
                            .compose(RxUtils.exceptionTransformer())
                            .subscribe(new ApiDisposableObserver() {
                                @Override
                                public void onResult(Object o) {//修改成功，刷新页面，关闭Dialog
                                    dismiss();
                                    RxBus.getDefault().post(new EvenBusEntity(BusType.myDispatchList,""));
                                    ToastUtils.showShort("订单修改成功");
                                    dismiss();
                                }
                                // On failure the error message is shown and the dialog stays open,
                                // so the user can retry.
                                @Override public void onError(Throwable e) {
                                    super.onError(e);
                                    ToastUtils.showShort(e.getMessage());
                                }
                            });
                }
            }
        });

        // MyTextWatcher is registered before the total watcher below.
        et_money.addTextChangedListener(new MyTextWatcher(2,et_money));
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field hides the total row.
                if (TextUtils.isEmpty(s.toString())){//无值
                    sl_total_money.setVisibility(View.GONE);
                }else {
                    // A lone leading "." cannot be parsed as a number. Clearing the field calls
                    // onTextChanged again with empty text, which then hides the total.
                    if (s.toString().startsWith(".")){//第一个输入点
                        et_money.setText("");
                    }else {
                        sl_total_money.setVisibility(View.VISIBLE);///有值显示
                        //总价
                        Double aDouble = Double.parseDouble(s.toString()) + Double.parseDouble(costMoney);
                        String format = new DecimalFormat("#####0.00").format(aDouble);
                        tv_total_money.setText(format);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
