/*
 * Abstract binding for the activity_binding layout that exposes the send-code text view and holds
 * a BindingViewModel for the concrete subclass to apply. All inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_binding. They supply
 * DataBindingUtil's default component when the caller gives none.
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
import com.pelvovio.workers.page.login.BindingViewModel;
import com.pelvovio.workers.widget.MediumBoldTextView;

public abstract class ActivityBindingBinding extends ViewDataBinding {
  @NonNull
  public final MediumBoldTextView tvSendCode;

  @Bindable
  protected BindingViewModel mViewModel;

  /**
   * Only tvSendCode becomes a public field. The other views of the layout are kept privately by
   * the subclass.
   */
  protected ActivityBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSendCode = tvSendCode;
  }

  /**
   * The subclass stores the model and schedules a rebind, while getViewModel only returns what was
   * stored.
   */
  public abstract void setViewModel(@Nullable BindingViewModel viewModel);

  @Nullable
  public BindingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into an optional parent, and attachToRoot chooses whether the result is added to it.
   */
  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingBinding>inflateInternal(inflater, R.layout.activity_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the inflated view is returned detached.
   */
  @NonNull
  @Deprecated
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingBinding>inflateInternal(inflater, R.layout.activity_binding, null, false, component);
  }

  public static ActivityBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_binding.
   */
  @Deprecated
  public static ActivityBindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindingBinding)bind(component, view, R.layout.activity_binding);
  }
}
