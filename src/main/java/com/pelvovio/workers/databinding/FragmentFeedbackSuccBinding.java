/*
 * Abstract data-binding handle for the feedback-success layout; it holds only a FeedbackViewModel
 * and exposes no views by id. Static inflate and bind factories hand
 * R.layout.fragment_feedback_succ to ViewDataBinding helpers, which return the concrete subclass.
 * It takes the same view model type as the feedback form binding, so one FeedbackViewModel
 * instance can serve both layouts.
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
import com.pelvovio.workers.page.mine.feedback.FeedbackViewModel;

public abstract class FragmentFeedbackSuccBinding extends ViewDataBinding {
  @Bindable
  protected FeedbackViewModel mViewModel;

  protected FragmentFeedbackSuccBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedbackSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant for callers that need no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackSuccBinding>inflateInternal(inflater, R.layout.fragment_feedback_succ, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached.
    return ViewDataBinding.<FragmentFeedbackSuccBinding>inflateInternal(inflater, R.layout.fragment_feedback_succ, null, false, component);
  }

  public static FragmentFeedbackSuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackSuccBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from fragment_feedback_succ.
    return (FragmentFeedbackSuccBinding)bind(component, view, R.layout.fragment_feedback_succ);
  }
}
