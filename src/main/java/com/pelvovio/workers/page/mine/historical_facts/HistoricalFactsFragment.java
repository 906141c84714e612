/*
 * Builds the history dispatch screen: two status tabs, a search box and a list owned by
 * HistoricalFactsViewModel. initData hands the view binding to the view model and creates the
 * adapter. It then drives every fetch by writing current, size, type and keyWord into the view
 * model's shared map and calling getHistoricalFacts. Tab changes and each text change restart from
 * page 1. Pull-to-refresh and load-more in the view model reuse whatever type and keyWord the map
 * already holds.
 */
package com.pelvovio.workers.page.mine.historical_facts;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentHistoricalFactsBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HistoricalFactsFragment extends BaseFragment<FragmentHistoricalFactsBinding, HistoricalFactsViewModel> {
    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_historical_facts;
    }

    @Override
    public void initData() {
        super.initData();
        // Tabs are created in code, and their order fixes the positions that the listener's switch
        // maps to FINISH and CANCEL.
        TabLayout.Tab newTab = binding.tabs.newTab();
        newTab.setText("已完成");
        TabLayout.Tab newTab2 = binding.tabs.newTab();
        newTab2.setText("已取消");
        binding.tabs.addTab(newTab);
        binding.tabs.addTab(newTab2);
        // Tab 0 is selected before the listener is attached, so this triggers no fetch; the
        // explicit request below loads the first tab instead.
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            //设置默认显示选项卡 （tab0就是第一个选项卡）
            if (i == 0) {
                tab.select();
            }
        }
        // Must come before initAdapter, which reads binding.rv to attach the layout manager and
        // the adapter.
        viewModel.binding = binding;
        viewModel.initAdapter();
        viewModel.type = "FINISH";
        // The page field may be above 1 if the ViewModel was retained, so reset it with the map.
        viewModel.page = 1;
        viewModel.map.put("current", viewModel.page);
        // Page size 20 is repeated at every call site that resets the query, and the view model's
        // load-more uses the same value.
        viewModel.map.put("size", 20);
        viewModel.map.put("type", viewModel.type);
        viewModel.getHistoricalFacts();

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // position存着被选中Tab的位置标识（注意：第一个是0，以此类推）
                int position = tab.getPosition();
                // Only positions 0 and 1 exist, so there is no default branch; for any other
                // position, type would keep its previous value.
                switch (position) {
                    case 0:
                        viewModel.type = "FINISH";
                        break;
                    case 1:
                        viewModel.type = "CANCEL";
                        break;
                }
                // Switching tabs restarts at page 1, so the reply clears the list instead of
                // appending to it. keyWord stays in the map, so the current search text still
                // filters the new tab.
                viewModel.page = 1;
                viewModel.map.put("current", viewModel.page);
                viewModel.map.put("size", 20);
                viewModel.map.put("type", viewModel.type);
                viewModel.getHistoricalFacts();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every keystroke and sends a request each time; the view model's request
                // counter drops replies that a later keystroke has superseded. type is left as the
                // selected tab set it, and an emptied box sends an empty keyWord rather than
                // removing the key.
                viewModel.page = 1;
                viewModel.map.put("current", viewModel.page);
                viewModel.map.put("size", 20);
                viewModel.map.put("keyWord", s.toString());
                viewModel.getHistoricalFacts();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
