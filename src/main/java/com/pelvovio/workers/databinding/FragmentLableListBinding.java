/*
 * Declares the binding type for the fragment_lable_list layout and holds its bindable view-model
 * field. Every inflate and bind overload passes that layout's id to the data binding library. The
 * overloads without a component argument use DataBindingUtil's default component. What
 * setViewModel does is left to the subclass.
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

public abstract class FragmentLableListBinding extends ViewDataBinding {
  /**
   * Holds the last value the subclass stored; getViewModel returns it, and it is null until set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected FragmentLableListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentLableListBinding>inflateInternal(inflater, R.layout.fragment_lable_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLableListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentLableListBinding>inflateInternal(inflater, R.layout.fragment_lable_list, null, false, component);
  }

  public static FragmentLableListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLableListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return (FragmentLableListBinding)bind(component, view, R.layout.fragment_lable_list);
  }
}
