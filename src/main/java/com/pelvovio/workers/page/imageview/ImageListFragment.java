/*
 * Hosts the license image list: initData hands the data binding to ImageListViewModel, then has it
 * build the adapter and request the list.
 */
package com.pelvovio.workers.page.imageview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentImageListBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ImageListFragment extends BaseFragment<FragmentImageListBinding, ImageListViewModel> {
    @Override
    public void initData() {
        super.initData();
        // Must be assigned before initAdapter runs, because initAdapter reads binding.rv.
        viewModel.binding = binding;

        viewModel.initAdapter();
        viewModel.initData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_image_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
