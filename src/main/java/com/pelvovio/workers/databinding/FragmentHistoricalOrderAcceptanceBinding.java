/*
 * Defines the typed view holder for the historical order acceptance layout. It holds public
 * references to the text field, the embedded toolbar binding, the empty-state container, the tab
 * strip, the refresh layout and a RecyclerView, plus the bindable view model. Every static inflate
 * and bind factory resolves the same layout resource and goes through ViewDataBinding, so a caller
 * always receives an instance of this type. Assigning the view model is left abstract, because the
 * concrete subclass must also record which views are stale and request a rebind.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.historical_order_acceptance.HistoricalOrderAcceptanceViewModel;

public abstract class FragmentHistoricalOrderAcceptanceBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Stays null until setViewModel is called. The subclass reads it at the start of each binding
   * pass to fill the views.
   */
  @Bindable
  protected HistoricalOrderAcceptanceViewModel mViewModel;

  /**
   * Stores view references that the subclass has already found in the inflated hierarchy.
   * _localFieldCount tells the base class how many observables it must be able to track for change
   * callbacks.
   */
  protected FragmentHistoricalOrderAcceptanceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, LayoutToolbarBinding include, LinearLayout llEmpty, RecyclerView rv, TabLayout tabs, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.include = include;
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.tabs = tabs;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * Abstract because storing the model is not enough on its own: the implementation must also set
   * its dirty bit and ask for a rebind.
   */
  public abstract void setViewModel(@Nullable HistoricalOrderAcceptanceViewModel viewModel);

  @Nullable
  public HistoricalOrderAcceptanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoricalOrderAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that have no custom component need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoricalOrderAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root. Either way, the returned binding
    // holds references to the new views.
    return ViewDataBinding.<FragmentHistoricalOrderAcceptanceBinding>inflateInternal(inflater, R.layout.fragment_historical_order_acceptance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoricalOrderAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoricalOrderAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return ViewDataBinding.<FragmentHistoricalOrderAcceptanceBinding>inflateInternal(inflater, R.layout.fragment_historical_order_acceptance, null, false, component);
  }

  public static FragmentHistoricalOrderAcceptanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoricalOrderAcceptanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout resource, because the result is cast to this
    // binding type.
    return (FragmentHistoricalOrderAcceptanceBinding)bind(component, view, R.layout.fragment_historical_order_acceptance);
  }
}
