/*
 * Typed entry point for the fragment_choose_management_header layout. It exposes the llEmpty
 * LinearLayout and the rv RecyclerView, and holds the @Bindable ChooseManagementHeaderViewModel.
 * The static inflate and bind factories all route through ViewDataBinding with this layout's
 * resource id, and the concrete subclass is what is actually returned.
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

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.invoicing.choose_management_header.ChooseManagementHeaderViewModel;

public abstract class FragmentChooseManagementHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rv;

  /**
   * getViewModel reads this field back. The subclass setter writes it and then raises change
   * notifications.
   */
  @Bindable
  protected ChooseManagementHeaderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass can register
   * listeners on.
   */
  protected FragmentChooseManagementHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmpty, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable ChooseManagementHeaderViewModel viewModel);

  @Nullable
  public ChooseManagementHeaderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. The root and attachToRoot arguments have the same
   * meaning as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentChooseManagementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_choose_management_header and casts the result to
   * this type.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseManagementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseManagementHeaderBinding>inflateInternal(inflater, R.layout.fragment_choose_management_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. Layout params a parent would supply are therefore not applied to the
   * root.
   */
  @NonNull
  public static FragmentChooseManagementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseManagementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseManagementHeaderBinding>inflateInternal(inflater, R.layout.fragment_choose_management_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentChooseManagementHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseManagementHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding's bind with this layout id and casts the result to this type.
    return (FragmentChooseManagementHeaderBinding)bind(component, view, R.layout.fragment_choose_management_header);
  }
}
