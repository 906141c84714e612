/*
 * Binds the my-recommendation fragment layout to a MyRecommendationViewModel. The constructor maps
 * the inflated views into numbered slots. After that, setViewModel or a change in an observed
 * field sets bits in mDirtyFlags and requests a rebind, and executeBindings reads those bits to
 * push only the affected values into views. Three ObservableField<String> values (money,
 * withdrawning, withdrawnApply) are watched through listener slots 0 to 2, and their changes
 * arrive in onFieldChange. The included toolbar binding shares the lifecycle owner, invalidation
 * and pending checks, and is executed at the end of each pass.
 */
package com.pelvovio.workers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyRecommendationBindingImpl extends FragmentMyRecommendationBinding {

    /**
     * Describes the 9 binding slots: the root view in slot 0 contains the layout_toolbar include,
     * and its binding is placed in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.pelvovio.workers.R.layout.layout_toolbar});
        // ll_empty and rv have ids but no expressions, so they are only located by id and put in
        // slots 7 and 8 for the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvovio.workers.R.id.ll_empty, 7);
        sViewsWithIds.put(com.pelvovio.workers.R.id.rv, 8);
    }
    // views
    @NonNull
    private final com.pelvovio.workers.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Slots 1 to 4 hold the views updated in executeBindings: slot 1 shows withdrawnApply, slot 2
     * gets the toRecord click command, slot 3 shows money and slot 4 shows withdrawning.
     */
    @NonNull
    private final com.pelvovio.workers.widget.MediumBoldTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentMyRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 9 views or nested
        // bindings, indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable fields this binding can register listeners on, matching
        // the slots used by updateRegistration; slot 5 is the refresh layout stored in the
        // superclass.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[8], (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[5]
            );
        this.mboundView0 = (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[6];
        // Marks the toolbar binding as nested in this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked views for lookup, which mapBindings has already consumed.
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.pelvovio.workers.widget.MediumBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        // Links the root view back to this binding so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        // Forces a full first bind, because no variable has been set yet and every view needs
        // initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags: 0x10 is set in every mask executeBindings
                // tests (0x1f, 0x18, 0x19, 0x1a, 0x1c), so this one bit reruns every binding.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar binding keeps its own flags, so it is invalidated separately.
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
        // The binding counts as pending if its own flags are non-zero or the included toolbar
        // still has work.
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
            setViewModel((com.pelvovio.workers.page.mine.my_recommendation.MyRecommendationViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false tells the caller nothing was
            // applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.my_recommendation.MyRecommendationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x18, 0x19, 0x1a and 0x1c, so a new view model re-reads
            // every field and re-registers all three listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar binding so both follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings (0 money, 1
        // withdrawning, 2 withdrawnApply); a true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWithdrawning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWithdrawnApply((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot is ignored and triggers no rebind.
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawning(androidx.databinding.ObservableField<java.lang.String> ViewModelWithdrawning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawnApply(androidx.databinding.ObservableField<java.lang.String> ViewModelWithdrawnApply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWithdrawning1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand getToRecord = null;
        java.lang.String viewModelMoney1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        java.lang.String viewModelWithdrawnApply1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWithdrawning = null;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWithdrawnApply = null;
        // Every value starts as null, so with a null view model the views receive null text and
        // null commands.
        com.pelvovio.workers.page.mine.my_recommendation.MyRecommendationViewModel viewModel = mViewModel;

        // Example: if only money changed, dirtyFlags is 0x1. It passes 0x1f and 0x19 but fails
        // 0x18, 0x1a and 0x1c, so only money is read and only mboundView3's text is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means the view model was replaced or everything was invalidated; these four
            // plain fields are not observable and are refreshed only in that case.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toRecord
                        getToRecord = viewModel.toRecord;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.money;
                    }
                    // Runs even when viewModel is null, so a listener on a previous view model's
                    // field is dropped; a null observable clears slot 0.
                    updateRegistration(0, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoney1 = viewModelMoney.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawning
                        viewModelWithdrawning = viewModel.withdrawning;
                    }
                    updateRegistration(1, viewModelWithdrawning);


                    if (viewModelWithdrawning != null) {
                        // read viewModel.withdrawning.get()
                        viewModelWithdrawning1 = viewModelWithdrawning.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawnApply
                        viewModelWithdrawnApply = viewModel.withdrawnApply;
                    }
                    updateRegistration(2, viewModelWithdrawnApply);


                    if (viewModelWithdrawnApply != null) {
                        // read viewModel.withdrawnApply.get()
                        viewModelWithdrawnApply1 = viewModelWithdrawnApply.get();
                    }
            }
        }
        // The toolbar model, the click command on mboundView2 and the refresh and load-more
        // commands are reapplied only under 0x18, the same mask under which they were read.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, getToRecord, false);
            com.pelvovio.workers.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWithdrawnApply1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMoney1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWithdrawning1);
        }
        // Runs the included toolbar's pending bindings after setToolbarViewModel has been applied
        // in this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): viewModel.withdrawning
        flag 2 (0x4L): viewModel.withdrawnApply
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
