/*
 * Declares the typed view references and the model slot for the fragment_teaching_videos layout,
 * plus static ways to obtain one. The included toolbar arrives as its own LayoutToolbarBinding.
 * The other references are the empty-state LinearLayout, the RecyclerView, the TabLayout and the
 * TwinklingRefreshLayout. The constructor stores each one as a final field, so callers reach the
 * views without lookups. inflate builds the tree from R.layout.fragment_teaching_videos, bind
 * attaches to an existing tree, and setViewModel is left to the subclass.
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

import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.teaching_videos.TeachingVideosViewModel;

public abstract class FragmentTeachingVideosBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected TeachingVideosViewModel mViewModel;

  protected FragmentTeachingVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, LinearLayout llEmpty, RecyclerView rv,
      TabLayout tabs, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.tabs = tabs;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable TeachingVideosViewModel viewModel);

  @Nullable
  public TeachingVideosViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTeachingVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the deprecated overload below lets a caller
    // pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeachingVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeachingVideosBinding>inflateInternal(inflater, R.layout.fragment_teaching_videos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeachingVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeachingVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeachingVideosBinding>inflateInternal(inflater, R.layout.fragment_teaching_videos, null, false, component);
  }

  public static FragmentTeachingVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeachingVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeachingVideosBinding)bind(component, view, R.layout.fragment_teaching_videos);
  }
}
