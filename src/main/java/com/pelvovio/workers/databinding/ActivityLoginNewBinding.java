/*
 * Typed binding for the activity_login_new layout. It exposes six views found by id, two
 * ImageViews, three LinearLayouts and a MediumBoldTextView, plus a bindable LoginViewModel from
 * the page.login package. The component-free inflate and bind overloads fetch DataBindingUtil's
 * default component and forward to the deprecated ones. Those call ViewDataBinding with
 * R.layout.activity_login_new.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.login.LoginViewModel;
import com.pelvovio.workers.widget.MediumBoldTextView;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckAgreement;

  @NonNull
  public final ImageView ivLoginByPass;

  @NonNull
  public final LinearLayout llCheckAgreement;

  @NonNull
  public final LinearLayout llLoginByFace;

  @NonNull
  public final LinearLayout llLoginByWechat;

  @NonNull
  public final MediumBoldTextView tvSendCode;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The subclass must pass the views in this parameter order; swapping two views of the same type
   * would compile but leave the fields pointing at the wrong views.
   */
  protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheckAgreement, ImageView ivLoginByPass, LinearLayout llCheckAgreement, LinearLayout llLoginByFace, LinearLayout llLoginByWechat, MediumBoldTextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckAgreement = ivCheckAgreement;
    this.ivLoginByPass = ivLoginByPass;
    this.llCheckAgreement = llCheckAgreement;
    this.llLoginByFace = llLoginByFace;
    this.llLoginByWechat = llLoginByWechat;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Abstract, so the subclass decides whether a new model marks anything dirty; getViewModel just
   * returns the stored field.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when attachToRoot is true, and returns the binding built
    // for the inflated tree.
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflate has no parent, so the root element's layout_ attributes are not applied, and the
    // caller must add the view to a parent itself.
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, null, false, component);
  }

  public static ActivityLoginNewBinding bind(@NonNull View view) {
    // Uses the default component, which is whatever DataBindingUtil currently holds and may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells the lookup which binding class to build
    // for it.
    return (ActivityLoginNewBinding)bind(component, view, R.layout.activity_login_new);
  }
}
