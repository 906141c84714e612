/*
 * Declares the binding for the order grabbing confirmation layout: a public field for the submit
 * view, a bindable view model slot, and static inflate and bind factories that return the concrete
 * subclass through ViewDataBinding. The non-deprecated factories use DataBindingUtil's default
 * component and forward to the overloads that take an explicit component.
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

import com.lihang.ShadowLayout;
import com.pelvovio.workers.page.receiving_orders.order_grabbing_confirmation.OrderGrabbingConfirmationViewModel;

public abstract class FragmentOrderGrabbingConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout slSubmit;

  /**
   * getViewModel returns this value; the subclass's setViewModel writes it and schedules the
   * rebind.
   */
  @Bindable
  protected OrderGrabbingConfirmationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. slSubmit comes from
   * the subclass's mapped bindings array.
   */
  protected FragmentOrderGrabbingConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout slSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slSubmit = slSubmit;
  }

  public abstract void setViewModel(
      @Nullable OrderGrabbingConfirmationViewModel viewModel);

  @Nullable
  public OrderGrabbingConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderGrabbingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderGrabbingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root itself. The
    // cast depends on this layout resolving to this binding type.
    return (FragmentOrderGrabbingConfirmationBinding)ViewDataBinding.inflateInternal(inflater, com.pelvovio.workers.R.layout.fragment_order_grabbing_confirmation, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentOrderGrabbingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderGrabbingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (FragmentOrderGrabbingConfirmationBinding)ViewDataBinding.inflateInternal(inflater, com.pelvovio.workers.R.layout.fragment_order_grabbing_confirmation, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentOrderGrabbingConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderGrabbingConfirmationBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a view that is already inflated, which must come from this layout because bind is
    // given that layout's id to map against.
    return (FragmentOrderGrabbingConfirmationBinding)bind(_bindingComponent, view, com.pelvovio.workers.R.layout.fragment_order_grabbing_confirmation);
  }
}
