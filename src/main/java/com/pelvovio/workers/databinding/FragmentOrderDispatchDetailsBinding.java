/*
 * Declares the view references and the DispatchViewModel variable for the order dispatch details
 * layout, leaving setViewModel and the binding work to a concrete subclass. Callers get an
 * instance through the static inflate and bind methods, which end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_order_dispatch_details. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the views it is given, and the included toolbar arrives as its own LayoutToolbarBinding.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.page.order.dispatch.receiving.DispatchViewModel;
import com.pelvovio.workers.widget.MediumBoldTextView;

public abstract class FragmentOrderDispatchDetailsBinding extends ViewDataBinding {

  /**
   * Plain View handle for the layout element named view; it is declared apart from the list below
   * but is set in the constructor like the rest.
   */
  public final android.view.View view;

  // variables
  @Bindable
  protected DispatchViewModel mViewModel;

  public final TextView ageKey;
  public final TextView ageValue;
  public final ImageView butImg;
  public final TextView butText;
  public final CheckBox cbAll;
  public final ConstraintLayout clBot;
  public final ConstraintLayout clBots;
  public final ConstraintLayout clList;
  public final ConstraintLayout clListDetails;
  /**
   * clMoney is a ShadowLayout, unlike the ConstraintLayout fields that share its prefix.
   */
  public final ShadowLayout clMoney;
  public final ConstraintLayout clReceivingOrders;
  public final TextView code;
  public final TextView codeKey;
  public final TextView content;
  public final TextView contentKey;
  public final TextView environment;
  public final TextView environmentKey;
  /**
   * Binding object for the included toolbar layout; the toolbar's own views are reached through
   * it, not as fields here.
   */
  public final com.pelvovio.workers.databinding.LayoutToolbarBinding include;
  public final ImageView mark;
  public final TextView numberOfPeople;
  public final TextView payMoney;
  public final TextView payMoneyKey;
  public final TextView price;
  public final TextView priceKey;
  public final TextView protect;
  public final TextView protectKey;
  public final TextView refundAmount;
  public final RecyclerView rv;
  public final RecyclerView rvImg;
  public final TextView serviceName;
  public final TextView sex;
  public final TextView sexKey;
  public final TextView state;
  public final TextView tip;
  public final TextView tool;
  public final TextView toolKey;
  public final TextView totalAmount;
  public final TextView totalNumberOfPeople;
  /**
   * tvAddPay uses the project's MediumBoldTextView rather than a plain TextView.
   */
  public final MediumBoldTextView tvAddPay;
  public final TextView tvAddress;
  public final TextView tvAddressKey;
  public final TextView tvAll;
  public final TextView tvEndTime;
  public final TextView tvEndTimeKey;
  public final TextView tvLine;
  public final TextView tvList;
  public final TextView tvListTimeKey;
  /**
   * tvListVisi is a ConstraintLayout container, not a TextView.
   */
  public final ConstraintLayout tvListVisi;
  public final TextView tvNum;
  public final TextView tvNumberOfPeopleKey;
  public final TextView tvOne;
  public final TextView tvReceiver;
  public final TextView tvSigning;
  public final TextView tvTwo;
  public final TextView workTime;
  public final TextView workTimeKey;

  /**
   * Bind to an already inflated View.
   */
  protected FragmentOrderDispatchDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ageKey, TextView ageValue, ImageView butImg, TextView butText,
      CheckBox cbAll, ConstraintLayout clBot,
      ConstraintLayout clBots,
      ConstraintLayout clList,
      ConstraintLayout clListDetails, ShadowLayout clMoney,
      ConstraintLayout clReceivingOrders, TextView code,
      TextView codeKey, TextView content, TextView contentKey, TextView environment,
      TextView environmentKey, LayoutToolbarBinding include, ImageView mark,
      TextView numberOfPeople, TextView payMoney, TextView payMoneyKey, TextView price,
      TextView priceKey, TextView protect, TextView protectKey, TextView refundAmount,
      RecyclerView rv, RecyclerView rvImg, TextView serviceName, TextView sex, TextView sexKey,
      TextView state, TextView tip, TextView tool, TextView toolKey, TextView totalAmount,
      TextView totalNumberOfPeople, MediumBoldTextView tvAddPay, TextView tvAddress,
      TextView tvAddressKey, TextView tvAll, TextView tvEndTime, TextView tvEndTimeKey,
      TextView tvLine, TextView tvList, TextView tvListTimeKey,
      ConstraintLayout tvListVisi, TextView tvNum,
      TextView tvNumberOfPeopleKey, TextView tvOne, TextView tvReceiver, TextView tvSigning,
      TextView tvTwo, View view, TextView workTime, TextView workTimeKey) {
    // _localFieldCount sizes the slots for observable fields that the subclass may register. Each
    // view argument is then stored unchanged in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageKey = ageKey;
    this.ageValue = ageValue;
    this.butImg = butImg;
    this.butText = butText;
    this.cbAll = cbAll;
    this.clBot = clBot;
    this.clBots = clBots;
    this.clList = clList;
    this.clListDetails = clListDetails;
    this.clMoney = clMoney;
    this.clReceivingOrders = clReceivingOrders;
    this.code = code;
    this.codeKey = codeKey;
    this.content = content;
    this.contentKey = contentKey;
    this.environment = environment;
    this.environmentKey = environmentKey;
    this.include = include;
    this.mark = mark;
    this.numberOfPeople = numberOfPeople;
    this.payMoney = payMoney;
    this.payMoneyKey = payMoneyKey;
    this.price = price;
    this.priceKey = priceKey;
    this.protect = protect;
    this.protectKey = protectKey;
    this.refundAmount = refundAmount;
    this.rv = rv;
    this.rvImg = rvImg;
    this.serviceName = serviceName;
    this.sex = sex;
    this.sexKey = sexKey;
    this.state = state;
    this.tip = tip;
    this.tool = tool;
    this.toolKey = toolKey;
    this.totalAmount = totalAmount;
    this.totalNumberOfPeople = totalNumberOfPeople;
    this.tvAddPay = tvAddPay;
    this.tvAddress = tvAddress;
    this.tvAddressKey = tvAddressKey;
    this.tvAll = tvAll;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeKey = tvEndTimeKey;
    this.tvLine = tvLine;
    this.tvList = tvList;
    this.tvListTimeKey = tvListTimeKey;
    this.tvListVisi = tvListVisi;
    this.tvNum = tvNum;
    this.tvNumberOfPeopleKey = tvNumberOfPeopleKey;
    this.tvOne = tvOne;
    this.tvReceiver = tvReceiver;
    this.tvSigning = tvSigning;
    this.tvTwo = tvTwo;
    // The view parameter comes near the end of the argument list, so it is assigned here rather
    // than next to its field declaration.
    this.view = view;
    this.workTime = workTime;
    this.workTimeKey = workTimeKey;
  }

  /**
   * Implemented by the concrete binding. getViewModel returns whatever mViewModel holds, which is
   * null until a model is stored.
   */
  public abstract void setViewModel(DispatchViewModel ViewModel);

  public DispatchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout under root with the default component; attachToRoot decides whether the
   * new view is added to root.
   */
  @NonNull
  public static FragmentOrderDispatchDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_dispatch_details, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentOrderDispatchDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component is typed as Object. inflateInternal inflates the layout by its id and returns
    // the binding cast to this type.
    return ViewDataBinding.<FragmentOrderDispatchDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_dispatch_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDispatchDetailsBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_dispatch_details, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentOrderDispatchDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and attach false: the view is created detached, and no parent supplies its
    // layout params.
    return ViewDataBinding.<FragmentOrderDispatchDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_dispatch_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  public static FragmentOrderDispatchDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOrderDispatchDetailsBinding bind(@NonNull View view, Object component) {
    // The base bind call is typed as ViewDataBinding, so its result is cast to this class.
    return (FragmentOrderDispatchDetailsBinding)bind(component, view, R.layout.fragment_order_dispatch_details);
  }
}
