// Stands in for the unserved me.goldze.mvvmhabit library: an item view model of a list with several item types.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }
}
