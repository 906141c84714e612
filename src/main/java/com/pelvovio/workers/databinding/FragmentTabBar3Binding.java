/*
 * Base binding type for the fragment_tab_bar_3 layout, holding the view model that the
 * implementation class receives. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. The overloads without a component argument pass DataBindingUtil's default
 * component. bind wraps an already inflated view the same way, through ViewDataBinding.bind.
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

public abstract class FragmentTabBar3Binding extends ViewDataBinding {
  /**
   * Bindable, so notifyPropertyChanged for this property can reach registered property listeners.
   * Subclasses assign it in setViewModel.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected FragmentTabBar3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, the root only supplies layout params and
    // the view is not added to it.
    return ViewDataBinding.<FragmentTabBar3Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<FragmentTabBar3Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_3, null, false, component);
  }

  public static FragmentTabBar3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBar3Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped result of ViewDataBinding.bind, looked up with this layout id.
    return (FragmentTabBar3Binding)bind(component, view, R.layout.fragment_tab_bar_3);
  }
}
