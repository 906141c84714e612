/*
 * Holds direct references to the views of the fragment_order_worker_details layout and to a
 * WorkerDetailsViewModel, so a screen can read and update those views without looking them up by
 * id. A binding is obtained through the static inflate methods, which build the tree from the
 * layout, or the bind methods, which wrap a tree that already exists. The protected constructor
 * passes three values to ViewDataBinding and assigns each resolved view to a final field. The view
 * model is written through the abstract setViewModel and read through getViewModel. Each overload
 * without a component argument delegates to one that takes DataBindingUtil's default component.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.page.order.seize.worker.WorkerDetailsViewModel;

import per.wsj.library.AndRatingBar;

/**
 * Abstract because setViewModel has no body here; inflate and bind hand back a concrete subclass
 * that implements it, and callers should depend only on this type.
 */
public abstract class FragmentOrderWorkerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addM;

  @NonNull
  public final TextView addMoney;

  @NonNull
  public final TextView addMoneyKey;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView ageKey;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView briefIntroduction;

  @NonNull
  public final TextView briefIntroductionKey;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clAddMoney;

  @NonNull
  public final ConstraintLayout clBot;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clListTime;

  /**
   * clMoney is a ShadowLayout, not a ConstraintLayout as its cl prefix suggests, so
   * ConstraintLayout casts or params must not be assumed.
   */
  @NonNull
  public final ShadowLayout clMoney;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView employmentContract;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeKey;

  @NonNull
  public final TextView expectedEndTime;

  @NonNull
  public final TextView expectedEndTimeKey;

  @NonNull
  public final TextView expectedTime;

  @NonNull
  public final TextView expectedTimeKey;

  @NonNull
  public final TextView extTime;

  @NonNull
  public final TextView extTimeKey;

  @NonNull
  public final TextView goComment;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView heightKey;

  @NonNull
  public final ImageView img;

  /**
   * include is the binding object of an included layout, not a view; its inner views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameContract;

  /**
   * nsv is the NestedScrollView of this layout, so code that needs to move the scroll position can
   * call methods such as scrollTo on it.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView orderFees;

  @NonNull
  public final TextView orderFeesKey;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payTimeKey;

  @NonNull
  public final TextView proficientIn;

  @NonNull
  public final TextView proficientInKey;

  @NonNull
  public final TextView pushTime;

  @NonNull
  public final TextView pushTimeKey;

  @NonNull
  public final TextView realWorkHour;

  @NonNull
  public final TextView realWorkHourKey;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView receiverNameKey;

  @NonNull
  public final TextView receivingTime;

  @NonNull
  public final TextView receivingTimeKey;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final TextView refundMoneyKey;

  @NonNull
  public final TextView refundMoneyTime;

  @NonNull
  public final TextView refundMoneyTimeKey;

  /**
   * No layout manager or adapter is set on rvTag here, and without them it shows no rows, so
   * caller code must supply both.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView serviceKey;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView sexKey;

  @NonNull
  public final ShadowLayout slAvatar;

  /**
   * starRating and starRatingId are two separate AndRatingBar widgets; starRatingId is a view
   * reference, not an int resource id, and must not be passed where an id is expected.
   */
  @NonNull
  public final AndRatingBar starRating;

  @NonNull
  public final AndRatingBar starRatingId;

  @NonNull
  public final TextView starRatingKey;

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
  public final TextView toCancel;

  @NonNull
  public final TextView totalCost;

  @NonNull
  public final TextView totalCostKey;

  @NonNull
  public final TextView tvNoRating;

  @NonNull
  public final TextView tvSigning;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView weightKey;

  @Bindable
  protected WorkerDetailsViewModel mViewModel;

  /**
   * Receives the resolved views in the same alphabetical order as the fields. Many parameters
   * share the TextView type, so swapping two of them compiles but binds the wrong view; changes
   * here must keep the order matched with the code that calls it.
   */
  protected FragmentOrderWorkerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addM, TextView addMoney, TextView addMoneyKey,
      TextView age, TextView ageKey, ImageView avatar, TextView briefIntroduction,
      TextView briefIntroductionKey, ConstraintLayout cl, ConstraintLayout clAddMoney,
      ConstraintLayout clBot, ConstraintLayout clList, ConstraintLayout clListTime,
      ShadowLayout clMoney, ConstraintLayout clView, TextView comment, TextView employmentContract,
      TextView endTime, TextView endTimeKey, TextView expectedEndTime, TextView expectedEndTimeKey,
      TextView expectedTime, TextView expectedTimeKey, TextView extTime, TextView extTimeKey,
      TextView goComment, TextView height, TextView heightKey, ImageView img,
      LayoutToolbarBinding include, TextView name, TextView nameContract, NestedScrollView nsv,
      TextView orderFees, TextView orderFeesKey, TextView payMoney, TextView payTime,
      TextView payTimeKey, TextView proficientIn, TextView proficientInKey, TextView pushTime,
      TextView pushTimeKey, TextView realWorkHour, TextView realWorkHourKey, TextView receiverName,
      TextView receiverNameKey, TextView receivingTime, TextView receivingTimeKey,
      TextView refundMoney, TextView refundMoneyKey, TextView refundMoneyTime,
      TextView refundMoneyTimeKey, RecyclerView rvTag, TextView service, TextView serviceKey,
      TextView sex, TextView sexKey, ShadowLayout slAvatar, AndRatingBar starRating,
      AndRatingBar starRatingId, TextView starRatingKey, TextView startTime,
      TextView startTimeKey, TextView state, TextView time, TextView timeContract, TextView tip,
      TextView toCancel, TextView totalCost, TextView totalCostKey, TextView tvNoRating,
      TextView tvSigning, TextView weight, TextView weightKey) {
    // ViewDataBinding stores the binding component, the root view and the number of observable
    // fields this binding can track; Java requires this call before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addM = addM;
    this.addMoney = addMoney;
    this.addMoneyKey = addMoneyKey;
    this.age = age;
    this.ageKey = ageKey;
    this.avatar = avatar;
    this.briefIntroduction = briefIntroduction;
    this.briefIntroductionKey = briefIntroductionKey;
    this.cl = cl;
    this.clAddMoney = clAddMoney;
    this.clBot = clBot;
    this.clList = clList;
    this.clListTime = clListTime;
    this.clMoney = clMoney;
    this.clView = clView;
    this.comment = comment;
    this.employmentContract = employmentContract;
    this.endTime = endTime;
    this.endTimeKey = endTimeKey;
    this.expectedEndTime = expectedEndTime;
    this.expectedEndTimeKey = expectedEndTimeKey;
    this.expectedTime = expectedTime;
    this.expectedTimeKey = expectedTimeKey;
    this.extTime = extTime;
    this.extTimeKey = extTimeKey;
    this.goComment = goComment;
    this.height = height;
    this.heightKey = heightKey;
    this.img = img;
    this.include = include;
    this.name = name;
    this.nameContract = nameContract;
    this.nsv = nsv;
    this.orderFees = orderFees;
    this.orderFeesKey = orderFeesKey;
    this.payMoney = payMoney;
    this.payTime = payTime;
    this.payTimeKey = payTimeKey;
    this.proficientIn = proficientIn;
    this.proficientInKey = proficientInKey;
    this.pushTime = pushTime;
    this.pushTimeKey = pushTimeKey;
    this.realWorkHour = realWorkHour;
    this.realWorkHourKey = realWorkHourKey;
    this.receiverName = receiverName;
    this.receiverNameKey = receiverNameKey;
    this.receivingTime = receivingTime;
    this.receivingTimeKey = receivingTimeKey;
    this.refundMoney = refundMoney;
    this.refundMoneyKey = refundMoneyKey;
    this.refundMoneyTime = refundMoneyTime;
    this.refundMoneyTimeKey = refundMoneyTimeKey;
    this.rvTag = rvTag;
    this.service = service;
    this.serviceKey = serviceKey;
    this.sex = sex;
    this.sexKey = sexKey;
    this.slAvatar = slAvatar;
    this.starRating = starRating;
    this.starRatingId = starRatingId;
    this.starRatingKey = starRatingKey;
    this.startTime = startTime;
    this.startTimeKey = startTimeKey;
    this.state = state;
    this.time = time;
    this.timeContract = timeContract;
    this.tip = tip;
    this.toCancel = toCancel;
    this.totalCost = totalCost;
    this.totalCostKey = totalCostKey;
    this.tvNoRating = tvNoRating;
    this.tvSigning = tvSigning;
    this.weight = weight;
    this.weightKey = weightKey;
  }

  /**
   * Implemented by the concrete subclass, which stores the model in mViewModel; null is permitted
   * by the annotation.
   */
  public abstract void setViewModel(@Nullable WorkerDetailsViewModel viewModel);

  @Nullable
  public WorkerDetailsViewModel getViewModel() {
    // Returns the stored reference itself, not a copy, so changes made through it affect the model
    // the binding uses.
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderWorkerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one. With
    // attachToRoot true the inflated view is added to root, and a non-null root supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderWorkerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_order_worker_details and returns the binding for
    // that tree; the type argument only fixes the return type.
    return ViewDataBinding.<FragmentOrderWorkerDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_worker_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderWorkerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderWorkerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent generates layout params, so the top
    // element's layout_ attributes are not applied at inflation time.
    return ViewDataBinding.<FragmentOrderWorkerDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_worker_details, null, false, component);
  }

  /**
   * Creates no views; it wraps a tree already inflated from fragment_order_worker_details.
   */
  public static FragmentOrderWorkerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderWorkerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_order_worker_details, since the lookup is keyed by that
    // layout id and the result is cast to this type.
    return (FragmentOrderWorkerDetailsBinding)bind(component, view, R.layout.fragment_order_worker_details);
  }
}
