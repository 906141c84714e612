/*
 * Declares the typed view holder for the single-image layout, with a public ImageView and the
 * embedded toolbar binding, plus a bindable ImageViewModel. The static inflate and bind factories
 * all resolve the fragment_image resource through ViewDataBinding and return this type. The
 * subclass implements setViewModel so it can mark its bindings stale.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.imageview.ImageViewModel;

public abstract class FragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Null until a model is assigned. The subclass reads it when it binds the toolbar.
   */
  @Bindable
  protected ImageViewModel mViewModel;

  /**
   * Receives views already located by the subclass. _localFieldCount sizes the table of
   * observables the base class watches.
   */
  protected FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.include = include;
  }

  public abstract void setViewModel(@Nullable ImageViewModel viewModel);

  @Nullable
  public ImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_image, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, null, false, component);
  }

  public static FragmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_image, since the result is cast to this type.
    return (FragmentImageBinding)bind(component, view, R.layout.fragment_image);
  }
}
