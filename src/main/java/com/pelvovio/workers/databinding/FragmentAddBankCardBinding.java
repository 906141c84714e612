/*
 * Declares the typed binding for the fragment_add_bank_card layout. It exposes the llTip container
 * and holds the AddBankCardViewModel that a concrete subclass pushes into the views. Every inflate
 * overload and the bind methods end in ViewDataBinding's inflateInternal or bind with this one
 * layout id, so the layout file and this class have to change together.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.withdrawal.add_bank_card.AddBankCardViewModel;

public abstract class FragmentAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTip;

  /**
   * Bindable gives the view-model variable a property id, so a change to it can be announced to
   * anything observing this binding.
   */
  @Bindable
  protected AddBankCardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks; llTip arrives
   * already found in the inflated tree.
   */
  protected FragmentAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTip = llTip;
  }

  /**
   * Abstract here: the concrete binding decides how a new model is stored and how its values reach
   * the views.
   */
  public abstract void setViewModel(@Nullable AddBankCardViewModel viewModel);

  @Nullable
  public AddBankCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component; with attachToRoot true the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBankCardBinding>inflateInternal(inflater, R.layout.fragment_add_bank_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params from a parent are not applied.
   */
  @NonNull
  public static FragmentAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBankCardBinding>inflateInternal(inflater, R.layout.fragment_add_bank_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_bank_card instead of inflating a new tree.
   */
  public static FragmentAddBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddBankCardBinding)bind(component, view, R.layout.fragment_add_bank_card);
  }
}
