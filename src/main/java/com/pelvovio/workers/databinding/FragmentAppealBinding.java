/*
 * Declares the typed binding for R.layout.fragment_appeal. It exposes the EditText etContent, the
 * RecyclerViews rvImg and rvItem and the TextView tvNum as final fields, and holds an
 * AppealViewModel. Static inflate and bind methods produce an instance from a LayoutInflater or an
 * existing view. A subclass implements setViewModel and keeps the views and the model in sync.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.order.appeal.AppealViewModel;

public abstract class FragmentAppealBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvNum;

  /**
   * Written by the subclass's setViewModel; it is null until a model is supplied, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected AppealViewModel mViewModel;

  /**
   * The subclass passes these views in after locating them in the inflated hierarchy. The fields
   * are final, so each binding keeps the same view instances for its whole life.
   */
  protected FragmentAppealBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, RecyclerView rvImg, RecyclerView rvItem, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rvImg = rvImg;
    this.rvItem = rvItem;
    this.tvNum = tvNum;
  }

  public abstract void setViewModel(@Nullable AppealViewModel viewModel);

  @Nullable
  public AppealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, which stays null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppealBinding>inflateInternal(inflater, R.layout.fragment_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentAppealBinding>inflateInternal(inflater, R.layout.fragment_appeal, null, false, component);
  }

  public static FragmentAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppealBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from the fragment_appeal layout id, so the view must be a
    // root inflated from that layout.
    return (FragmentAppealBinding)bind(component, view, R.layout.fragment_appeal);
  }
}
