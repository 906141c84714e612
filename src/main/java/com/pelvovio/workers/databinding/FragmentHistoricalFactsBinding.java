/*
 * Declares the binding type for the fragment_historical_facts layout. It holds an EditText, the
 * included toolbar binding, a LinearLayout named llEmpty, a RecyclerView, a TabLayout and a
 * TwinklingRefreshLayout, plus a HistoricalFactsViewModel that implementations store through
 * setViewModel. The views are assigned once in the constructor and are final. The inflate
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * overloads that take one, which call inflateInternal with the layout id. bind wraps an already
 * inflated view, and getViewModel returns the last stored model, or null.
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
import com.pelvovio.workers.page.mine.historical_facts.HistoricalFactsViewModel;

public abstract class FragmentHistoricalFactsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * This is the toolbar's own binding, so callers can reach its views and variables through it.
   */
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

  @Bindable
  protected HistoricalFactsViewModel mViewModel;

  /**
   * The implementation passes views in this order from its bindings array; _localFieldCount is the
   * number of observable slots it uses.
   */
  protected FragmentHistoricalFactsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, LayoutToolbarBinding include, LinearLayout llEmpty, RecyclerView rv, TabLayout tabs, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.include = include;
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.tabs = tabs;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable HistoricalFactsViewModel viewModel);

  @Nullable
  public HistoricalFactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoricalFactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoricalFactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<FragmentHistoricalFactsBinding>inflateInternal(inflater, R.layout.fragment_historical_facts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoricalFactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoricalFactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentHistoricalFactsBinding>inflateInternal(inflater, R.layout.fragment_historical_facts, null, false, component);
  }

  public static FragmentHistoricalFactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoricalFactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_historical_facts.
    return (FragmentHistoricalFactsBinding)bind(component, view, R.layout.fragment_historical_facts);
  }
}
