/*
 * Declares the typed view holder for the image list layout: the embedded toolbar binding, a
 * RecyclerView and a bindable ImageListViewModel. All inflate and bind factories resolve
 * fragment_image_list through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default one. The subclass supplies setViewModel.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.imageview.ImageListViewModel;

public abstract class FragmentImageListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView rv;

  /**
   * Null until assigned. The subclass reads it to bind the toolbar.
   */
  @Bindable
  protected ImageListViewModel mViewModel;

  /**
   * Holds the views the subclass located. _localFieldCount tells the base class how many
   * observables can be watched.
   */
  protected FragmentImageListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rv = rv;
  }

  /**
   * Abstract so the implementation can flag its dirty bit and request a rebind whenever the model
   * changes.
   */
  public abstract void setViewModel(@Nullable ImageListViewModel viewModel);

  @Nullable
  public ImageListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_image_list, attaching to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentImageListBinding>inflateInternal(inflater, R.layout.fragment_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentImageListBinding>inflateInternal(inflater, R.layout.fragment_image_list, null, false, component);
  }

  public static FragmentImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from fragment_image_list, or the cast to this type fails.
    return (FragmentImageListBinding)bind(component, view, R.layout.fragment_image_list);
  }
}
