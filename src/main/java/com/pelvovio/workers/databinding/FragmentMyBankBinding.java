/*
 * Ties the fragment_my_bank layout to a MyBankViewModel and exposes five of its views directly:
 * the LinearLayouts clBots, llEmpty and llTip, the RecyclerView rv and the TextView tvSigning. The
 * constructor receives those views already looked up and stores them in final fields, so they stay
 * fixed for the life of the binding. Every inflate and bind overload routes to the
 * fragment_my_bank layout, and the shorter ones add DataBindingUtil's default component. The model
 * is held in mViewModel, set through setViewModel and read back through getViewModel.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.my_bank.MyBankViewModel;

public abstract class FragmentMyBankBinding extends ViewDataBinding {
  /**
   * Public and final: callers reach these views straight from the binding, and they are never
   * reassigned.
   */
  @NonNull
  public final LinearLayout clBots;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSigning;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected MyBankViewModel mViewModel;

  protected FragmentMyBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBots, LinearLayout llEmpty, LinearLayout llTip, RecyclerView rv,
      TextView tvSigning) {
    // _localFieldCount is the number of observable slots the concrete binding will register. The
    // superclass is set up before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBots = clBots;
    this.llEmpty = llEmpty;
    this.llTip = llTip;
    this.rv = rv;
    this.tvSigning = tvSigning;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable MyBankViewModel viewModel);

  @Nullable
  public MyBankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.fragment_my_bank. With attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<FragmentMyBankBinding>inflateInternal(inflater, R.layout.fragment_my_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root comes back detached.
    return ViewDataBinding.<FragmentMyBankBinding>inflateInternal(inflater, R.layout.fragment_my_bank, null, false, component);
  }

  public static FragmentMyBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree as fragment_my_bank and casts the result to this type.
    return (FragmentMyBankBinding)bind(component, view, R.layout.fragment_my_bank);
  }
}
