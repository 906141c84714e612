/*
 * Keeps the launcher layout's two TextViews in step with a LauncherViewModel: the first shows
 * codeMessage and runs skip on click, and the second runs start on click. Three dirty bits drive
 * executeBindings: 0x1 when the registered codeMessage field changes, 0x2 when a new model is set,
 * and 0x4 for invalidateAll. setViewModel and onFieldChange raise bits and lead to a rebind.
 * executeBindings takes and clears the bits under the lock, then updates only the views whose bits
 * are set.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so the two TextViews are found through their binding tags and land
        // in slots 1 and 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityLauncherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLauncherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used at index 0 for the codeMessage observable that
        // executeBindings registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
                // 0x4 is the full-rebind bit. It passes both the 0x7 and the 0x6 masks in
                // executeBindings, so both the text and the click commands are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.launcher.LauncherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.launcher.LauncherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read skip, start and codeMessage from the new model.
            // notifyPropertyChanged then tells this binding's listeners that the variable changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. fieldId 0 is the whole-value change that ObservableField
        // reports on set, and any other property id is ignored. Example: codeMessage.set(...)
        // arrives as (0, field, 0), which sets bit 1L << 0 = 0x1, and returning true lets the base
        // class schedule a rebind.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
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
            // Takes a snapshot of the flags and clears them under the lock, then works outside it.
            // A change that lands mid-pass therefore sets fresh bits for another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovio.workers.page.launcher.LauncherViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSkip = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStart = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeMessage = null;
        java.lang.String viewModelCodeMessageGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // skip and start are plain fields and are not observed, so they are re-read only when
            // the model is new or everything is invalidated.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        viewModelSkip = viewModel.skip;
                        viewModelStart = viewModel.start;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    viewModelCodeMessage = viewModel != null ? viewModel.codeMessage : null;
                    // Moves the listener onto the current model's field, or drops it when the
                    // model or field is null. A replaced model's field then no longer marks this
                    // binding dirty.
                    updateRegistration(0, viewModelCodeMessage);
                    if (viewModelCodeMessage != null) {
                        viewModelCodeMessageGet = viewModelCodeMessage.get();
                    }
            }
        }
        // If the model or its field is null, the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCodeMessageGet);
        }
        // Example: after only a codeMessage change, dirtyFlags is 0x1. 0x1 & 0x7 is nonzero, so
        // the text above updates, but 0x1 & 0x6 is zero, so the click commands stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSkip, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelStart, false);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
