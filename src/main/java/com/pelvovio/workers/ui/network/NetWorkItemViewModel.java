package com.pelvovio.workers.ui.network;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * MVVM template leftover: the row type of NetWorkViewModel's list.
 */
public class NetWorkItemViewModel extends ItemViewModel<NetWorkViewModel> {

    public NetWorkItemViewModel(@NonNull NetWorkViewModel viewModel) {
        super(viewModel);
    }
}
