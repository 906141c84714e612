/*
 * Abstract binding for the receiving-orders list layout. It holds typed references to that
 * layout's views and the bindable view model, and a generated subclass implements setViewModel.
 * Every static inflate and bind overload leads to the same layout resource: the two-argument forms
 * use the default binding component, and the deprecated forms accept an explicit one.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.pelvovio.workers.page.receiving_orders.receiving_orders_list.ReceivingOrdersListViewModel;
import com.pelvovio.workers.widget.MediumBoldTextView;

public abstract class FragmentReceivingOrdersListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final MediumBoldTextView tvCity;

  @NonNull
  public final TextView tvDateAsc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final MediumBoldTextView tvShare;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Filled in by the subclass's setViewModel; getViewModel returns null until that has been
   * called.
   */
  @Bindable
  protected ReceivingOrdersListViewModel mViewModel;

  /**
   * Called by the generated subclass with views it has already located; _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected FragmentReceivingOrdersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAll, ImageView ivDistance, ImageView ivLike, ImageView ivTime,
      LinearLayout llEmpty, RecyclerView rv, RecyclerView rvLike, TextView tvAll,
      MediumBoldTextView tvCity, TextView tvDateAsc, TextView tvDistance, TextView tvLike,
      MediumBoldTextView tvShare, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAll = ivAll;
    this.ivDistance = ivDistance;
    this.ivLike = ivLike;
    this.ivTime = ivTime;
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.rvLike = rvLike;
    this.tvAll = tvAll;
    this.tvCity = tvCity;
    this.tvDateAsc = tvDateAsc;
    this.tvDistance = tvDistance;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ReceivingOrdersListViewModel viewModel);

  @Nullable
  public ReceivingOrdersListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReceivingOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent; with false, the
    // parent is used only to shape the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceivingOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding for it in one step.
    return ViewDataBinding.<FragmentReceivingOrdersListBinding>inflateInternal(inflater, R.layout.fragment_receiving_orders_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceivingOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the root is inflated detached and never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceivingOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceivingOrdersListBinding>inflateInternal(inflater, R.layout.fragment_receiving_orders_list, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_receiving_orders_list, because bind
   * maps that existing hierarchy instead of inflating a new one.
   */
  public static FragmentReceivingOrdersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceivingOrdersListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReceivingOrdersListBinding)bind(component, view, R.layout.fragment_receiving_orders_list);
  }
}
