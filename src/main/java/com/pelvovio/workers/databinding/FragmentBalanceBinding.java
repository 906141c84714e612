/*
 * Declares the typed binding for R.layout.fragment_balance. It exposes the TextView tvText and
 * holds a BalanceViewModel. Static inflate and bind methods create an instance from a
 * LayoutInflater or an already-inflated view, and a subclass implements setViewModel to push the
 * model into the views.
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
import com.pelvovio.workers.page.mine.withdrawal.balance.BalanceViewModel;

public abstract class FragmentBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * The subclass's setViewModel writes this field; getViewModel returns it, or null before any
   * model has been set.
   */
  @Bindable
  protected BalanceViewModel mViewModel;

  /**
   * tvText is supplied by the subclass after it locates the view in the inflated hierarchy, and
   * stays fixed because the field is final.
   */
  protected FragmentBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setViewModel(@Nullable BalanceViewModel viewModel);

  @Nullable
  public BalanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the app installed one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, null, false, component);
  }

  public static FragmentBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_balance layout, because bind looks up the binding
    // class by that layout id.
    return (FragmentBalanceBinding)bind(component, view, R.layout.fragment_balance);
  }
}
