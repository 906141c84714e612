/*
 * Holds a typed reference to the fragment_tab_bar_4 layout, with a BaseViewModel slot and static
 * factories. The inflate overloads either take a parent and an attach flag or inflate with no
 * parent. Each overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_tab_bar_4,
 * and bind wraps a view that is already inflated. Subclasses implement setViewModel, and
 * getViewModel only reads the stored field.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentTabBar4Binding extends ViewDataBinding {
  /**
   * Model last passed to setViewModel; null until one is set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected FragmentTabBar4Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabBar4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one; the deprecated
    // overload below lets them choose.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBar4Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBar4Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes no parent and attachToRoot false, so the caller must
    // add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBar4Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_4, null, false, component);
  }

  public static FragmentTabBar4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBar4Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view, keyed by this layout's id, and casts it to this
    // type.
    return (FragmentTabBar4Binding)bind(component, view, R.layout.fragment_tab_bar_4);
  }
}
