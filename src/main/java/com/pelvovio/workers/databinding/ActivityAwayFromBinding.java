/*
 * Abstract binding for the activity_away_from layout that exposes its call and cancel text views
 * and holds an AwayFromViewModel for the concrete subclass to store. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_away_from. The shorter overloads
 * substitute DataBindingUtil's default component when the caller gives none. setViewModel is left
 * abstract, so what a model assignment triggers depends on the subclass.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.dispatch.AwayFromViewModel;
import com.pelvovio.workers.widget.MediumBoldTextView;

public abstract class ActivityAwayFromBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCall;

  @NonNull
  public final MediumBoldTextView tvCancel;

  @Bindable
  protected AwayFromViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The two
   * views are passed in already located by the caller.
   */
  protected ActivityAwayFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCall, MediumBoldTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
  }

  public abstract void setViewModel(@Nullable AwayFromViewModel viewModel);

  @Nullable
  public AwayFromViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into an optional parent, and attachToRoot decides whether the new root view is added
   * to that parent.
   */
  @NonNull
  public static ActivityAwayFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAwayFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAwayFromBinding>inflateInternal(inflater, R.layout.activity_away_from, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAwayFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated view is returned detached.
   */
  @NonNull
  @Deprecated
  public static ActivityAwayFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAwayFromBinding>inflateInternal(inflater, R.layout.activity_away_from, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, and the cast assumes that view came from
   * activity_away_from.
   */
  public static ActivityAwayFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAwayFromBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAwayFromBinding)bind(component, view, R.layout.activity_away_from);
  }
}
