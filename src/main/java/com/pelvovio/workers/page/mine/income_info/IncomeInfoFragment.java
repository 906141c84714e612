/*
 * Hosts the income-detail screen. It hands its binding and activity to the view model, builds the
 * list, then seeds the displayed month and the query with the current month before the first
 * request.
 */
package com.pelvovio.workers.page.mine.income_info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentIncomeInfoBinding;
import com.pelvovio.workers.utils.TimeUtil;

import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseFragment;

public class IncomeInfoFragment extends BaseFragment<FragmentIncomeInfoBinding, IncomeInfoViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_income_info;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the layout receives the view model.
        return 3;
    }

    @Override
    public void initData() {
        super.initData();

        // Binding and activity must be assigned first: initAdapter uses binding.rv, and the month
        // picker uses activity as its host.
        viewModel.binding = binding;
        viewModel.activity = getActivity();
        viewModel.initAdapter();

        Date date = Calendar.getInstance().getTime();
        viewModel.time.set(TimeUtil.getMoth(date));
        // page is still its initial 1 here, so the first reply replaces rather than appends.
        viewModel.map.put("page", viewModel.page);
        // The month key is yyyy-MM with the hyphen removed, giving a six-digit year-month, the
        // same form the picker writes.
        viewModel.map.put("month", TimeUtil.getTime(date, "yyyy-MM").replace("-", ""));

        viewModel.getIncomeInfo();

    }
}
