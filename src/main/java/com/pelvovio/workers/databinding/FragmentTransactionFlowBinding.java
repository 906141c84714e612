/*
 * Declares the typed view references and the model slot for the fragment_transaction_flow layout,
 * with static inflate and bind factories. Unlike the teaching-videos binding, it has no field for
 * the included toolbar. Only the empty-state LinearLayout, the RecyclerView, the TabLayout and the
 * TwinklingRefreshLayout are public, each set once in the constructor. setViewModel is abstract,
 * and getViewModel returns whatever that implementation stored.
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

import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.transaction_flow.TransactionFlowViewModel;

public abstract class FragmentTransactionFlowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Holds the model last passed to setViewModel; null before then.
   */
  @Bindable
  protected TransactionFlowViewModel mViewModel;

  protected FragmentTransactionFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmpty, RecyclerView rv, TabLayout tabs,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.tabs = tabs;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable TransactionFlowViewModel viewModel);

  @Nullable
  public TransactionFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransactionFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that lets a caller pass a specific binding component instead of the default.
    return ViewDataBinding.<FragmentTransactionFlowBinding>inflateInternal(inflater, R.layout.fragment_transaction_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not applied and the view is left
    // detached.
    return ViewDataBinding.<FragmentTransactionFlowBinding>inflateInternal(inflater, R.layout.fragment_transaction_flow, null, false, component);
  }

  public static FragmentTransactionFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_transaction_flow rather than inflating a new
    // one.
    return (FragmentTransactionFlowBinding)bind(component, view, R.layout.fragment_transaction_flow);
  }
}
