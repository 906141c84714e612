/*
 * Declares the binding type for the fragment_look_comments layout. The avatar, name, star rating,
 * tag list, comment, service and time views are exposed as final fields the screen can use
 * directly. The subclass maps those views from the inflated layout and passes them in through the
 * protected constructor. The static inflate and bind overloads all go through the data binding
 * library with this layout's id. The overloads without a component argument use the default
 * component.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.order.comment.look.LookCommentsViewModel;

import per.wsj.library.AndRatingBar;

public abstract class FragmentLookCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView service;

  @NonNull
  public final AndRatingBar starRating;

  @NonNull
  public final TextView time;

  /**
   * Last value given to setViewModel; the subclass reads it when binding.
   */
  @Bindable
  protected LookCommentsViewModel mViewModel;

  /**
   * The views arrive in this parameter order. The subclass constructor must cast each mapped slot
   * into the matching position, or fields receive the wrong view.
   */
  protected FragmentLookCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView comment, TextView name, RecyclerView rvTag, TextView service, AndRatingBar starRating, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.comment = comment;
    this.name = name;
    this.rvTag = rvTag;
    this.service = service;
    this.starRating = starRating;
    this.time = time;
  }

  /**
   * The subclass decides how a new view model marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LookCommentsViewModel viewModel);

  @Nullable
  public LookCommentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLookCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentLookCommentsBinding>inflateInternal(inflater, R.layout.fragment_look_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentLookCommentsBinding>inflateInternal(inflater, R.layout.fragment_look_comments, null, false, component);
  }

  public static FragmentLookCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return (FragmentLookCommentsBinding)bind(component, view, R.layout.fragment_look_comments);
  }
}
