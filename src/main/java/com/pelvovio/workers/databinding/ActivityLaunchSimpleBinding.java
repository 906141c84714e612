/*
 * Typed binding for the activity_launch_simple layout. It exposes its ViewPager, found by id, and
 * a bindable HomeViewModel variable. The static inflate and bind overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass R.layout.activity_launch_simple to ViewDataBinding and return the binding it builds.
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
import androidx.viewpager.widget.ViewPager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.home.HomeViewModel;

public abstract class ActivityLaunchSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager vpLaunch;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The subclass supplies the ViewPager it found, and the final field holds it for the binding's
   * life.
   */
  protected ActivityLaunchSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager vpLaunch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpLaunch = vpLaunch;
  }

  /**
   * The subclass decides what setting the model triggers; the getter below just returns the stored
   * field.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLaunchSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when attachToRoot is true, and returns the binding
    // created for the new view tree.
    return ViewDataBinding.<ActivityLaunchSimpleBinding>inflateInternal(inflater, R.layout.activity_launch_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflate has no parent, so the root element's layout_ attributes are not applied, and the
    // caller must attach the view.
    return ViewDataBinding.<ActivityLaunchSimpleBinding>inflateInternal(inflater, R.layout.activity_launch_simple, null, false, component);
  }

  public static ActivityLaunchSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id selects which binding class is built for it.
    return (ActivityLaunchSimpleBinding)bind(component, view, R.layout.activity_launch_simple);
  }
}
