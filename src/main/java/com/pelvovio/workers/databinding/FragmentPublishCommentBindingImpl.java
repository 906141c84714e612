/*
 * Connects the publish-comment views to a PublishCommentViewModel. The only data it pushes is the
 * view model's toolbarViewModel, handed to the included toolbar binding; the other views are only
 * located by id. It keeps the same dirty-bit cycle as the other bindings: set bits, take and clear
 * them in executeBindings, then run the toolbar's own pass.
 */
package com.pelvovio.workers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPublishCommentBindingImpl extends FragmentPublishCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total. The toolbar included under the root goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.pelvovio.workers.R.layout.layout_toolbar});
        // The id'd views take slots 2 to 10, which the constructor passes to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvovio.workers.R.id.nsv, 2);
        sViewsWithIds.put(com.pelvovio.workers.R.id.title, 3);
        sViewsWithIds.put(com.pelvovio.workers.R.id.starRating, 4);
        sViewsWithIds.put(com.pelvovio.workers.R.id.rvType, 5);
        sViewsWithIds.put(com.pelvovio.workers.R.id.etText, 6);
        sViewsWithIds.put(com.pelvovio.workers.R.id.textView, 7);
        sViewsWithIds.put(com.pelvovio.workers.R.id.clBots, 8);
        sViewsWithIds.put(com.pelvovio.workers.R.id.view, 9);
        sViewsWithIds.put(com.pelvovio.workers.R.id.tvSigning, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPublishCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPublishCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, local id 0, used for the toolbar binding in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (per.wsj.library.AndRatingBar) bindings[4]
            , (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the toolbar binding as contained by this one, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.tabTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of mask 0x6, so invalidating re-reads the toolbar view model.
                mDirtyFlags = 0x4L;
        }
        tabTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 matches the id sent by notifyPropertyChanged in setViewModel. Other ids return false.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.order.comment.PublishCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvovio.workers.page.order.comment.PublishCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 so the next pass re-reads toolbarViewModel from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local id 0 exists here. Any other id returns false.
            case 0 :
                return onChangeTabTitle((com.pelvovio.workers.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabTitle(com.pelvovio.workers.databinding.LayoutToolbarBinding TabTitle, int fieldId) {
        // Only whole-object notifications set bit 0x1. That bit is in no mask below, so it only
        // wakes a pass, and the toolbar's own changes are applied by executeBindingsOn.
        if (fieldId == com.pelvovio.workers.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovio.workers.page.order.comment.PublishCommentViewModel viewModel = mViewModel;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x6 is the model bit 0x2 plus the invalidate bit 0x4. With no model, a null toolbar view
        // model is passed on.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // Same mask as the read above, so the toolbar gets a value only when it was just re-read.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tabTitle.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's pending bindings after its view model has been set.
        executeBindingsOn(tabTitle);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): tabTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
