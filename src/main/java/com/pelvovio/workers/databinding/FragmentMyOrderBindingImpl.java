/*
 * Binds the my-order layout to a MyOrderViewModel: two click commands, two refresh-and-load-more
 * command pairs, and the visibility of two LinearLayouts driven by ObservableInt fields. Four
 * dirty bits track state: 0x1 for isShowOpen, 0x2 for isHideOpen, 0x4 for a new view model, and
 * 0x8 for a full invalidation. setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings reads the bits, re-registers listeners on the two observables in slots 0 and 1,
 * and updates only the views whose inputs changed. A change in either observable comes back
 * through onFieldChange, which sets that field's bit.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMyOrderBindingImpl extends FragmentMyOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this screen.
        sIncludes = null;
        // These IDs map to slots 7 to 10; slots 1 to 6 hold views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_start, 7);
        sViewsWithIds.put(R.id.ll_empty, 8);
        sViewsWithIds.put(R.id.rv_end, 9);
        sViewsWithIds.put(R.id.ll_empty1, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public FragmentMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds isShowOpen and slot 1 holds isHideOpen, as registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.tvDispatch.setTag(null);
        this.tvSeizeOrders.setTag(null);
        this.sRefresh.setTag(null);
        this.eRefresh.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces every branch in executeBindings, because each mask (0xc, 0xd, 0xe)
                // includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding, so only this binding's own flags matter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the view-model variable; other ids return false, and a wrongly typed value fails
        // at the cast.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.order.MyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.order.MyOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in all three masks, so a new view model refreshes the commands and both
            // visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches what executeBindings registered in slot 0 (isShowOpen) and slot
                // 1 (isHideOpen).
                return onChangeViewModelIsShowOpen((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsHideOpen((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowOpen(androidx.databinding.ObservableInt ViewModelIsShowOpen, int fieldId) {
        // fieldId 0 is the notice an ObservableInt sends when its value is set; any other field id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHideOpen(androidx.databinding.ObservableInt ViewModelIsHideOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Void> viewModelToDispatch = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Void> viewModelToSeizeOrders = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSRefresh = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSLoadMore = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelERefresh = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelELoadMore = null;
        androidx.databinding.ObservableInt viewModelIsShowOpen = null;
        // The default 0 equals View.VISIBLE, so a null view model or null observable leaves that
        // panel shown.
        int viewModelIsShowOpenGet = 0;
        androidx.databinding.ObservableInt viewModelIsHideOpen = null;
        int viewModelIsHideOpenGet = 0;
        com.pelvovio.workers.page.order.MyOrderViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits; nothing below runs when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // Commands are re-read only for a new view model or a full invalidation, never when
            // just a visibility value changes.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelToDispatch = viewModel.toDispatch;
                    viewModelToSeizeOrders = viewModel.toSeizeOrders;
                    viewModelSRefresh = viewModel.sRefresh;
                    viewModelSLoadMore = viewModel.sLoadMore;
                    viewModelERefresh = viewModel.eRefresh;
                    viewModelELoadMore = viewModel.eLoadMore;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelIsShowOpen = viewModel.isShowOpen;
                }
                // updateRegistration moves the slot-0 listener to the current observable, or drops
                // it when null, so later set calls reach onFieldChange.
                updateRegistration(0, viewModelIsShowOpen);
                if (viewModelIsShowOpen != null) {
                    viewModelIsShowOpenGet = viewModelIsShowOpen.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelIsHideOpen = viewModel.isHideOpen;
                }
                updateRegistration(1, viewModelIsHideOpen);
                if (viewModelIsHideOpen != null) {
                    viewModelIsHideOpenGet = viewModelIsHideOpen.get();
                }
            }
        }
        // When the view model is null, each adapter here receives null commands.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.tvDispatch, viewModelToDispatch, false);
            ViewAdapter.onClickCommand(this.tvSeizeOrders, viewModelToSeizeOrders, false);
            com.pelvovio.workers.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.sRefresh, viewModelSRefresh, viewModelSLoadMore);
            com.pelvovio.workers.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.eRefresh, viewModelERefresh, viewModelELoadMore);
        }
        // Example: isShowOpen.set(View.GONE) leaves flags at 0x1. Since 0x1 & 0xc is 0, the
        // commands are skipped; since 0x1 & 0xd is nonzero, mboundView3 turns GONE; and since 0x1
        // & 0xe is 0, mboundView5 is untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            // The raw int goes straight to setVisibility, so the view model must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView3.setVisibility(viewModelIsShowOpenGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView5.setVisibility(viewModelIsHideOpenGet);
        }
    }
    /**
     * Starts all ones but is overwritten with 0x8 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
