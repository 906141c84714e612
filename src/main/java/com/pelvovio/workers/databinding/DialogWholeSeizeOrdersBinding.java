/*
 * Declares the typed handle to the dialog_whole_seize_orders layout. It exposes the title, time,
 * start date, hours, cost, address and distance text views and the cancel and submit ShadowLayouts
 * as final fields, and it keeps a WholeSeizeOrdersViewModel for the concrete subclass. Because no
 * expressions are bound, these fields are how code outside the binding reaches the dialog's views.
 * The static inflate and bind methods resolve the layout through the data binding library, which
 * creates the subclass and supplies each view through the protected constructor.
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

import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.page.home.dialog.WholeSeizeOrdersViewModel;

public abstract class DialogWholeSeizeOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout slCancel;

  @NonNull
  public final ShadowLayout slSubmit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only by the subclass's setViewModel; getViewModel hands it back as is, and it is null
   * until one is set.
   */
  @Bindable
  protected WholeSeizeOrdersViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass, in the order of this parameter list and not in
   * layout order.
   */
  protected DialogWholeSeizeOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowLayout slCancel, ShadowLayout slSubmit, TextView tvAddress, TextView tvCost, TextView tvDistance, TextView tvHours, TextView tvStartDate, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slCancel = slCancel;
    this.slSubmit = slSubmit;
    this.tvAddress = tvAddress;
    this.tvCost = tvCost;
    this.tvDistance = tvDistance;
    this.tvHours = tvHours;
    this.tvStartDate = tvStartDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable WholeSeizeOrdersViewModel viewModel);

  @Nullable
  public WholeSeizeOrdersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogWholeSeizeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true the inflated dialog tree is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWholeSeizeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_whole_seize_orders and returns the binding created for it, using the given
    // component.
    return ViewDataBinding.<DialogWholeSeizeOrdersBinding>inflateInternal(inflater, R.layout.dialog_whole_seize_orders, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWholeSeizeOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWholeSeizeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWholeSeizeOrdersBinding>inflateInternal(inflater, R.layout.dialog_whole_seize_orders, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the view is expected to be the root of a
   * dialog_whole_seize_orders layout.
   */
  public static DialogWholeSeizeOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWholeSeizeOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWholeSeizeOrdersBinding)bind(component, view, R.layout.dialog_whole_seize_orders);
  }
}
