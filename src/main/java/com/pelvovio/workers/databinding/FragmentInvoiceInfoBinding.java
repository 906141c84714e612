/*
 * Declares the abstract binding for the invoicing-info layout, which holds only the view-model
 * slot and no typed view fields. Its static inflate and bind overloads create it from the
 * fragment_invoice_info layout through the data-binding library. Overloads without a component
 * pass DataBindingUtil's default component, and a subclass supplies setViewModel.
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
import com.pelvovio.workers.page.mine.invoicing.invoiceing_info.InvoicingInfoViewModel;

public abstract class FragmentInvoiceInfoBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns whatever is stored.
   */
  @Bindable
  protected InvoicingInfoViewModel mViewModel;

  protected FragmentInvoiceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable InvoicingInfoViewModel viewModel);

  @Nullable
  public InvoicingInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceInfoBinding>inflateInternal(inflater, R.layout.fragment_invoice_info, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<FragmentInvoiceInfoBinding>inflateInternal(inflater, R.layout.fragment_invoice_info, null, false, component);
  }

  public static FragmentInvoiceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is checked here; the view must be the root of fragment_invoice_info for the cast to
    // hold.
    return (FragmentInvoiceInfoBinding)bind(component, view, R.layout.fragment_invoice_info);
  }
}
