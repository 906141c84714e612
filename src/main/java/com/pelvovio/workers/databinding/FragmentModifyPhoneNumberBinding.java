/*
 * Ties the fragment_modify_phone_number layout to a ModifyPhoneNumberViewModel. Each static
 * inflate overload ends in inflateInternal with that layout. Each bind overload ends in the
 * component-taking bind. The shorter overloads supply DataBindingUtil's default component. The
 * model is held in mViewModel, which subclasses assign through setViewModel and which getViewModel
 * returns.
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
import com.pelvovio.workers.page.mine.setting.modify_phone_number.ModifyPhoneNumberViewModel;

public abstract class FragmentModifyPhoneNumberBinding extends ViewDataBinding {
  @Bindable
  protected ModifyPhoneNumberViewModel mViewModel;

  protected FragmentModifyPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark the bindings dirty and request a rebind. Null is
   * accepted and leaves the bound views at their default text and state.
   */
  public abstract void setViewModel(@Nullable ModifyPhoneNumberViewModel viewModel);

  @Nullable
  public ModifyPhoneNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<FragmentModifyPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_modify_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentModifyPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_modify_phone_number, null, false, component);
  }

  public static FragmentModifyPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifyPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree as this layout and casts the result to this type.
    return (FragmentModifyPhoneNumberBinding)bind(component, view, R.layout.fragment_modify_phone_number);
  }
}
