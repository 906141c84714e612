/*
 * Binds an AgreementViewModel to a LinearLayout root, a RecyclerView and an included toolbar
 * binding. setViewModel and list-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and refreshes only the affected views: the
 * RecyclerView gets an adapter built from itemBinding and observableList, and the toolbar binding
 * gets toolbarViewModel. The toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one, so the two stay in step.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

public class FragmentAgreementBindingImpl extends FragmentAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the toolbar include found under the root view (slot 0) is stored in
        // slot 2, which the constructor casts back as bindings[2].
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final com.pelvovio.workers.databinding.LayoutToolbarBinding layoutToolbar;

    public FragmentAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 3-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields; onFieldChange accepts only ids below this count.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.layoutToolbar = (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[2];
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full refresh. It lies inside both 0xe and 0xc, so the next pass
                // rewrites both the adapter and the toolbar view model.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated as well; without this its views would keep their old
        // values.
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
        // Pending work in the toolbar counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the view model; any other id returns false and changes nothing. An
        // object that is not an AgreementViewModel fails the cast with a ClassCastException.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.agreement.AgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.agreement.AgreementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model. notifyPropertyChanged(3) then tells listeners on
            // this binding that the viewModel variable changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar observes with the same lifecycle as this binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only property id 0 on local field 0 or 1 counts, and it sets bit 1 << id. The list is
        // registered as field 1, so a list change sets 0x2; that bit is inside 0xe but not 0xc, so
        // the adapter is re-set while the toolbar is left alone.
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
        // The flags are read and zeroed under the same lock the writers use, so a change that
        // arrives mid-pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovio.workers.page.agreement.AgreementViewModel viewModel = mViewModel;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelObservableList = null;

        // Masks: 0x2 is a list change, 0x4 a new view model, 0x8 a full refresh. 0xe matches any
        // of these; 0xc leaves out the list-only case. Example: flags 0x2 give 0x2 & 0xc = 0, so
        // only the adapter is rebuilt.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    viewModelObservableList = viewModel != null ? viewModel.observableList : null;
                    // Re-registering moves the list listener to the current view model's list, or
                    // drops it when the view model is null.
                    updateRegistration(1, viewModelObservableList);
                    viewModelItemBinding = viewModel != null ? viewModel.itemBinding : null;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's pending bindings now, after its view model was set above, so both
        // layouts update in the same pass.
        executeBindingsOn(layoutToolbar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
