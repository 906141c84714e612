/*
 * Builds the history acceptance screen: three status tabs and a search box over a list owned by
 * HistoricalOrderAcceptanceViewModel. initData gives the view model the binding and has it create
 * its adapter. It then expresses every query as entries in the view model's shared map (current,
 * size, type, keyWord), followed by a call to getHistoryTake. Tab selection and each text change
 * restart at page 1, and keyWord and type persist in the map between those events.
 */
package com.pelvovio.workers.page.mine.historical_order_acceptance;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentHistoricalOrderAcceptanceBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HistoricalOrderAcceptanceFragment extends BaseFragment<FragmentHistoricalOrderAcceptanceBinding, HistoricalOrderAcceptanceViewModel> {
    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_historical_order_acceptance;
    }

    @Override
    public void initData() {
        super.initData();
        // Creation order fixes the tab positions: 0, 1 and 2 map to FINISH, CANCEL and END in the
        // listener.
        TabLayout.Tab newTab = binding.tabs.newTab();
        newTab.setText("已完成");
        TabLayout.Tab newTab2 = binding.tabs.newTab();
        newTab2.setText("已取消");
        TabLayout.Tab newTab3 = binding.tabs.newTab();
        newTab3.setText("已中止");
        binding.tabs.addTab(newTab);
        binding.tabs.addTab(newTab2);
        binding.tabs.addTab(newTab3);
        // The first tab is selected before the listener is attached, so this selection sends no
        // request; the first load is issued explicitly below.
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            //设置默认显示选项卡 （tab0就是第一个选项卡）
            if (i == 0) {
                tab.select();
            }
        }
        viewModel.binding = binding;
        viewModel.initAdapter();
        viewModel.type = "FINISH";
        // The initial query asks for page 1 of 20 rows from the FINISH tab, with no keyWord entry
        // yet.
        viewModel.map.put("current", 1);
        viewModel.map.put("size", 20);
        viewModel.map.put("type", viewModel.type);
        viewModel.getHistoryTake();

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // position存着被选中Tab的位置标识（注意：第一个是0，以此类推）
                int position = tab.getPosition();
                // There is no default branch: positions outside 0 to 2 would leave type unchanged,
                // and only three tabs exist.
                switch (position) {
                    case 0:
                        viewModel.type = "FINISH";
                        break;
                    case 1:
                        viewModel.type = "CANCEL";
                        break;
                    case 2:
                        viewModel.type = "END";
                        break;
                }
                // Each switch resets page to 1 and rewrites current, so the query restarts from
                // the first page. Any keyWord already in the map is kept and still filters the new
                // tab.
                viewModel.page = 1;
                viewModel.map.put("current", viewModel.page);
                viewModel.map.put("size", 20);
                viewModel.map.put("type", viewModel.type);
                viewModel.getHistoryTake();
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
                // Runs on every keystroke and sends a query each time. type is left as the
                // selected tab set it, and clearing the box sends an empty keyWord rather than
                // removing the key.
                viewModel.page = 1;
                viewModel.map.put("current", viewModel.page);
                viewModel.map.put("size", 20);
                viewModel.map.put("keyWord", s.toString());
                viewModel.getHistoryTake();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
