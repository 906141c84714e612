/*
 * Declares the binding surface of the invoicing list layout: an all-check ImageView, an
 * empty-state LinearLayout, a RecyclerView, and a bindable InvoicingViewModel that an
 * implementation assigns through setViewModel. Every inflate and bind overload falls back to the
 * default component when none is given and refers to R.layout.fragment_invoicing.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.invoicing.invoicing_index.InvoicingViewModel;

public abstract class FragmentInvoicingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllCheck;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected InvoicingViewModel mViewModel;

  /**
   * _localFieldCount is how many observable-field listener slots the implementation uses; the
   * three views come from its bindings array.
   */
  protected FragmentInvoicingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllCheck, LinearLayout llEmpty, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllCheck = ivAllCheck;
    this.llEmpty = llEmpty;
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable InvoicingViewModel viewModel);

  @Nullable
  public InvoicingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoicingBinding>inflateInternal(inflater, R.layout.fragment_invoicing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoicingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is never attached here.
    return ViewDataBinding.<FragmentInvoicingBinding>inflateInternal(inflater, R.layout.fragment_invoicing, null, false, component);
  }

  public static FragmentInvoicingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoicingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_invoicing.
    return (FragmentInvoicingBinding)bind(component, view, R.layout.fragment_invoicing);
  }
}
