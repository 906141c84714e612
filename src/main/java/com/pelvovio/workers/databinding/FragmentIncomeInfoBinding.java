/*
 * Declares the typed view holder for the income info layout. It exposes an empty-state container,
 * a TwinklingRefreshLayout, a RecyclerView and a MediumBoldTextView, plus a bindable
 * IncomeInfoViewModel. Unlike the other screens, it has no embedded toolbar binding. The static
 * inflate and bind factories all resolve fragment_income_info through ViewDataBinding, using
 * DataBindingUtil's default component unless one is given. The concrete subclass implements
 * setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.income_info.IncomeInfoViewModel;
import com.pelvovio.workers.widget.MediumBoldTextView;

public abstract class FragmentIncomeInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MediumBoldTextView tvApplyAmountTotal;

  /**
   * Null until setViewModel assigns a model. Expressions in the subclass read from this field.
   */
  @Bindable
  protected IncomeInfoViewModel mViewModel;

  /**
   * Stores the views the subclass found. _localFieldCount tells the base class how many
   * observables it may watch for changes.
   */
  protected FragmentIncomeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmpty, TwinklingRefreshLayout refresh, RecyclerView rv, MediumBoldTextView tvApplyAmountTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.refresh = refresh;
    this.rv = rv;
    this.tvApplyAmountTotal = tvApplyAmountTotal;
  }

  /**
   * Left abstract so the implementation can mark its bindings stale and schedule a rebind along
   * with storing the model.
   */
  public abstract void setViewModel(@Nullable IncomeInfoViewModel viewModel);

  @Nullable
  public IncomeInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIncomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_income_info, adding the result to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentIncomeInfoBinding>inflateInternal(inflater, R.layout.fragment_income_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view takes no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentIncomeInfoBinding>inflateInternal(inflater, R.layout.fragment_income_info, null, false, component);
  }

  public static FragmentIncomeInfoBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_income_info, since the result is cast to this
    // binding type.
    return (FragmentIncomeInfoBinding)bind(component, view, R.layout.fragment_income_info);
  }
}
