package com.pelvovio.workers.ui.viewpager.adapter;

import com.pelvovio.workers.ui.viewpager.vm.ViewPagerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * MVVM template leftover: the pager adapter the fragment_viewpager binding names.
 */
public class ViewPagerBindingAdapter extends BindingViewPagerAdapter<ViewPagerItemViewModel> {
}
