/*
 * Declares the binding type for the fragment_form layout: it exposes a button and an included
 * toolbar binding and holds a FormViewModel, which concrete subclasses apply through the abstract
 * setViewModel. The static inflate and bind overloads create new instances or attach to existing
 * views. The overloads without a component fall back to DataBindingUtil's default component.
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
import com.pelvovio.workers.ui.form.FormViewModel;

public abstract class FragmentFormBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCmt;
    @NonNull
    public final com.pelvovio.workers.databinding.LayoutToolbarBinding include;
    @Bindable
    protected FormViewModel mViewModel;

    protected FragmentFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCmt
        , com.pelvovio.workers.databinding.LayoutToolbarBinding include
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCmt = btnCmt;
        this.include = include;
    }
    public abstract void setViewModel(@Nullable com.pelvovio.workers.ui.form.FormViewModel viewModel);
    @Nullable
    public com.pelvovio.workers.ui.form.FormViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_form under the given parent; attachToRoot decides whether the
        // new view is added to root.
        return ViewDataBinding.<FragmentFormBinding>inflateInternal(inflater, R.layout.fragment_form, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachToRoot, so the view is created detached and
        // gets no layout params from a parent.
        return ViewDataBinding.<FragmentFormBinding>inflateInternal(inflater, R.layout.fragment_form, null, false, bindingComponent);
    }
    public static FragmentFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated fragment_form view instead of inflating a new one.
        return (FragmentFormBinding)bind(bindingComponent, view, R.layout.fragment_form);
    }
}
