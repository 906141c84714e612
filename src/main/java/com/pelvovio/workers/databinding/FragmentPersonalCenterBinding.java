/*
 * Declares typed handles for the personal center layout: three edit fields, several text views, an
 * image and the included toolbar binding, plus the PersonalCenterViewModel slot. A subclass
 * assigns these through the protected constructor and implements setViewModel. The static
 * factories inflate or bind R.layout.fragment_personal_center, passing the default binding
 * component when the caller gives none.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.personal_center.PersonalCenterViewModel;

public abstract class FragmentPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final TextView height;

  /**
   * Binding of the included toolbar layout rather than a view.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvVerified;

  @NonNull
  public final TextView weight;

  /**
   * Holds whatever the subclass's setViewModel stored; getViewModel returns it, and returns null
   * until then.
   */
  @Bindable
  protected PersonalCenterViewModel mViewModel;

  /**
   * Arguments must arrive in this order; each is stored in the final field of the same name.
   */
  protected FragmentPersonalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etHeight, EditText etIntro, EditText etWeight, TextView height,
      LayoutToolbarBinding include, ImageView ivImage1, TextView tvAge, TextView tvNum,
      TextView tvVerified, TextView weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeight = etHeight;
    this.etIntro = etIntro;
    this.etWeight = etWeight;
    this.height = height;
    this.include = include;
    this.ivImage1 = ivImage1;
    this.tvAge = tvAge;
    this.tvNum = tvNum;
    this.tvVerified = tvVerified;
    this.weight = weight;
  }

  public abstract void setViewModel(@Nullable PersonalCenterViewModel viewModel);

  @Nullable
  public PersonalCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root, while
    // a null root leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, null, false, component);
  }

  public static FragmentPersonalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding tied to view was created for fragment_personal_center.
    return (FragmentPersonalCenterBinding)bind(component, view, R.layout.fragment_personal_center);
  }
}
