/*
 * A page's view model that passes its parent ViewPagerViewModel to ItemViewModel and adds no state
 * or behaviour of its own.
 */
package com.pelvovio.workers.ui.viewpager.vm;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * MVVM template leftover: one page of ViewPagerViewModel.
 */
public class ViewPagerItemViewModel extends ItemViewModel<ViewPagerViewModel> {

    public ViewPagerItemViewModel(@NonNull ViewPagerViewModel viewModel) {
        super(viewModel);
    }
}
