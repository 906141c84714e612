/*
 * Binds the recommendation-record fragment layout to a MyRecommendationRecordViewModel. Calling
 * setViewModel, or a change in one of two observed ObservableField<String> values (amountTotal in
 * slot 0, applyAmountTotal in slot 1), sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then consumes those bits to update only the affected text views and the toolbar
 * model. The included toolbar binding is kept in step by forwarding invalidation, the lifecycle
 * owner and pending checks, and it is executed at the end of each pass.
 */
package com.pelvovio.workers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyRecommendationRecordBindingImpl extends FragmentMyRecommendationRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 6 slots: the root in slot 0 holds the layout_toolbar include at slot 3, while
        // ll_empty and rv are located by id only, in slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.pelvovio.workers.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvovio.workers.R.id.ll_empty, 4);
        sViewsWithIds.put(com.pelvovio.workers.R.id.rv, 5);
    }
    // views
    @NonNull
    private final com.pelvovio.workers.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Slot 1 shows applyAmountTotal and slot 2 shows amountTotal, so the view order is the reverse
     * of the listener slot order.
     */
    @NonNull
    private final com.pelvovio.workers.widget.MediumBoldTextView mboundView1;
    @NonNull
    private final com.pelvovio.workers.widget.MediumBoldTextView mboundView2;

    public FragmentMyRecommendationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyRecommendationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable fields with listener slots, matching updateRegistration(0,
        // ...) and updateRegistration(1, ...).
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.pelvovio.workers.widget.MediumBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelvovio.workers.widget.MediumBoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a full first bind so every view gets initial values before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask tested in executeBindings (0xf, 0xc, 0xd, 0xe), so
                // this single bit reruns all bindings.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included toolbar also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.my_recommendation.record.MyRecommendationRecordViewModel) variable);
        }
        else {
            // Ids other than 3 are not variables of this layout, so false reports that nothing was
            // applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.my_recommendation.record.MyRecommendationRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xc, 0xd and 0xe, so a new view model refreshes the toolbar model
            // and both totals and re-registers both listeners.
            mDirtyFlags |= 0x4L;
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
        // localFieldId matches the slot given to updateRegistration: 0 for amountTotal, 1 for
        // applyAmountTotal; a true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmountTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelApplyAmountTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmountTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelAmountTotal, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyAmountTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelApplyAmountTotal, int fieldId) {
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
        // Copying and clearing under the lock lets changes made during this pass set new bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelApplyAmountTotal1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmountTotal = null;
        java.lang.String viewModelAmountTotal1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelApplyAmountTotal = null;
        com.pelvovio.workers.page.mine.my_recommendation.record.MyRecommendationRecordViewModel viewModel = mViewModel;

        // Example: if only applyAmountTotal changed, dirtyFlags is 0x2. It passes 0xf and 0xe but
        // fails 0xc and 0xd, so only applyAmountTotal is read and only mboundView1's text is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // toolbarViewModel is a plain field, so it is re-read only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountTotal
                        viewModelAmountTotal = viewModel.amountTotal;
                    }
                    // Runs even with a null view model, so the listener on the old field is
                    // dropped and slot 0 is cleared.
                    updateRegistration(0, viewModelAmountTotal);


                    if (viewModelAmountTotal != null) {
                        // read viewModel.amountTotal.get()
                        viewModelAmountTotal1 = viewModelAmountTotal.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.applyAmountTotal
                        viewModelApplyAmountTotal = viewModel.applyAmountTotal;
                    }
                    updateRegistration(1, viewModelApplyAmountTotal);


                    if (viewModelApplyAmountTotal != null) {
                        // read viewModel.applyAmountTotal.get()
                        viewModelApplyAmountTotal1 = viewModelApplyAmountTotal.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelApplyAmountTotal1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAmountTotal1);
        }
        // Runs the included toolbar's pending bindings after its view model was set above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amountTotal
        flag 1 (0x2L): viewModel.applyAmountTotal
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
