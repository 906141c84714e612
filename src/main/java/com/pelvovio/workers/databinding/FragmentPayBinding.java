/*
 * Declares the typed access point for the fragment_pay layout: public final fields for the
 * layout's views, a bindable PayViewModel, and static methods that either inflate the layout or
 * bind an existing view. Each factory resolves to the concrete binding chosen by the data-binding
 * runtime for R.layout.fragment_pay, and callers reach views and the view model only through this
 * abstract type.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.page.order.pay.PayViewModel;

public abstract class FragmentPayBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbAli;
    @NonNull
    public final CheckBox cbWeChat;
    @NonNull
    public final LinearLayout clBots;
    @NonNull
    public final ImageView ivAli;
    @NonNull
    public final ImageView ivWeChat;
    @NonNull
    public final RelativeLayout rlAli;
    @NonNull
    public final RelativeLayout rlWechat;
    @NonNull
    public final ShadowLayout slTip;
    @NonNull
    public final TextView tvAli;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvPayment;
    @NonNull
    public final TextView tvSigning;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWeChat;
    @NonNull
    public final View view;
    /**
     * Current view model; the concrete subclass's setViewModel is what assigns it and triggers
     * rebinding, while this class only exposes it through getViewModel.
     */
    @Bindable
    protected PayViewModel mViewModel;

    /**
     * Receives views already resolved by the subclass and stores each in its field;
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * uses.
     */
    protected FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbAli, CheckBox cbWeChat, LinearLayout clBots, ImageView ivAli, ImageView ivWeChat
        , RelativeLayout rlAli, RelativeLayout rlWechat, ShadowLayout slTip, TextView tvAli
        , TextView tvMoney, TextView tvPayment, TextView tvSigning, TextView tvTime
        , TextView tvWeChat, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAli = cbAli;
        this.cbWeChat = cbWeChat;
        this.clBots = clBots;
        this.ivAli = ivAli;
        this.ivWeChat = ivWeChat;
        this.rlAli = rlAli;
        this.rlWechat = rlWechat;
        this.slTip = slTip;
        this.tvAli = tvAli;
        this.tvMoney = tvMoney;
        this.tvPayment = tvPayment;
        this.tvSigning = tvSigning;
        this.tvTime = tvTime;
        this.tvWeChat = tvWeChat;
        this.view = view;
    }

    /**
     * Implemented by the concrete binding, which stores the model in mViewModel and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable PayViewModel viewModel);

    @Nullable
    public PayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated layout is added to
     * root.
     */
    @NonNull
    public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a component other than the default lets a custom DataBindingComponent supply binding
     * adapters for this one inflation.
     */
    @NonNull
    @Deprecated
    public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the layout's own root layout params are not resolved against
     * any container.
     */
    @NonNull
    public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, null, false, component);
    }
    /**
     * Returns the binding for a view already inflated from fragment_pay; the view must come from
     * that layout, because the lookup is keyed by R.layout.fragment_pay.
     */
    public static FragmentPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPayBinding)bind(component, view, R.layout.fragment_pay);
    }
}
