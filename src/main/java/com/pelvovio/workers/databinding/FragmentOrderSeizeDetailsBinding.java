/*
 * Holds direct references to the views of the fragment_order_seize_details layout and to a
 * SeizeDetailsViewModel, so a screen can read and update those views without looking them up by
 * id. Callers obtain a binding through the static inflate and bind methods: inflate creates the
 * view tree from the layout, and bind attaches to a tree that already exists. Either way the
 * protected constructor receives the resolved views, passes three values to ViewDataBinding and
 * assigns each view to a final field. The view model is written through the abstract setViewModel
 * and read back through getViewModel. Each inflate or bind overload without a component argument
 * delegates to one that takes DataBindingUtil's default component.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelvovio.workers.page.order.seize.SeizeDetailsViewModel;

import per.wsj.library.AndRatingBar;

/**
 * Abstract because setViewModel has no body here, so the object returned by inflate or bind is a
 * concrete subclass that supplies it; screen code should depend only on this type.
 */
public abstract class FragmentOrderSeizeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMoney;

  @NonNull
  public final TextView addMoneyKey;

  @NonNull
  public final TextView ageKey;

  @NonNull
  public final TextView ageValue;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView butImg;

  @NonNull
  public final TextView butText;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clBot;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clListDetails;

  /**
   * Despite the cl prefix shared with the ConstraintLayout fields, clMoney is a ShadowLayout, so
   * casts or ConstraintLayout-specific layout params must not be assumed for it.
   */
  @NonNull
  public final ShadowLayout clMoney;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView codeKey;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentKey;

  @NonNull
  public final TextView employmentContract;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeKey;

  @NonNull
  public final TextView environment;

  @NonNull
  public final TextView environmentKey;

  @NonNull
  public final TextView extTime;

  @NonNull
  public final TextView extTimeKey;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgContract;

  /**
   * include holds a whole binding object for an included layout rather than a single view, so the
   * views inside it are reached through include's own fields, not through this class.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * line is typed as a plain View, so only base View operations such as visibility are available
   * on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCl;

  @NonNull
  public final LinearLayout llExtTime;

  @NonNull
  public final LinearLayout llRefundMoneyTime;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final TextView meetTimeKey;

  @NonNull
  public final TextView meetTimeValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameContract;

  @NonNull
  public final TextView orderFees;

  @NonNull
  public final TextView orderFeesKey;

  @NonNull
  public final TextView payAddMoney;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payTimeKey;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceKey;

  @NonNull
  public final TextView protect;

  @NonNull
  public final TextView protectKey;

  @NonNull
  public final TextView pushTime;

  @NonNull
  public final TextView pushTimeKey;

  @NonNull
  public final TextView realWorkHour;

  @NonNull
  public final TextView realWorkHourKey;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final TextView refundMoneyKey;

  @NonNull
  public final TextView refundMoneyTime;

  @NonNull
  public final TextView refundMoneyTimeKey;

  /**
   * Nothing in this class sets a layout manager or adapter on rvImg or rvTag, and a RecyclerView
   * without them shows no rows, so caller code has to supply both.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView seizeTime;

  @NonNull
  public final TextView seizeTimeKey;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView serviceKey;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView sexKey;

  @NonNull
  public final ShadowLayout slAvatar;

  @NonNull
  public final ShadowLayout slDetails;

  @NonNull
  public final ShadowLayout slPayMoney;

  @NonNull
  public final ShadowLayout slTimeDetail;

  /**
   * starRating is an AndRatingBar from the per.wsj.library widget library rather than the platform
   * RatingBar, so its methods follow that library's API.
   */
  @NonNull
  public final AndRatingBar starRating;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeKey;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeContract;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tool;

  @NonNull
  public final TextView toolKey;

  @NonNull
  public final TextView totalCost;

  @NonNull
  public final TextView totalCostKey;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressKey;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEndC;

  @NonNull
  public final TextView tvLine;

  /**
   * Despite the tv prefix used by the TextView fields, tvListVisi is a ConstraintLayout, so
   * TextView calls such as setText do not apply to it.
   */
  @NonNull
  public final ConstraintLayout tvListVisi;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceKey;

  @NonNull
  public final TextView tvStartC;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final ImageView vImg;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final TextView workEndTime;

  @NonNull
  public final TextView workEndTimeKey;

  @NonNull
  public final TextView workTime;

  @NonNull
  public final TextView workTimeKey;

  @Bindable
  protected SeizeDetailsViewModel mViewModel;

  /**
   * Receives every view already resolved from the root, in the same alphabetical order as the
   * fields. Most parameters share a few types, so swapping two of the same type still compiles but
   * wires the wrong view; any change to this list must keep the order in step with the code that
   * calls it.
   */
  protected FragmentOrderSeizeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addMoney, TextView addMoneyKey, TextView ageKey,
      TextView ageValue, ImageView avatar, ImageView butImg, TextView butText,
      ConstraintLayout cl, ConstraintLayout clBot, ConstraintLayout clDetails,
      ConstraintLayout clLayout, ConstraintLayout clList, ConstraintLayout clListDetails,
      ShadowLayout clMoney, ConstraintLayout clVideo, TextView code, TextView codeKey,
      TextView comment, TextView content, TextView contentKey, TextView employmentContract,
      TextView endTime, TextView endTimeKey, TextView environment, TextView environmentKey,
      TextView extTime, TextView extTimeKey, ImageView img, ImageView imgContract,
      LayoutToolbarBinding include, View line, LinearLayout llCl, LinearLayout llExtTime,
      LinearLayout llRefundMoneyTime, LinearLayout llTip, ImageView mark, TextView meetTimeKey,
      TextView meetTimeValue, TextView name, TextView nameContract, TextView orderFees,
      TextView orderFeesKey, TextView payAddMoney, TextView payMoney, TextView payTime,
      TextView payTimeKey, TextView price, TextView priceKey, TextView protect,
      TextView protectKey, TextView pushTime, TextView pushTimeKey, TextView realWorkHour,
      TextView realWorkHourKey, TextView refundMoney, TextView refundMoneyKey,
      TextView refundMoneyTime, TextView refundMoneyTimeKey, RecyclerView rvImg,
      RecyclerView rvTag, TextView seizeTime, TextView seizeTimeKey, TextView service,
      TextView serviceKey, TextView serviceName, TextView sex, TextView sexKey,
      ShadowLayout slAvatar, ShadowLayout slDetails, ShadowLayout slPayMoney,
      ShadowLayout slTimeDetail, AndRatingBar starRating, TextView startTime,
      TextView startTimeKey, TextView state, TextView time, TextView timeContract, TextView tip,
      TextView tool, TextView toolKey, TextView totalCost, TextView totalCostKey,
      TextView tvAddress, TextView tvAddressKey, TextView tvCancel, TextView tvEndC,
      TextView tvLine, ConstraintLayout tvListVisi, TextView tvNumber, TextView tvOne,
      TextView tvPrice, TextView tvPriceKey, TextView tvStartC, TextView tvTwo, TextView tvVideo,
      ImageView vImg, TextView vTitle, TextView workEndTime, TextView workEndTimeKey,
      TextView workTime, TextView workTimeKey) {
    // ViewDataBinding keeps the binding component, the root view and the count of observable
    // fields this binding can track. Java requires this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoney = addMoney;
    this.addMoneyKey = addMoneyKey;
    this.ageKey = ageKey;
    this.ageValue = ageValue;
    this.avatar = avatar;
    this.butImg = butImg;
    this.butText = butText;
    this.cl = cl;
    this.clBot = clBot;
    this.clDetails = clDetails;
    this.clLayout = clLayout;
    this.clList = clList;
    this.clListDetails = clListDetails;
    this.clMoney = clMoney;
    this.clVideo = clVideo;
    this.code = code;
    this.codeKey = codeKey;
    this.comment = comment;
    this.content = content;
    this.contentKey = contentKey;
    this.employmentContract = employmentContract;
    this.endTime = endTime;
    this.endTimeKey = endTimeKey;
    this.environment = environment;
    this.environmentKey = environmentKey;
    this.extTime = extTime;
    this.extTimeKey = extTimeKey;
    this.img = img;
    this.imgContract = imgContract;
    this.include = include;
    this.line = line;
    this.llCl = llCl;
    this.llExtTime = llExtTime;
    this.llRefundMoneyTime = llRefundMoneyTime;
    this.llTip = llTip;
    this.mark = mark;
    this.meetTimeKey = meetTimeKey;
    this.meetTimeValue = meetTimeValue;
    this.name = name;
    this.nameContract = nameContract;
    this.orderFees = orderFees;
    this.orderFeesKey = orderFeesKey;
    this.payAddMoney = payAddMoney;
    this.payMoney = payMoney;
    this.payTime = payTime;
    this.payTimeKey = payTimeKey;
    this.price = price;
    this.priceKey = priceKey;
    this.protect = protect;
    this.protectKey = protectKey;
    this.pushTime = pushTime;
    this.pushTimeKey = pushTimeKey;
    this.realWorkHour = realWorkHour;
    this.realWorkHourKey = realWorkHourKey;
    this.refundMoney = refundMoney;
    this.refundMoneyKey = refundMoneyKey;
    this.refundMoneyTime = refundMoneyTime;
    this.refundMoneyTimeKey = refundMoneyTimeKey;
    this.rvImg = rvImg;
    this.rvTag = rvTag;
    this.seizeTime = seizeTime;
    this.seizeTimeKey = seizeTimeKey;
    this.service = service;
    this.serviceKey = serviceKey;
    this.serviceName = serviceName;
    this.sex = sex;
    this.sexKey = sexKey;
    this.slAvatar = slAvatar;
    this.slDetails = slDetails;
    this.slPayMoney = slPayMoney;
    this.slTimeDetail = slTimeDetail;
    this.starRating = starRating;
    this.startTime = startTime;
    this.startTimeKey = startTimeKey;
    this.state = state;
    this.time = time;
    this.timeContract = timeContract;
    this.tip = tip;
    this.tool = tool;
    this.toolKey = toolKey;
    this.totalCost = totalCost;
    this.totalCostKey = totalCostKey;
    this.tvAddress = tvAddress;
    this.tvAddressKey = tvAddressKey;
    this.tvCancel = tvCancel;
    this.tvEndC = tvEndC;
    this.tvLine = tvLine;
    this.tvListVisi = tvListVisi;
    this.tvNumber = tvNumber;
    this.tvOne = tvOne;
    this.tvPrice = tvPrice;
    this.tvPriceKey = tvPriceKey;
    this.tvStartC = tvStartC;
    this.tvTwo = tvTwo;
    this.tvVideo = tvVideo;
    this.vImg = vImg;
    this.vTitle = vTitle;
    this.workEndTime = workEndTime;
    this.workEndTimeKey = workEndTimeKey;
    this.workTime = workTime;
    this.workTimeKey = workTimeKey;
  }

  /**
   * The concrete subclass decides how storing the model into mViewModel triggers a refresh of the
   * bound views; passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable SeizeDetailsViewModel viewModel);

  @Nullable
  public SeizeDetailsViewModel getViewModel() {
    // Returns the stored reference as is, with no copy, so changes made through it affect the
    // model the binding uses.
    return mViewModel;
  }

  /**
   * Uses whatever DataBindingUtil holds as the default component, which is null unless the app has
   * registered one with setDefaultComponent. If attachToRoot is true the inflated view is added to
   * root; if root is given it also supplies the layout params.
   */
  @NonNull
  public static FragmentOrderSeizeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderSeizeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_order_seize_details and returns the binding
    // created for that tree; the explicit type argument only fixes the return type.
    return ViewDataBinding.<FragmentOrderSeizeDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_seize_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderSeizeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the tree is inflated with no parent and left
    // detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderSeizeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent generates layout params, so layout_
    // attributes on the layout's top element are not applied at inflation time.
    return ViewDataBinding.<FragmentOrderSeizeDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_seize_details, null, false, component);
  }

  /**
   * Does not inflate anything; it wraps a view tree that was already created from
   * fragment_order_seize_details, such as one inflated by the framework from that layout id.
   */
  public static FragmentOrderSeizeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderSeizeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_order_seize_details, because the lookup is keyed by that
    // layout id and the result is cast to this type.
    return (FragmentOrderSeizeDetailsBinding)bind(component, view, R.layout.fragment_order_seize_details);
  }
}
