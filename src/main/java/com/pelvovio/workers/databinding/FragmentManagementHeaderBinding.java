/*
 * Declares the binding type for the fragment_management_header layout. It exposes the included
 * toolbar binding, a TextView and a RecyclerView as final fields. The subclass supplies these from
 * the inflated layout through the protected constructor. The static inflate and bind overloads
 * pass this layout's id to the data binding library, using the default component when none is
 * given.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.invoicing.management_header.ManagementHeaderViewModel;

public abstract class FragmentManagementHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TextView itemView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Last value given to setViewModel; the subclass reads its toolbarViewModel when binding.
   */
  @Bindable
  protected ManagementHeaderViewModel mViewModel;

  /**
   * The subclass must pass the include binding, TextView and RecyclerView in exactly this order.
   */
  protected FragmentManagementHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include, TextView itemView, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.itemView = itemView;
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable ManagementHeaderViewModel viewModel);

  @Nullable
  public ManagementHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentManagementHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagementHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentManagementHeaderBinding>inflateInternal(inflater, R.layout.fragment_management_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManagementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagementHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentManagementHeaderBinding>inflateInternal(inflater, R.layout.fragment_management_header, null, false, component);
  }

  public static FragmentManagementHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagementHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return (FragmentManagementHeaderBinding)bind(component, view, R.layout.fragment_management_header);
  }
}
