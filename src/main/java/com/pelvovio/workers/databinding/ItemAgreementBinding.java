/*
 * Base binding type for the item_agreement layout, holding the AgreementItemViewModel that the
 * implementation reads. The inflate overloads all delegate to ViewDataBinding.inflateInternal with
 * the item_agreement layout id. The overloads without a component pass DataBindingUtil's default
 * component. bind wraps an already inflated view through ViewDataBinding.bind with the same id.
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
import com.pelvovio.workers.page.agreement.AgreementItemViewModel;

public abstract class ItemAgreementBinding extends ViewDataBinding {
  /**
   * Bindable, so notifyPropertyChanged for this property can reach property listeners. The
   * implementation assigns it in setViewModel.
   */
  @Bindable
  protected AgreementItemViewModel mViewModel;

  protected ItemAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which also marks itself dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AgreementItemViewModel viewModel);

  @Nullable
  public AgreementItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<ItemAgreementBinding>inflateInternal(inflater, R.layout.item_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the item view is neither attached nor given container layout params.
    return ViewDataBinding.<ItemAgreementBinding>inflateInternal(inflater, R.layout.item_agreement, null, false, component);
  }

  public static ItemAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped result of ViewDataBinding.bind, looked up with item_agreement.
    return (ItemAgreementBinding)bind(component, view, R.layout.item_agreement);
  }
}
