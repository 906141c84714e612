/*
 * Binds a BalanceViewModel to the balance layout. totalAmount is shown in a TextView,
 * toWithdrawalClick and toRecordClick become click commands on two TextViews, and toolbarViewModel
 * is handed to the included toolbar binding. Bits in mDirtyFlags record what changed: 0x2 for
 * totalAmount, 0x4 for a new view model and 0x8 for a full refresh. executeBindings refreshes only
 * the views those bits affect, then runs the toolbar's own pass.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

public class FragmentBalanceBindingImpl extends FragmentBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the toolbar include under the root lands in slot 4, and tvText takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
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
    private final com.pelvovio.workers.databinding.LayoutToolbarBinding layoutToolbar;

    public FragmentBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 5-slot array by walking the inflated root; the private constructor
        // then unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields. totalAmount is registered as field 1, so its changes set
        // bit 0x2.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            );
        this.tvText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.layoutToolbar = (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[4];
        // Makes the toolbar binding a child of this binding.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        // Overwrites the all-ones starting flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so its views are rewritten on the next pass.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts the toolbar's pending work, because executeBindingsOn runs it as part of this
        // binding's pass.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the view model; any other id returns false. An object of another type fails
        // the cast.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.withdrawal.balance.BalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.withdrawal.balance.BalanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns both the amount group and the command and toolbar group.
            // notifyPropertyChanged(3) tells observers of this binding that viewModel changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change (property id 0) on field 0 or 1 sets bit 1 << id. Example: a set
        // on totalAmount arrives as field 1 and sets 0x2.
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
        // The flags are snapshotted and zeroed under the lock, so changes made during the pass set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovio.workers.page.mine.withdrawal.balance.BalanceViewModel viewModel = mViewModel;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToWithdrawalClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToRecordClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalAmount = null;
        java.lang.String viewModelTotalAmountGet = null;

        // Example: flags 0x2 pass 0xe, but 0x2 & 0xc = 0, so the amount text is rewritten while
        // the click commands and the toolbar keep their current values.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        viewModelToWithdrawalClick = viewModel.toWithdrawalClick;
                        viewModelToRecordClick = viewModel.toRecordClick;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    viewModelTotalAmount = viewModel != null ? viewModel.totalAmount : null;
                    // Re-registers the listener on the current totalAmount, or drops it when the
                    // view model is null.
                    updateRegistration(1, viewModelTotalAmount);
                    if (viewModelTotalAmount != null) {
                        viewModelTotalAmountGet = viewModelTotalAmount.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The text is null when there is no view model or no amount field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTotalAmountGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelToWithdrawalClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvText, viewModelToRecordClick, false);
            this.layoutToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Applies the toolbar's pending bindings now, after its view model was set above, so both
        // layouts update in one pass.
        executeBindingsOn(layoutToolbar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
