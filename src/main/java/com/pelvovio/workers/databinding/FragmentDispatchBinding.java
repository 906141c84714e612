/*
 * Typed entry point for the fragment_dispatch layout. It exposes the Tencent map SDK MapView as
 * mapView and holds the @Bindable DispatchViewModel. The static inflate and bind factories use
 * ViewDataBinding with R.layout.fragment_dispatch and return the concrete subclass created for it.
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
import com.pelvovio.workers.page.dispatch.dispatch_index.DispatchViewModel;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public abstract class FragmentDispatchBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  /**
   * Read by getViewModel. The subclass setter assigns it, notifies observers and queues a rebind.
   */
  @Bindable
  protected DispatchViewModel mViewModel;

  /**
   * The MapView comes from the id lookup in the subclass and is stored for callers, for example to
   * drive the map's lifecycle.
   */
  protected FragmentDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  public abstract void setViewModel(@Nullable DispatchViewModel viewModel);

  @Nullable
  public DispatchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDispatchBinding>inflateInternal(inflater, R.layout.fragment_dispatch, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so parent-derived layout params are not applied.
   */
  @NonNull
  public static FragmentDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDispatchBinding>inflateInternal(inflater, R.layout.fragment_dispatch, null, false, component);
  }

  /**
   * Binds an existing fragment_dispatch view using the default component.
   */
  public static FragmentDispatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDispatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDispatchBinding)bind(component, view, R.layout.fragment_dispatch);
  }
}
