/*
 * Base binding for the fragment_work_type layout. It exposes the edit text, the included toolbar
 * binding and the two RecyclerViews as public fields, and holds the WorkTypeViewModel used by the
 * implementation. The constructor receives those views already resolved by the subclass and only
 * stores them. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with the fragment_work_type layout id, and the shorter
 * forms supply DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.order.dispatch.release.worktype.WorkTypeViewModel;

public abstract class FragmentWorkTypeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * The included toolbar is exposed as its own binding object, so callers reach its views and
   * variables through it.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * The two lists have no binding expressions in the implementation; only their references are
   * held here.
   */
  @NonNull
  public final RecyclerView rlListLeft;

  @NonNull
  public final RecyclerView rlListRight;

  /**
   * Bindable, so notifyPropertyChanged for it can reach property listeners.
   */
  @Bindable
  protected WorkTypeViewModel mViewModel;

  /**
   * _localFieldCount sizes the slots the implementation uses to register observables.
   */
  protected FragmentWorkTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, LayoutToolbarBinding include, RecyclerView rlListLeft, RecyclerView rlListRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.include = include;
    this.rlListLeft = rlListLeft;
    this.rlListRight = rlListRight;
  }

  public abstract void setViewModel(@Nullable WorkTypeViewModel viewModel);

  @Nullable
  public WorkTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorkTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params.
    return ViewDataBinding.<FragmentWorkTypeBinding>inflateInternal(inflater, R.layout.fragment_work_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkTypeBinding>inflateInternal(inflater, R.layout.fragment_work_type, null, false, component);
  }

  public static FragmentWorkTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped result of ViewDataBinding.bind, looked up with fragment_work_type.
    return (FragmentWorkTypeBinding)bind(component, view, R.layout.fragment_work_type);
  }
}
