/*
 * Declares the base binding for the fragment_publish_comment layout. It exposes the layout's id'd
 * views and the included toolbar binding as public final fields and keeps the bindable view model
 * that subclasses set. Its static inflate and bind factories all resolve to that one layout id.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.order.comment.PublishCommentViewModel;

import per.wsj.library.AndRatingBar;

public abstract class FragmentPublishCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBots;

  @NonNull
  public final EditText etText;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final AndRatingBar starRating;

  /**
   * The included toolbar is exposed as its own binding, not as a view.
   */
  @NonNull
  public final LayoutToolbarBinding tabTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSigning;

  @NonNull
  public final View view;

  /**
   * Protected so the subclass's setViewModel can write it. getViewModel returns null until a model
   * is set.
   */
  @Bindable
  protected PublishCommentViewModel mViewModel;

  /**
   * Each view reference is assigned once here. _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected FragmentPublishCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBots, EditText etText, NestedScrollView nsv, RecyclerView rvType,
      AndRatingBar starRating, LayoutToolbarBinding tabTitle, TextView textView, TextView title,
      TextView tvSigning, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBots = clBots;
    this.etText = etText;
    this.nsv = nsv;
    this.rvType = rvType;
    this.starRating = starRating;
    this.tabTitle = tabTitle;
    this.textView = textView;
    this.title = title;
    this.tvSigning = tvSigning;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable PublishCommentViewModel viewModel);

  @Nullable
  public PublishCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPublishCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPublishCommentBinding>inflateInternal(inflater, R.layout.fragment_publish_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublishCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentPublishCommentBinding>inflateInternal(inflater, R.layout.fragment_publish_comment, null, false, component);
  }

  public static FragmentPublishCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this binding type.
    return (FragmentPublishCommentBinding) bind(component, view, R.layout.fragment_publish_comment);
  }
}
