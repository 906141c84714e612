/*
 * Exposes an empty observable list of MultiItemViewModel and one item binding for a bound list.
 */
package com.pelvovio.workers.ui.rv_multi;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pelvovio.workers.BR;
import com.pelvovio.workers.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * MVVM template leftover that the fragment_multi_rv binding still names.
 */
public class MultiRecycleViewModel extends BaseViewModel {
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every item is bound with the single item_multi_rv_left layout and BR.viewModel, whatever its
     * type, since no per-type binding is set up.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_multi_rv_left);

    public MultiRecycleViewModel(@NonNull Application application) {
        super(application);
    }
}
