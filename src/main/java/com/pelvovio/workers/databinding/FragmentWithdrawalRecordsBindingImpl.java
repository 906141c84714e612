/*
 * Binds the withdrawal-records layout: it maps five slots, feeds the included toolbar the view
 * model's toolbarViewModel, and keeps tvApplyAmountTotal showing viewModel.applyAmount. Changes
 * arrive as bits in mDirtyFlags: 0x1 applyAmount, set by the field callback; 0x2 view model
 * replaced, set by setViewModel; and 0x4 full refresh, set by invalidateAll. executeBindings
 * consumes and clears them. llEmpty and rv are only located here, with nothing bound to them.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWithdrawalRecordsBindingImpl extends FragmentWithdrawalRecordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the total text view and slot 2 the included toolbar's
        // binding. Slots 3 and 4 are found by view id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] { com.pelvovio.workers.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvovio.workers.R.id.ll_empty, 3);
        sViewsWithIds.put(com.pelvovio.workers.R.id.rv, 4);
    }
    // views
    @NonNull
    private final com.pelvovio.workers.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    /**
     * All bits are set at first; invalidateAll in the constructor then narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentWithdrawalRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawalRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for applyAmount; llEmpty, rv and tvApplyAmountTotal come from
        // array slots 3, 4 and 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.pelvovio.workers.widget.MediumBoldTextView) bindings[1]
            );
        this.mboundView0 = (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Tags are reset only on the root and the total text view; llEmpty and rv, located by id,
        // are left as they are.
        this.tvApplyAmountTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers every block, because both masks, 0x6 and 0x7, contain it.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 selects the view model; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.withdrawal.withdrawal_records.WithdrawalRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.withdrawal.withdrawal_records.WithdrawalRecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model both refreshes the toolbar model and
            // re-registers applyAmount.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, applyAmount, is the only registered field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApplyAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApplyAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelApplyAmount, int fieldId) {
        // Only fieldId 0, the whole-value change ObservableField sends, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change arriving during the pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelApplyAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelApplyAmount = null;
        com.pelvovio.workers.page.mine.withdrawal.withdrawal_records.WithdrawalRecordsViewModel viewModel = mViewModel;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // For example, after applyAmount.set dirtyFlags is 0x1: the 0x6 test misses, so the
        // toolbar is left alone, while 0x7 matches and the total text is re-read and set.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.applyAmount
                        viewModelApplyAmount = viewModel.applyAmount;
                    }
                // Keeps slot 0 listening to the field object of the current view model, or to null
                // when there is none.
                updateRegistration(0, viewModelApplyAmount);


                if (viewModelApplyAmount != null) {
                    // read viewModel.applyAmount.get()
                    viewModelApplyAmountGet = viewModelApplyAmount.get();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyAmountTotal, viewModelApplyAmountGet);
        }
        // Flushes the toolbar's own pending bindings within this pass.
        executeBindingsOn(mboundView0);
    }
}
