/*
 * Declares the binding type for the fragment_upload_avatar layout: it exposes no views, only an
 * UploadAvatarViewModel slot and static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_upload_avatar, taking either a parent and
 * an attach flag or neither. bind wraps a view that is already inflated. Subclasses implement
 * setViewModel, and getViewModel returns the stored field.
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

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.upload_avatar.UploadAvatarViewModel;

public abstract class FragmentUploadAvatarBinding extends ViewDataBinding {
  /**
   * Model last passed to setViewModel; null until then.
   */
  @Bindable
  protected UploadAvatarViewModel mViewModel;

  protected FragmentUploadAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable UploadAvatarViewModel viewModel);

  @Nullable
  public UploadAvatarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the deprecated overload lets a caller choose
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadAvatarBinding>inflateInternal(inflater, R.layout.fragment_upload_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadAvatarBinding>inflateInternal(inflater, R.layout.fragment_upload_avatar, null, false, component);
  }

  public static FragmentUploadAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view, keyed by this layout's id, and casts it to this
    // type.
    return (FragmentUploadAvatarBinding)bind(component, view, R.layout.fragment_upload_avatar);
  }
}
