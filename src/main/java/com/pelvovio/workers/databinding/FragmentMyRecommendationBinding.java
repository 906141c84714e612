/*
 * Declares the view references and view-model slot of the my-recommendation layout: an empty-state
 * LinearLayout, a RecyclerView and a TwinklingRefreshLayout. It also provides static factories
 * that inflate or bind that layout. A concrete subclass supplies the views through the protected
 * constructor and implements setViewModel. The non-deprecated factories forward the default
 * binding component to the deprecated overloads, which name R.layout.fragment_my_recommendation.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.my_recommendation.MyRecommendationViewModel;

public abstract class FragmentMyRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected MyRecommendationViewModel mViewModel;

  /**
   * The three views are assigned once here and never replaced.
   */
  protected FragmentMyRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmpty, RecyclerView rv, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable MyRecommendationViewModel viewModel);

  @Nullable
  public MyRecommendationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyRecommendationBinding>inflateInternal(inflater, R.layout.fragment_my_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root view is returned unattached.
    return ViewDataBinding.<FragmentMyRecommendationBinding>inflateInternal(inflater, R.layout.fragment_my_recommendation, null, false, component);
  }

  public static FragmentMyRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_my_recommendation, cast to
    // this type.
    return (FragmentMyRecommendationBinding)bind(component, view, R.layout.fragment_my_recommendation);
  }
}
