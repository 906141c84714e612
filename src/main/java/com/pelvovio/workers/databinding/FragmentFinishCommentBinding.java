/*
 * Declares the binding type for the fragment_finish_comment layout. It exposes the included
 * toolbar binding as include and holds a FinishCommentViewModel, which implementations store
 * through setViewModel. The inflate overloads without a component fetch DataBindingUtil's default
 * component and delegate to the overloads that take one, which call inflateInternal with the
 * layout id. bind does the same for a view that is already inflated, and getViewModel returns
 * whatever was last stored, or null until then.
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
import com.pelvovio.workers.page.order.comment.finish.FinishCommentViewModel;

public abstract class FragmentFinishCommentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected FinishCommentViewModel mViewModel;

  protected FragmentFinishCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public abstract void setViewModel(@Nullable FinishCommentViewModel viewModel);

  @Nullable
  public FinishCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFinishCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinishCommentBinding>inflateInternal(inflater, R.layout.fragment_finish_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinishCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentFinishCommentBinding>inflateInternal(inflater, R.layout.fragment_finish_comment, null, false, component);
  }

  public static FragmentFinishCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_finish_comment, since bind looks up the
    // binding for that layout id.
    return (FragmentFinishCommentBinding)bind(component, view, R.layout.fragment_finish_comment);
  }
}
