/*
 * Declares the typed binding for the open-receive layout. It exposes an input field, three text
 * views and the included toolbar's binding, holds the bound OpenReceiveViewModel, and offers
 * static helpers that inflate or bind fragment_open_receive. A subclass supplies setViewModel and
 * the view updates; the constructor only stores the views found in the inflated tree.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.receiving_orders.open_receicve.OpenReceiveViewModel;

public abstract class FragmentOpenReceiveBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView height;

  /**
   * The included toolbar is held as its own binding, so its views and variables are reached
   * through it rather than directly.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView weight;

  @Bindable
  protected OpenReceiveViewModel mViewModel;

  protected FragmentOpenReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, TextView height, LayoutToolbarBinding include, TextView tvNum,
      TextView weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.height = height;
    this.include = include;
    this.tvNum = tvNum;
    this.weight = weight;
  }

  public abstract void setViewModel(@Nullable OpenReceiveViewModel viewModel);

  @Nullable
  public OpenReceiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOpenReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overloads accept one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenReceiveBinding>inflateInternal(inflater, R.layout.fragment_open_receive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and takes no layout params from a container.
    return ViewDataBinding.<FragmentOpenReceiveBinding>inflateInternal(inflater, R.layout.fragment_open_receive, null, false, component);
  }

  public static FragmentOpenReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_open_receive layout; the result is cast to
    // this type.
    return (FragmentOpenReceiveBinding)bind(component, view, R.layout.fragment_open_receive);
  }
}
