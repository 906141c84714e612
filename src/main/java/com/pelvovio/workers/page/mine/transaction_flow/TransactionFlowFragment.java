/*
 * Builds the payment-history screen's four period tabs, selects the first, wires the view model
 * and loads the first page. After that it reloads from page 1 whenever another tab is picked. The
 * listener is registered only after the initial selection and request, so that selection does not
 * trigger a second load. Tab positions 0 to 3 map to ALL, PART_YEAR, MONTH and WEEK, in the order
 * the tabs were added.
 */
package com.pelvovio.workers.page.mine.transaction_flow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentTransactionFlowBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class TransactionFlowFragment extends BaseFragment<FragmentTransactionFlowBinding, TransactionFlowViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_transaction_flow;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        TabLayout.Tab tab1 = binding.tabs.newTab();
        tab1.setText("全部");
        TabLayout.Tab tab2 = binding.tabs.newTab();
        tab2.setText("近半年");
        TabLayout.Tab tab3 = binding.tabs.newTab();
        tab3.setText("本月");
        TabLayout.Tab tab4 = binding.tabs.newTab();
        tab4.setText("本周");
        binding.tabs.addTab(tab1);
        binding.tabs.addTab(tab2);
        binding.tabs.addTab(tab3);
        binding.tabs.addTab(tab4);

        // Adding the first tab to the empty TabLayout already selected it; with no listener yet,
        // this select notifies nobody.
        for(int i=0;i<binding.tabs.getTabCount();i++){
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            if(i == 0){//设置第一个为默认选中
                tab.select();
            }
        }
        // Must be set before initAdapter, which reaches the RecyclerView through
        // viewModel.binding.
        viewModel.binding = binding;
        //设置适配器
        viewModel.initAdapter();

        //获取交易流水记录
        viewModel.map.put("current", 1);
        viewModel.map.put("size", 20);
        viewModel.type = "ALL";
        viewModel.getTradingRecord();



        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case matches the label of the tab added at that position above.
                switch (tab.getPosition()) {
                    case 0:
                        viewModel.type = "ALL";
                        break;
                    case 1:
                        viewModel.type = "PART_YEAR";
                        break;
                    case 2:
                        viewModel.type = "MONTH";
                        break;
                    case 3:
                        viewModel.type = "WEEK";
                        break;
                }
                // Restarting at page 1 makes the reply replace the list instead of appending to
                // it.
                viewModel.page = 1;
                viewModel.map.put("current", viewModel.page);
                viewModel.map.put("size", 20);
                viewModel.map.put("type", viewModel.type);
                viewModel.getTradingRecord();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
