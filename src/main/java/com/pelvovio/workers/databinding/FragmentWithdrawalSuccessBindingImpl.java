/*
 * Binds the withdrawal success screen. A root LinearLayout holds two TextViews, filled from the
 * view model's myBankCardName and serviceAmount observable strings, and an included toolbar that
 * receives the view model's toolbarViewModel. Setting the view model or a change in one of the
 * observed fields sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears the flags and updates only the views whose mask overlaps the snapshot. Invalidation,
 * the pending check and the lifecycle owner are also passed to the included toolbar binding, which
 * is rebound at the end of each pass.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

public class FragmentWithdrawalSuccessBindingImpl extends FragmentWithdrawalSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four view slots: 0 to 2 are the root and its two text views, and 3 holds the included
        // toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include belongs to the view in slot 0 and its binding is stored at index 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final LayoutToolbarBinding mboundView01;

    public FragmentWithdrawalSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawalSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 watches myBankCardName and index 1 watches serviceAmount.
        super(bindingComponent, root, 2
            );
        this.mboundView01 = (LayoutToolbarBinding) bindings[3];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full invalidate. Every mask in executeBindings includes it, so all
                // three view updates run on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.withdrawal.success.WithdrawalSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.withdrawal.success.WithdrawalSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model. Every mask includes it, because each bound value is
            // read through the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two registered slots and fieldId 0 (the whole observable changed) are handled.
        // For example, local field 1 sets 1L << 1 = 0x2.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock. A change arriving during the pass then
            // sets fresh bits for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovio.workers.page.mine.withdrawal.success.WithdrawalSuccessViewModel viewModel = mViewModel;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMyBankCardName = null;
        java.lang.String viewModelMyBankCardNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServiceAmount = null;
        java.lang.String viewModelServiceAmountGet = null;

        // Bits: 0x1 bank card name changed, 0x2 service amount changed, 0x4 view model set, 0x8
        // invalidate. For example, a serviceAmount change alone gives 0x2. Only the 0xe test
        // matches, so only mboundView2 is updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    // With a null view model, the field stays null and the text view receives null
                    // text.
                    viewModelMyBankCardName = viewModel != null ? viewModel.myBankCardName : null;
                    // Moves the slot-0 listener to the current field, or clears it on null, so a
                    // previous view model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelMyBankCardName);
                    if (viewModelMyBankCardName != null) {
                        viewModelMyBankCardNameGet = viewModelMyBankCardName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    viewModelServiceAmount = viewModel != null ? viewModel.serviceAmount : null;
                    updateRegistration(1, viewModelServiceAmount);
                    if (viewModelServiceAmount != null) {
                        viewModelServiceAmountGet = viewModelServiceAmount.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only on a view model change or invalidate, since a field change cannot alter
            // toolbarViewModel.
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMyBankCardNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelServiceAmountGet);
        }
        // Runs the toolbar's own pending bindings after this pass has handed it the new toolbar
        // view model.
        executeBindingsOn(mboundView01);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
