/*
 * Loads one month of income records page by page and shows them with the month's total amount. The
 * fragment sets binding and activity, calls initAdapter and seeds map with "page" and "month"
 * before the first getIncomeInfo. The time picker changes the month and restarts at page 1.
 * Refresh and load-more change only "page", keeping the chosen month. Each reply replaces or
 * appends records, updates the total text, stops the indicators, enables load-more until the total
 * is reached and toggles the empty view.
 */
package com.pelvovio.workers.page.mine.income_info;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentIncomeInfoBinding;
import com.pelvovio.workers.entity.IncomeInfoEntity;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class IncomeInfoViewModel extends ToolbarViewModel {
    /**
     * Null until initAdapter; every reply calls setData on it.
     */
    private IncomeInfoAdapter adapter;

    public ObservableField<String> applyAmount = new ObservableField<>("");//交易总金额
    /**
     * 日期
     */
    public ObservableField<String> time = new ObservableField<>("");


    public FragmentIncomeInfoBinding binding;
    /**
     * Host for the time picker dialog; it must be set before showTimePicker fires.
     */
    public Activity activity;

    public IncomeInfoViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("收入明细");
    }

    //    获取adapter
    public void initAdapter() {
        binding.rv.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        adapter = new IncomeInfoAdapter(Utils.getContext(), R.layout.item_income_info);
        binding.rv.setAdapter(adapter);
    }


    /**
     * 时间选择框
     */
    public BindingCommand<Void> showTimePicker = new BindingCommand<>(() -> {
        showTimePick();
    });

    private void showTimePick() {

        Calendar nowDate = Calendar.getInstance();

        Calendar startCalendar = Calendar.getInstance();
        // Day 1 of the current month serves as both the default selection and the latest
        // selectable date.
        startCalendar.set(nowDate.get(Calendar.YEAR), nowDate.get(Calendar.MONTH), 1);

        Calendar endCalendar = Calendar.getInstance();
        try {
            //设置可选范围的起始时间
            endCalendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse("2020-11-20"));
        } catch (ParseException e) {
            // The date being parsed is a fixed literal; any ParseException is rethrown unchecked.
            throw new RuntimeException(e);
        }

        TimePickerBuilder timePicker = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                time.set(TimeUtil.getMoth(date));

                // 添加查询条件
                page = 1;
                map.put("page", page);
                map.put("month", new SimpleDateFormat("yyyy-MM").format(date).replace("-", ""));
                getIncomeInfo();
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).setDate(startCalendar);
        // The first argument is the earliest selectable date (the parsed fixed date), the second
        // the latest (first of the current month).
        timePicker.setRangDate(endCalendar, startCalendar).build().show();
    }

    /**
     * 刷新view
     */
    public BindingCommand refresh = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only "page" is reset; "month" keeps whichever month was last chosen.
            page = 1;
            map.put("page", page);
            getIncomeInfo();
        }
    });
    /**
     * 加载更多
     */
    public BindingCommand loadMore = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Pre-increment sends the next page number and leaves page at it, so the reply
            // appends.
            map.put("page", ++page);
            getIncomeInfo();
        }
    });

    /**
     * Holds "page" and "month"; it is sent as the query unchanged on every request.
     */
    public Map<String, Object> map = new HashMap<>(); // 添加查询条件
    public int page = 1;
    private List<IncomeInfoEntity.InfoDTO.RecordsDTO> list = new ArrayList<>();

    public void getIncomeInfo() {
        // Bound to the lifecycle, so the subscription is dropped with the screen and the reply
        // does not touch the binding afterwards.
        RetrofitClient.getInstance().create(ApiService.class).getIncomeInfo(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<IncomeInfoEntity>() {
                    @Override
                    public void onResult(IncomeInfoEntity model) {
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(model.getInfo().getRecords());

                        adapter.setData(list);

                        // The total comes from the reply's top level, not from the records.
                        applyAmount.set("交易总金额：" + model.getTotalAmount() + "元");

                        // 刷新完成
                        binding.refresh.finishRefreshing();
                        // Load-more stays enabled while the held rows are fewer than the month's
                        // total.
                        binding.refresh.finishLoadmore();
                        // 是否禁止加载
                        binding.refresh.setEnableLoadmore(!(list.size() >= model.getInfo().getTotal()));

                        // The list and the empty placeholder are shown exclusively.
                        if (list.isEmpty()) {
                            binding.refresh.setVisibility(View.GONE);
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.refresh.setVisibility(View.VISIBLE);
                            binding.llEmpty.setVisibility(View.GONE);
                        }


                    }
                });
    }

}
