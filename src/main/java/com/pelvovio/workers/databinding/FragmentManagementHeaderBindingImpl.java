/*
 * Concrete binding for fragment_management_header. The root includes the toolbar layout, and the
 * view model's toolbarViewModel is forwarded to that included binding. One local field is
 * declared, slot 0, and onFieldChange routes it to the include. Three dirty bits drive each pass:
 * 0x1 for an include change, 0x2 for a new view model and 0x4 for full invalidation. Invalidation,
 * pending-work checks and the lifecycle owner are all forwarded to the include.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

public class FragmentManagementHeaderBindingImpl extends FragmentManagementHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included toolbar's binding, 2 rv and 3 itemView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.itemView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentManagementHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentManagementHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The base constructor has already stored slot 1 in include, so the field is set when it
        // is registered as a child here.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks full invalidation.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so executeBindingsOn rebinds it fully.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is routed to setViewModel; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.invoicing.management_header.ManagementHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.invoicing.management_header.ManagementHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a replaced view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner so that both bindings share one owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding; any other id returns false.
                return onChangeInclude((com.pelvovio.workers.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.pelvovio.workers.databinding.LayoutToolbarBinding Include, int fieldId) {
        // fieldId 0 reports a change of the whole object. Any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, which the 0x6 mask in executeBindings does not test. The
                    // toolbar view model is not re-read, but executeBindingsOn(include) still runs
                    // in that pass.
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
            // Snapshot and clear under the lock, so bits set during binding carry over to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.pelvovio.workers.page.mine.invoicing.management_header.ManagementHeaderViewModel viewModel = mViewModel;

        // Mask 0x6 covers a new view model or full invalidation. Example: dirty 0x1 alone gives
        // 0x1 & 0x6 = 0, so setToolbarViewModel is skipped. A null view model pushes null to the
        // include.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the include's pending bindings after its view model was set above.
        executeBindingsOn(include);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
