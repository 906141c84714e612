/*
 * Declares the typed view fields and the view model slot for the full-photo upload layout, plus
 * static factories that inflate or bind R.layout.fragment_upload_full_photo. The concrete subclass
 * fills the fields through the protected constructor and implements setViewModel. The inflate and
 * bind overloads without a component delegate to the ones that take DataBindingUtil's default
 * component.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.upload_full_photo.UploadFullPhotoViewModel;

public abstract class FragmentUploadFullPhotoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCheckAgreement;

  @NonNull
  public final ShadowLayout slSubmit;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvAuthTitle;

  @Bindable
  protected UploadFullPhotoViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observable listeners that the subclass registers by index.
   */
  protected FragmentUploadFullPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, ImageView ivCheck, LinearLayout llCheckAgreement,
      ShadowLayout slSubmit, TextView tvAuthStatus, TextView tvAuthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivCheck = ivCheck;
    this.llCheckAgreement = llCheckAgreement;
    this.slSubmit = slSubmit;
    this.tvAuthStatus = tvAuthStatus;
    this.tvAuthTitle = tvAuthTitle;
  }

  public abstract void setViewModel(@Nullable UploadFullPhotoViewModel viewModel);

  @Nullable
  public UploadFullPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUploadFullPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadFullPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching the root to the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentUploadFullPhotoBinding>inflateInternal(inflater, R.layout.fragment_upload_full_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadFullPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadFullPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentUploadFullPhotoBinding>inflateInternal(inflater, R.layout.fragment_upload_full_photo, null, false, component);
  }

  public static FragmentUploadFullPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadFullPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view; the cast depends on that view coming from
    // fragment_upload_full_photo.
    return (FragmentUploadFullPhotoBinding)bind(component, view, R.layout.fragment_upload_full_photo);
  }
}
