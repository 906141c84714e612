/*
 * Gives typed access to the fragment_signature layout, exposing the included toolbar binding and
 * the LinePathView, and holds the SignatureViewModel bound to it. The constructor stores the views
 * a subclass passes in, and setViewModel is abstract so that the subclass can flag the change and
 * rebind. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_signature. The bind overloads map an existing view of that layout, defaulting
 * the component to DataBindingUtil.getDefaultComponent().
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
import com.pelvovio.workers.page.receiving_orders.signature.SignatureViewModel;
import com.pelvovio.workers.widget.LinePathView;

public abstract class FragmentSignatureBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinePathView linePathView;

  @Bindable
  protected SignatureViewModel mViewModel;

  protected FragmentSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include, LinePathView linePathView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.linePathView = linePathView;
  }

  public abstract void setViewModel(@Nullable SignatureViewModel viewModel);

  @Nullable
  public SignatureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignatureBinding>inflateInternal(inflater, R.layout.fragment_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back detached, for the caller to add.
    return ViewDataBinding.<FragmentSignatureBinding>inflateInternal(inflater, R.layout.fragment_signature, null, false, component);
  }

  public static FragmentSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignatureBinding)bind(component, view, R.layout.fragment_signature);
  }
}
