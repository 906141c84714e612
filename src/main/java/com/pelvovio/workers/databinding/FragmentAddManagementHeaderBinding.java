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

import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.invoicing.add_management_header.AddManagementHeaderViewModel;

/**
 * Holds the three named views of fragment_add_management_header and the view model bound to it. A
 * subclass supplies setViewModel.
 */
public abstract class FragmentAddManagementHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final ShadowLayout slSubmit;

  /**
   * Null until setViewModel is called. getViewModel returns it as it is.
   */
  @Bindable
  protected AddManagementHeaderViewModel mViewModel;

  protected FragmentAddManagementHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, EditText etNo, ShadowLayout slSubmit) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etNo = etNo;
    this.slSubmit = slSubmit;
  }

  public abstract void setViewModel(@Nullable AddManagementHeaderViewModel viewModel);

  @Nullable
  public AddManagementHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddManagementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. The deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component typed as Object. It is preferred to use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   * {@link #bind(View)} when there is no
   * {@link androidx.databinding.DataBindingComponent} already defined in app.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   * {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentAddManagementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddManagementHeaderBinding>inflateInternal(inflater, R.layout.fragment_add_management_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddManagementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component typed as Object. It is preferred to use
   * {@link #inflate(LayoutInflater)} or {@link #bind(View)} when there is no
   * {@link androidx.databinding.DataBindingComponent} already defined in app.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} or
   * {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentAddManagementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller has to add the returned root view itself.
    return ViewDataBinding.<FragmentAddManagementHeaderBinding>inflateInternal(inflater, R.layout.fragment_add_management_header, null, false, component);
  }

  @NonNull
  public static FragmentAddManagementHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component typed as Object. It is preferred to use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   * {@link #bind(View)} when there is no
   * {@link androidx.databinding.DataBindingComponent} already defined in app.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   * {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAddManagementHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_add_management_header layout, since the result is
    // cast to this type.
    return (FragmentAddManagementHeaderBinding)bind(component, view, R.layout.fragment_add_management_header);
  }
}
