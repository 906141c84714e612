/*
 * Binds the income-info screen's layout to its view model. Two observable strings, time and
 * applyAmount, fill two text views, and a click command goes onto a row. Refresh and load-more
 * commands go onto the refresh layout, and a toolbar view model goes to an included toolbar
 * binding. setViewModel and changes in the observables each set a bit in mDirtyFlags and request a
 * rebind; executeBindings later reads and clears those bits and refreshes only the views the set
 * bits cover. The included toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentIncomeInfoBindingImpl extends FragmentIncomeInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover every view the constructor reads, indices 0 to 7; the include at index
        // 0 says the root layout embeds layout_toolbar, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.pelvovio.workers.R.layout.layout_toolbar});
        // Views located by id rather than by binding tag map to their slots here: the list at 6
        // and the empty-state layout at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvovio.workers.R.id.rv, 6);
        sViewsWithIds.put(com.pelvovio.workers.R.id.ll_empty, 7);
    }
    /**
     * Binding of the included toolbar; the overrides below forward invalidation, the pending
     * check, the lifecycle owner and execution to it.
     */
    private final LayoutToolbarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;

    public FragmentIncomeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an eight-entry array from the include and id
        // tables, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentIncomeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers, matching slot 0 (time)
        // and slot 1 (applyAmount) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.pelvovio.workers.widget.MediumBoldTextView) bindings[3]
            );
        this.mboundView0 = (LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.refresh.setTag(null);
        this.tvApplyAmountTotal.setTag(null);
        setRootTag(root);
        // Starts with a full rebind request, so the first executeBindings fills every view even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-invalid bit and belongs to each mask 0xd, 0xe and 0xc, so the
                // next executeBindings runs every block; overwriting the other bits loses nothing
                // because 0x8 covers them.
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this layout declares; any other id changes nothing and
        // returns false so the caller knows it was not accepted.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.income_info.IncomeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.income_info.IncomeInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of all three masks, so replacing the view model makes the next pass
            // re-read every property from it.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of variable 3, then schedules executeBindings; several setter calls
        // before it runs fold into one pass through the OR-ed flags.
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
        // localFieldId is the slot given to updateRegistration, so 0 is the time field and 1 the
        // apply-amount field; true asks for a rebind, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelApplyAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set; other ids mark
        // nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelApplyAmount, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views update
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeGet = null;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelApplyAmountGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Void> viewModelShowTimePicker = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefresh = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadMore = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelApplyAmount = null;
        com.pelvovio.workers.page.mine.income_info.IncomeInfoViewModel viewModel = mViewModel;

        // Mask 0xd is time (0x1), view model (0x4) and full invalidation (0x8); if only time
        // changed, flags are 0x1, so this block and its text update run while the 0xe and 0xc
        // tests fail and other views keep their values.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                // Registration runs even when the model or field is null, so slot 0 always follows
                // the current view model's time field and a replaced model's old field no longer
                // drives this binding.
                updateRegistration(0, viewModelTime);

                if (viewModelTime != null) {
                    // read viewModelTime.get()
                    viewModelTimeGet = viewModelTime.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.applyAmount
                    viewModelApplyAmount = viewModel.applyAmount;
                }
                updateRegistration(1, viewModelApplyAmount);

                if (viewModelApplyAmount != null) {
                    // read viewModelApplyAmount.get()
                    viewModelApplyAmountGet = viewModelApplyAmount.get();
                }
        }
        // Commands and the toolbar model are plain fields, not observables, so they are re-read
        // only when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.refresh
                    viewModelRefresh = viewModel.refresh;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.showTimePicker
                    viewModelShowTimePicker = viewModel.showTimePicker;
                    // read viewModel.loadMore
                    viewModelLoadMore = viewModel.loadMore;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            // With a null view model every value here is null, so the row, refresh layout and
            // toolbar receive null commands and a null model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelShowTimePicker, false);
            com.pelvovio.workers.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.refresh, viewModelRefresh, viewModelLoadMore);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyAmountTotal, viewModelApplyAmountGet);
        }
        // The included toolbar runs its own bindings last, after receiving the toolbar view model
        // above.
        executeBindingsOn(mboundView0);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.applyAmount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
