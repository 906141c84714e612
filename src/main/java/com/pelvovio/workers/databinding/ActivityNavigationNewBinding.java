/*
 * Declares the typed binding for the navigation layout. It exposes eleven of the layout's views as
 * public final fields, holds a NavigationViewModel reference, and leaves setViewModel to a
 * concrete subclass. The static inflate and bind methods create an instance or attach one through
 * ViewDataBinding, always against R.layout.activity_navigation_new. The overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.order.navigation.NavigationViewModel;

public abstract class ActivityNavigationNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout clBots;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvDrive;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvRide;
    @NonNull
    public final TextView tvSigning;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvWalk;
    @Bindable
    protected NavigationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The views are
     * stored as passed in, so the subclass must supply them in this parameter order.
     */
    protected ActivityNavigationNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, LinearLayout clBots, TextView tvAddress, TextView tvCancel, TextView tvDistance,
        TextView tvDrive, TextView tvDuration, TextView tvRide, TextView tvSigning, TextView tvType,
        TextView tvWalk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.clBots = clBots;
        this.tvAddress = tvAddress;
        this.tvCancel = tvCancel;
        this.tvDistance = tvDistance;
        this.tvDrive = tvDrive;
        this.tvDuration = tvDuration;
        this.tvRide = tvRide;
        this.tvSigning = tvSigning;
        this.tvType = tvType;
        this.tvWalk = tvWalk;
    }

    /**
     * Implemented by the concrete binding class, which decides how a new view model reaches the
     * views.
     */
    public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

    @Nullable
    public NavigationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNavigationNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNavigationNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the new view tree is returned
        // detached and the caller must place its root.
        return ViewDataBinding.<ActivityNavigationNewBinding>inflateInternal(inflater, R.layout.activity_navigation_new, null, false, component);
    }

    @NonNull
    public static ActivityNavigationNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNavigationNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot true, the inflated tree is added to root; with false,
        // root is used only as the parent during inflation.
        return (ActivityNavigationNewBinding)inflateInternal(inflater, R.layout.activity_navigation_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNavigationNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNavigationNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from activity_navigation_new instead of inflating a
        // new tree.
        return (ActivityNavigationNewBinding)bind(component, view, R.layout.activity_navigation_new);
    }
}
