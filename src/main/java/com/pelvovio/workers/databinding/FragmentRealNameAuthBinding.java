/*
 * Declares the base binding for the fragment_real_name_auth layout. It exposes the two text inputs
 * and the included toolbar binding and keeps the bindable RealNameAuthViewModel. The static
 * inflate and bind factories all resolve to that one layout id, and a subclass supplies
 * setViewModel.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.real_name_auth.RealNameAuthViewModel;

public abstract class FragmentRealNameAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  /**
   * The included toolbar is exposed as its own binding, not as a view.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * The subclass's setViewModel writes this. getViewModel returns null until a model is set.
   */
  @Bindable
  protected RealNameAuthViewModel mViewModel;

  /**
   * The views are assigned once here, after the base class has reserved _localFieldCount
   * observable slots.
   */
  protected FragmentRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etNum, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etNum = etNum;
    this.include = include;
  }

  public abstract void setViewModel(@Nullable RealNameAuthViewModel viewModel);

  @Nullable
  public RealNameAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRealNameAuthBinding>inflateInternal(inflater, R.layout.fragment_real_name_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach the inflated view.
    return ViewDataBinding.<FragmentRealNameAuthBinding>inflateInternal(inflater, R.layout.fragment_real_name_auth, null, false, component);
  }

  public static FragmentRealNameAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealNameAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this binding type.
    return (FragmentRealNameAuthBinding) bind(component, view, R.layout.fragment_real_name_auth);
  }
}
