/*
 * Declares the typed view references and the viewModel variable for the receiving-orders detail
 * layout, along with static inflate and bind helpers tied to that layout. The constructor stores
 * the views passed in; setViewModel is abstract, while getViewModel returns mViewModel. Each
 * overload without a component argument fills in DataBindingUtil's default component and delegates
 * to the overload that takes one.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.page.receiving_orders.receiving_orders_detail.ReceivingOrdersDetailViewModel;
import com.pelvovio.workers.widget.MapContainer;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public abstract class FragmentReceivingOrdersDetailBinding extends ViewDataBinding {
  @Bindable
  protected ReceivingOrdersDetailViewModel mViewModel;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout llLat;

  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShadowLayout slLat;

  @NonNull
  public final ShadowLayout slSubmit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProtect;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observable slots from it;
   * each view argument is stored as given in its public final field.
   */
  protected FragmentReceivingOrdersDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, LinearLayout llLat,
      MapContainer mapContainer, MapView mapView, RecyclerView rvImg, NestedScrollView scrollView,
      ShadowLayout slLat, ShadowLayout slSubmit, TextView tvMoney, TextView tvProtect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llLat = llLat;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.rvImg = rvImg;
    this.scrollView = scrollView;
    this.slLat = slLat;
    this.slSubmit = slSubmit;
    this.tvMoney = tvMoney;
    this.tvProtect = tvProtect;
  }

  public abstract void setViewModel(@Nullable
      ReceivingOrdersDetailViewModel viewModel);

  @Nullable
  public ReceivingOrdersDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReceivingOrdersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceivingOrdersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the detail layout, attaching it to root only when attachToRoot is
    // true, and returns the binding for the new view.
    return ViewDataBinding.<FragmentReceivingOrdersDetailBinding>inflateInternal(inflater, R.layout.fragment_receiving_orders_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceivingOrdersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceivingOrdersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root view
    // itself.
    return ViewDataBinding.<FragmentReceivingOrdersDetailBinding>inflateInternal(inflater, R.layout.fragment_receiving_orders_detail, null, false, component);
  }

  @NonNull
  public static FragmentReceivingOrdersDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceivingOrdersDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from the detail layout; the cast expects the binding found
    // for that layout id to be this type.
    return (FragmentReceivingOrdersDetailBinding)bind(component, view, R.layout.fragment_receiving_orders_detail);
  }
}
