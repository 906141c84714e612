/*
 * Declares the binding for the fragment_my_recommendation_record layout: it holds the llEmpty and
 * rv views and a MyRecommendationRecordViewModel, and leaves setViewModel to a subclass. Its
 * static inflate and bind helpers without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call ViewDataBinding with this layout's
 * resource id and cast the result to this type.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.my_recommendation.record.MyRecommendationRecordViewModel;

public abstract class FragmentMyRecommendationRecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rv;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected MyRecommendationRecordViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass registers listeners on.
     */
    protected FragmentMyRecommendationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmpty,
            RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.rv = rv;
    }

    public abstract void setViewModel(@Nullable MyRecommendationRecordViewModel viewModel);

    @Nullable
    public MyRecommendationRecordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyRecommendationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false the new view is not added to root, and root then only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyRecommendationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyRecommendationRecordBinding>inflateInternal(inflater, R.layout.fragment_my_recommendation_record, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyRecommendationRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyRecommendationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached.
        return ViewDataBinding.<FragmentMyRecommendationRecordBinding>inflateInternal(inflater, R.layout.fragment_my_recommendation_record, null, false, component);
    }

    public static FragmentMyRecommendationRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyRecommendationRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_my_recommendation_record; the
        // layout id tells the library which binding to create for it.
        return (FragmentMyRecommendationRecordBinding)bind(component, view, R.layout.fragment_my_recommendation_record);
    }
}
