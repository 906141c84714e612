/*
 * Declares the binding for the fragment_receiving_orders layout, holding an included toolbar
 * binding, six layout views and the ReceivingOrdersViewModel variable, with setViewModel left to a
 * subclass. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding with the default binding component and cast the result to this type.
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

import com.pelvovio.workers.page.receiving_orders.receiving_orders_index.ReceivingOrdersViewModel;

public abstract class FragmentReceivingOrdersBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.LinearLayout llCheckAgreement;
    @NonNull
    public final com.lihang.ShadowLayout slSubmit;
    @NonNull
    public final android.widget.TextView tvAuthStatus;
    @NonNull
    public final android.widget.TextView tvAuthTitle;
    @NonNull
    public final android.widget.TextView tvSubmit;
    /**
     * setViewModel is abstract, so storing this value is up to the subclass; until it does,
     * getViewModel returns null.
     */
    @Bindable
    protected ReceivingOrdersViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * will register; the view arguments are stored as given.
     */
    protected FragmentReceivingOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding include, android.widget.ImageView ivCheck, android.widget.LinearLayout llCheckAgreement
        , com.lihang.ShadowLayout slSubmit, android.widget.TextView tvAuthStatus, android.widget.TextView tvAuthTitle
        , android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.ivCheck = ivCheck;
        this.llCheckAgreement = llCheckAgreement;
        this.slSubmit = slSubmit;
        this.tvAuthStatus = tvAuthStatus;
        this.tvAuthTitle = tvAuthTitle;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setViewModel(@Nullable ReceivingOrdersViewModel viewModel);

    @Nullable
    public ReceivingOrdersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentReceivingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReceivingOrdersBinding inflate(@NonNull LayoutInflater inflater
        ,@Nullable Object bindingComponent) {
        return ((FragmentReceivingOrdersBinding)ViewDataBinding.inflateInternal(inflater, com.pelvovio.workers.R.layout.fragment_receiving_orders, null, false, bindingComponent));
    }

    @NonNull
    public static FragmentReceivingOrdersBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReceivingOrdersBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root and returns its binding, which the cast
        // narrows to this type.
        return ((FragmentReceivingOrdersBinding)ViewDataBinding.inflateInternal(inflater, com.pelvovio.workers.R.layout.fragment_receiving_orders, root, attachToRoot, bindingComponent));
    }

    public static FragmentReceivingOrdersBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReceivingOrdersBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentReceivingOrdersBinding)bind(bindingComponent, view, com.pelvovio.workers.R.layout.fragment_receiving_orders);
    }
}
