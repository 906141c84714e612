/*
 * Abstract binding for fragment_withdrawal_success that carries only a WithdrawalSuccessViewModel
 * reference and no view fields. Its inflate and bind helpers all resolve to that layout id. A
 * subclass implements setViewModel and stores into mViewModel, which getViewModel returns.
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
import com.pelvovio.workers.page.mine.withdrawal.success.WithdrawalSuccessViewModel;

public abstract class FragmentWithdrawalSuccessBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel.
     */
    @Bindable
    protected WithdrawalSuccessViewModel mViewModel;

    /**
     * No views are passed in, so this binding exposes none to callers. The count is the subclass's
     * number of observable slots.
     */
    protected FragmentWithdrawalSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable WithdrawalSuccessViewModel viewModel);

    @Nullable
    public WithdrawalSuccessViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentWithdrawalSuccessBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must add the root view itself.
        return ViewDataBinding.<FragmentWithdrawalSuccessBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_success, null, false, bindingComponent);
    }

    public static FragmentWithdrawalSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the binder mapping this layout id to a FragmentWithdrawalSuccessBinding
     * subclass.
     */
    @Deprecated
    public static FragmentWithdrawalSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWithdrawalSuccessBinding)bind(component, view, R.layout.fragment_withdrawal_success);
    }
}
