/*
 * Typed entry point for the fragment_contract layout. It exposes the rvContract RecyclerView and
 * holds the @Bindable ContractViewModel. The static inflate and bind factories all go through
 * ViewDataBinding with this layout's id and return the concrete subclass created for it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.receiving_orders.contract.ContractViewModel;

public abstract class FragmentContractBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContract;

  /**
   * getViewModel returns this field. The subclass setter assigns it and then queues a rebind.
   */
  @Bindable
  protected ContractViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  protected FragmentContractBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContract = rvContract;
  }

  public abstract void setViewModel(@Nullable ContractViewModel viewModel);

  @Nullable
  public ContractViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContractBinding>inflateInternal(inflater, R.layout.fragment_contract, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so parent-derived layout params are not
   * applied.
   */
  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContractBinding>inflateInternal(inflater, R.layout.fragment_contract, null, false, component);
  }

  /**
   * Binds an existing view from this layout using the default component.
   */
  public static FragmentContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContractBinding)bind(component, view, R.layout.fragment_contract);
  }
}
