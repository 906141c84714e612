/*
 * Binds the invoicing-record fragment layout to its view model. The layout has a root
 * LinearLayout, an included toolbar, a TwinklingRefreshLayout, a RecyclerView and an empty-state
 * layout. setViewModel, called directly or through setVariable, stores the view model, sets a
 * dirty bit and requests a rebind. executeBindings later reads the toolbar view model and the
 * refresh and load-more commands, then pushes them into the included toolbar binding and the
 * refresh layout. Every read and write of mDirtyFlags in the methods happens under the instance
 * lock. Invalidation, lifecycle owner and pending-work checks are forwarded to the included
 * toolbar binding.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

public class FragmentInvoicingRecordBindingImpl extends FragmentInvoicingRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; the root in slot 0 includes layout_toolbar, and that
        // include's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Views found by id: rv goes to slot 3 and ll_empty to slot 4. Slot 1, the refresh layout,
        // is found through its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.ll_empty, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final LayoutToolbarBinding mboundView01;

    public FragmentInvoicingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the five-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable in the view model is watched, so only
        // setViewModel and invalidateAll start a rebind.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView01 = (LayoutToolbarBinding) bindings[2];
        // Registers the toolbar binding as a child so that it follows this binding's rebind cycle.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // Starts with a full-invalidation bit set so the first executeBindings pushes every
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It is assigned rather than OR-ed, but
                // executeBindings tests both bits with mask 0x3, so a pending 0x1 being
                // overwritten changes nothing.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so executeBindingsOn below rebinds it fully.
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
        // Pending work in the included toolbar also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.invoicing.invoicing_record.InvoicingRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.invoicing.invoicing_record.InvoicingRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as replaced.
            mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change made during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovio.workers.page.mine.invoicing.invoicing_record.InvoicingRecordViewModel viewModel = mViewModel;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;

        // Either bit refreshes all three values. With a null view model they stay null, and null
        // is pushed to the toolbar and the refresh layout.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            // The refresh and load-more commands are installed together in a single adapter call.
            com.pelvovio.workers.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Runs the toolbar's own pending bindings now, after its view model was set above, so it
        // updates in the same pass.
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
