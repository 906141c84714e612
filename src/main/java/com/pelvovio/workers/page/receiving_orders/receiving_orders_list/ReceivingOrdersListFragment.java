/*
 * Sets up the order-list screen by giving the view model the binding and the child fragment
 * manager, building the adapter, and seeding the first-page query. It then starts loading orders
 * and customer preferences and shows the saved city name.
 */
package com.pelvovio.workers.page.receiving_orders.receiving_orders_list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentReceivingOrdersListBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;

public class ReceivingOrdersListFragment extends BaseFragment<FragmentReceivingOrdersListBinding, ReceivingOrdersListViewModel> {
    @Override
    public void initData() {
        super.initData();
        // These are assigned first so they are already set when initAdapter and the two requests
        // run.
        viewModel.binding = binding;
        viewModel.fragmentManager = getChildFragmentManager();
        viewModel.initAdapter();
        // The query parameters go into the view model's map before getList is called: page 1, 20
        // per page, with allAsc true.
        viewModel.map.put("page", 1);
        viewModel.map.put("size", 20);
        viewModel.map.put("allAsc", true);
        viewModel.getList();
        viewModel.getCustomerLike();
        //城市名称
        String city_name = SPUtils.getInstance().getString("city");
        // A missing or empty saved city leaves the layout's own text in tvCity.
        if (!TextUtils.isEmpty(city_name))
        {
            binding.tvCity.setText(city_name);
        }
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_receiving_orders_list;
    }

}
