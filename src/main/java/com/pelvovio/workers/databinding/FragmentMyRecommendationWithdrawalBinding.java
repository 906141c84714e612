/*
 * Declares the binding for the fragment_my_recommendation_withdrawal layout: it exposes the etView
 * EditText and a MyRecommendationWithdrawalViewModel, and leaves setViewModel to a subclass. Its
 * static inflate and bind helpers without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call ViewDataBinding with this layout's
 * resource id and cast the result to this type.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.my_recommendation.withdrawal.MyRecommendationWithdrawalViewModel;

public abstract class FragmentMyRecommendationWithdrawalBinding extends ViewDataBinding {
    @NonNull
    public final EditText etView;

    /**
     * Set by the subclass's setViewModel and read back through getViewModel; it is null until a
     * view model is set.
     */
    @Bindable
    protected MyRecommendationWithdrawalViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks with listeners.
     */
    protected FragmentMyRecommendationWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etView = etView;
    }

    public abstract void setViewModel(@Nullable MyRecommendationWithdrawalViewModel viewModel);

    @Nullable
    public MyRecommendationWithdrawalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyRecommendationWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false the inflated view is not added to root, which then only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyRecommendationWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyRecommendationWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_my_recommendation_withdrawal, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyRecommendationWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyRecommendationWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view that the caller must attach itself.
        return ViewDataBinding.<FragmentMyRecommendationWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_my_recommendation_withdrawal, null, false, component);
    }

    public static FragmentMyRecommendationWithdrawalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyRecommendationWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding for a view inflated from
        // fragment_my_recommendation_withdrawal; the cast assumes that layout.
        return (FragmentMyRecommendationWithdrawalBinding)bind(component, view, R.layout.fragment_my_recommendation_withdrawal);
    }
}
