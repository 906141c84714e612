/*
 * Declares the binding for the release-order form layout: a public final reference for each
 * identified view, a bindable ReleaseViewModel slot, and static factories that inflate or bind
 * R.layout.fragment_release. A concrete subclass locates the views, passes them up through the
 * protected constructor and implements setViewModel. Callers get an instance through inflate or
 * bind, then read the view fields or set the view model. The view references are fixed at
 * construction and never reassigned, while mViewModel changes whenever the subclass stores a new
 * model.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.page.order.dispatch.release.ReleaseViewModel;

/**
 * Abstract because setViewModel and the binding pass are implemented by the concrete subclass;
 * this class only holds the views and the factories.
 */
public abstract class FragmentReleaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView EndTime;

  @NonNull
  public final View Vjt;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView ageKey;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final LinearLayout clBots;

  @NonNull
  public final View details;

  @NonNull
  public final ImageView endTimeImg;

  @NonNull
  public final TextView endTimeKey;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAge;

  @NonNull
  public final ImageView imgJT;

  @NonNull
  public final ImageView imgProtect;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgTool;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final TextView jobTypeKey;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyKey;

  /**
   * moneyType, numType, work and etText are the form's EditText fields; the other references are
   * TextView, ImageView, RecyclerView, layout containers or plain View.
   */
  @NonNull
  public final EditText moneyType;

  @NonNull
  public final View njt;

  @NonNull
  public final TextView nmuKey;

  @NonNull
  public final EditText numType;

  @NonNull
  public final TextView protect;

  @NonNull
  public final TextView protectKey;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView sexKey;

  @NonNull
  public final ShadowLayout slEnvironment;

  @NonNull
  public final ShadowLayout slSave;

  @NonNull
  public final ShadowLayout slTip;

  @NonNull
  public final ShadowLayout slWork;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView startTimeImg;

  @NonNull
  public final TextView startTimeKey;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tool;

  @NonNull
  public final TextView toolKey;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressKey;

  @NonNull
  public final TextView tvE;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSigning;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final View vAge;

  @NonNull
  public final View vEnd;

  @NonNull
  public final View vMoney;

  @NonNull
  public final View vProtect;

  @NonNull
  public final View vSex;

  @NonNull
  public final View vStart;

  @NonNull
  public final View vTool;

  @NonNull
  public final View viewBot;

  @NonNull
  public final EditText work;

  @Bindable
  protected ReleaseViewModel mViewModel;

  /**
   * Arguments must arrive in exactly this order, which the subclass's super call follows. Swapping
   * two views of the same type would still compile but would wire the wrong view to a field.
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected FragmentReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView EndTime, View Vjt, TextView age, TextView ageKey, ConstraintLayout clAddress,
      LinearLayout clBots, View details, ImageView endTimeImg, TextView endTimeKey,
      EditText etText, ImageView img, ImageView imgAge, ImageView imgJT, ImageView imgProtect,
      ImageView imgSex, ImageView imgTool, TextView jobType, TextView jobTypeKey,
      LinearLayout list, ImageView mark, TextView money, TextView moneyKey, EditText moneyType,
      View njt, TextView nmuKey, EditText numType, TextView protect, TextView protectKey,
      LinearLayout rootLayout, RecyclerView rvImg, TextView sex, TextView sexKey,
      ShadowLayout slEnvironment, ShadowLayout slSave, ShadowLayout slTip, ShadowLayout slWork,
      TextView startTime, ImageView startTimeImg, TextView startTimeKey, TextView textView,
      TextView textView1, TextView tip, TextView tool, TextView toolKey, TextView tvAddress,
      TextView tvAddressKey, TextView tvE, TextView tvSave, TextView tvSigning, TextView tvTip,
      TextView tvWork, View vAge, View vEnd, View vMoney, View vProtect, View vSex, View vStart,
      View vTool, View viewBot, EditText work) {
    // The base constructor runs first and records the component, root and local field count before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.EndTime = EndTime;
    this.Vjt = Vjt;
    this.age = age;
    this.ageKey = ageKey;
    this.clAddress = clAddress;
    this.clBots = clBots;
    this.details = details;
    this.endTimeImg = endTimeImg;
    this.endTimeKey = endTimeKey;
    this.etText = etText;
    this.img = img;
    this.imgAge = imgAge;
    this.imgJT = imgJT;
    this.imgProtect = imgProtect;
    this.imgSex = imgSex;
    this.imgTool = imgTool;
    this.jobType = jobType;
    this.jobTypeKey = jobTypeKey;
    this.list = list;
    this.mark = mark;
    this.money = money;
    this.moneyKey = moneyKey;
    this.moneyType = moneyType;
    this.njt = njt;
    this.nmuKey = nmuKey;
    this.numType = numType;
    this.protect = protect;
    this.protectKey = protectKey;
    this.rootLayout = rootLayout;
    this.rvImg = rvImg;
    this.sex = sex;
    this.sexKey = sexKey;
    this.slEnvironment = slEnvironment;
    this.slSave = slSave;
    this.slTip = slTip;
    this.slWork = slWork;
    this.startTime = startTime;
    this.startTimeImg = startTimeImg;
    this.startTimeKey = startTimeKey;
    this.textView = textView;
    this.textView1 = textView1;
    this.tip = tip;
    this.tool = tool;
    this.toolKey = toolKey;
    this.tvAddress = tvAddress;
    this.tvAddressKey = tvAddressKey;
    this.tvE = tvE;
    this.tvSave = tvSave;
    this.tvSigning = tvSigning;
    this.tvTip = tvTip;
    this.tvWork = tvWork;
    this.vAge = vAge;
    this.vEnd = vEnd;
    this.vMoney = vMoney;
    this.vProtect = vProtect;
    this.vSex = vSex;
    this.vStart = vStart;
    this.vTool = vTool;
    this.viewBot = viewBot;
    this.work = work;
  }

  /**
   * Subclasses store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ReleaseViewModel viewModel);

  @Nullable
  public ReleaseViewModel getViewModel() {
    // Returns the last stored reference. It is null before any setViewModel call or after null was
    // set.
    return mViewModel;
  }

  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_release under root, attaching it when
    // attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<FragmentReleaseBinding>inflateInternal(inflater, R.layout.fragment_release, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent's layout parameters are applied to the
    // inflated root.
    return ViewDataBinding.<FragmentReleaseBinding>inflateInternal(inflater, R.layout.fragment_release, null, false, component);
  }

  public static FragmentReleaseBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.fragment_release; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under the fragment_release layout id and casts it to this type.
    return (FragmentReleaseBinding)bind(component, view, R.layout.fragment_release);
  }
}
