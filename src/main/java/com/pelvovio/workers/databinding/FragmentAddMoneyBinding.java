/*
 * Declares the typed binding for the fragment_add_money layout. It exposes two EditTexts, etMoney
 * and etText, and holds the AddMoneyViewModel that a concrete subclass pushes into the views.
 * Every inflate overload and the bind methods end in ViewDataBinding's inflateInternal or bind
 * with this layout id, so the layout and this class must stay in step.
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
import com.pelvovio.workers.page.order.seize.addmoney.AddMoneyViewModel;

public abstract class FragmentAddMoneyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etText;

  /**
   * Bindable gives this variable a property id, so changing it can be announced to observers of
   * the binding.
   */
  @Bindable
  protected AddMoneyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks; both
   * EditTexts arrive already found in the inflated tree.
   */
  protected FragmentAddMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etMoney, EditText etText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.etText = etText;
  }

  /**
   * Abstract here: the concrete binding decides how the model is stored and how its values reach
   * the views.
   */
  public abstract void setViewModel(@Nullable AddMoneyViewModel viewModel);

  @Nullable
  public AddMoneyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component; with attachToRoot true the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMoneyBinding>inflateInternal(inflater, R.layout.fragment_add_money, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params from a parent are not applied.
   */
  @NonNull
  public static FragmentAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMoneyBinding>inflateInternal(inflater, R.layout.fragment_add_money, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_money instead of inflating a new tree.
   */
  public static FragmentAddMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddMoneyBinding)bind(component, view, R.layout.fragment_add_money);
  }
}
