/*
 * Holds the page list and item binding that a pager adapter reads: each ViewPagerItemViewModel is
 * shown with item_viewpager and bound to BR.viewModel.
 */
package com.pelvovio.workers.ui.viewpager.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pelvovio.workers.BR;
import com.pelvovio.workers.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * MVVM template leftover that the fragment_viewpager binding still names. No page titles and no
 * page-selected command are set.
 */
public class ViewPagerViewModel extends BaseViewModel {
    /**
     * Starts empty, and nothing in this class fills it.
     */
    public ObservableList<ViewPagerItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ViewPagerItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_viewpager);
    public BindingViewPagerAdapter.PageTitles<ViewPagerItemViewModel> pageTitles;
    public BindingCommand<Integer> onPageSelectedCommand;

    public ViewPagerViewModel(@NonNull Application application) {
        super(application);
    }
}
