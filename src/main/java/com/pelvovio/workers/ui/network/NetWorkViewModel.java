/*
 * Holds the row list and item binding that a bound list adapter reads: each NetWorkItemViewModel
 * row is inflated from item_network, with the row bound to BR.viewModel.
 */
package com.pelvovio.workers.ui.network;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pelvovio.workers.BR;
import com.pelvovio.workers.R;
import com.pelvovio.workers.data.DemoRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * MVVM template leftover that AppViewModelFactory and fragment_network still name. No command is
 * set, so refresh and load-more do nothing.
 */
public class NetWorkViewModel extends BaseViewModel<DemoRepository> {
    /**
     * Empty at creation, and nothing in this class adds rows.
     */
    public ObservableList<NetWorkItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<NetWorkItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_network);
    public BindingCommand onRefreshCommand;
    public BindingCommand onLoadMoreCommand;

    /**
     * The repository is handed to BaseViewModel along with the application.
     */
    public NetWorkViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }
}
