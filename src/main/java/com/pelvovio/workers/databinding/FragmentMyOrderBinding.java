/*
 * Declares the view references and view-model slot of the my-order layout, plus the static
 * factories that inflate or bind it. A concrete subclass fills the fields once through the
 * protected constructor and implements setViewModel, which decides how changes reach the views.
 * Each non-deprecated factory passes the default binding component to a deprecated overload that
 * names R.layout.fragment_my_order.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.page.order.MyOrderViewModel;

public abstract class FragmentMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final TwinklingRefreshLayout eRefresh;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEmpty1;

  @NonNull
  public final RecyclerView rvEnd;

  @NonNull
  public final RecyclerView rvStart;

  @NonNull
  public final TwinklingRefreshLayout sRefresh;

  @NonNull
  public final TextView tvDispatch;

  @NonNull
  public final TextView tvSeizeOrders;

  @Bindable
  protected MyOrderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register. The view arguments
   * are assigned once and never replaced.
   */
  protected FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TwinklingRefreshLayout eRefresh, LinearLayout llEmpty, LinearLayout llEmpty1, RecyclerView rvEnd, RecyclerView rvStart, TwinklingRefreshLayout sRefresh, TextView tvDispatch, TextView tvSeizeOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eRefresh = eRefresh;
    this.llEmpty = llEmpty;
    this.llEmpty1 = llEmpty1;
    this.rvEnd = rvEnd;
    this.rvStart = rvStart;
    this.sRefresh = sRefresh;
    this.tvDispatch = tvDispatch;
    this.tvSeizeOrders = tvSeizeOrders;
  }

  public abstract void setViewModel(@Nullable MyOrderViewModel viewModel);

  @Nullable
  public MyOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the LayoutInflater uses root only to supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root view is returned detached.
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, null, false, component);
  }

  public static FragmentMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_my_order, cast to this type.
    return (FragmentMyOrderBinding)bind(component, view, R.layout.fragment_my_order);
  }
}
