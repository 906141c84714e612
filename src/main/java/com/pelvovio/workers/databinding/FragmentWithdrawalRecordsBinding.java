/*
 * Abstract binding for fragment_withdrawal_records that exposes its empty-state layout, list and
 * total-amount text view and holds a WithdrawalRecordsViewModel. Its static inflate and bind
 * helpers all resolve to that one layout id.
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
import com.pelvovio.workers.page.mine.withdrawal.withdrawal_records.WithdrawalRecordsViewModel;
import com.pelvovio.workers.widget.MediumBoldTextView;

public abstract class FragmentWithdrawalRecordsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final MediumBoldTextView tvApplyAmountTotal;

    /**
     * Written by the subclass's setViewModel; getViewModel only returns it.
     */
    @Bindable
    protected WithdrawalRecordsViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass will register. The three views
     * arrive already cast from the subclass's binding array.
     */
    protected FragmentWithdrawalRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llEmpty, RecyclerView rv, MediumBoldTextView tvApplyAmountTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.rv = rv;
        this.tvApplyAmountTotal = tvApplyAmountTotal;
    }

    public abstract void setViewModel(@Nullable WithdrawalRecordsViewModel viewModel);

    @Nullable
    public WithdrawalRecordsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; attachToRoot keeps its LayoutInflater meaning.
     */
    @NonNull
    public static FragmentWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentWithdrawalRecordsBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_records, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentWithdrawalRecordsBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_records, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from fragment_withdrawal_records. The cast relies on the
     * binder returning this class for that layout id.
     */
    public static FragmentWithdrawalRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWithdrawalRecordsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWithdrawalRecordsBinding)bind(component, view, R.layout.fragment_withdrawal_records);
    }
}
