/*
 * Declares the binding surface of the invoicing record layout: an empty-state LinearLayout, a
 * RecyclerView, a TwinklingRefreshLayout, and a bindable InvoicingRecordViewModel that an
 * implementation sets through setViewModel. Each inflate and bind overload supplies the default
 * component when none is given and refers to R.layout.fragment_invoicing_record.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.invoicing.invoicing_record.InvoicingRecordViewModel;

public abstract class FragmentInvoicingRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected InvoicingRecordViewModel mViewModel;

  /**
   * Views arrive in the order llEmpty, rv, twinklingRefreshLayout; an implementation must pass its
   * bindings slots in that same order.
   */
  protected FragmentInvoicingRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmpty, RecyclerView rv,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable InvoicingRecordViewModel viewModel);

  @Nullable
  public InvoicingRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoicingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoicingRecordBinding>inflateInternal(inflater, R.layout.fragment_invoicing_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoicingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached.
    return ViewDataBinding.<FragmentInvoicingRecordBinding>inflateInternal(inflater, R.layout.fragment_invoicing_record, null, false, component);
  }

  public static FragmentInvoicingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoicingRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_invoicing_record.
    return (FragmentInvoicingRecordBinding)bind(component, view, R.layout.fragment_invoicing_record);
  }
}
