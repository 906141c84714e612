/*
 * Binds the withdrawal screen's layout to its view model: three observable strings fill an input
 * field and two labels, four plain view-model fields supply the included toolbar's model and three
 * click commands, and text typed into the input flows back into the withdrawal amount. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the lock and updates only the views whose bits are set. Each
 * observable is registered under a local id from 0 to 2 that onFieldChange maps back to its bit,
 * and the included toolbar binding is invalidated, checked and executed together with this one.
 */
package com.pelvovio.workers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMyRecommendationWithdrawalBindingImpl extends FragmentMyRecommendationWithdrawalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: indices 0 to 6 are views of this layout, and index 7 receives the
        // binding of the toolbar layout included directly under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.pelvovio.workers.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.lihang.ShadowLayout mboundView6;
    @Nullable
    private final com.pelvovio.workers.databinding.LayoutToolbarBinding mboundView0;

    public FragmentMyRecommendationWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 8-slot array that the private
        // constructor casts into fields; it uses the same count of 8 as the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyRecommendationWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable ids (0 to 2) registered in executeBindings; slot 3
        // is the edit text that the base class holds.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            );
        this.etView.setTag(null);
        this.mboundView0 = (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[7];
        // Making the toolbar a contained binding routes its rebind requests through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lihang.ShadowLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones initial
        // value of mDirtyFlags with 0x10 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x10, so this bit refreshes
                // everything; it is also the only bit that attaches the text watcher to the input
                // field.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated as well, so its views refresh in the same pass through
        // executeBindingsOn.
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
        // A pending change in the included toolbar also counts, so a caller that flushes bindings
        // waits for both.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for viewModel; any other id returns false, so the caller learns
        // this layout has no such variable and the value is ignored.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.my_recommendation.withdrawal.MyRecommendationWithdrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.my_recommendation.withdrawal.MyRecommendationWithdrawalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every group in executeBindings except the text-watcher group tests 0x8, so a new
            // view model makes all fields be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included toolbar observe lifecycle-aware data with the
        // same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is the withdrawal amount, 1 the
        // bank card name and 2 the total amount.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWithdrawalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMyBankCardName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawalAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelWithdrawalAmount
, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField sends from set(); only
        // then is 0x1 marked, and returning true makes the binding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyBankCardName(androidx.databinding.ObservableField<java.lang.String> ViewModelMyBankCardName
, int fieldId) {
        // Same rule, marking 0x2 for the bank card label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalAmount
, int fieldId) {
        // Same rule, marking 0x4 for the total amount label.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set new bits and schedule another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWithdrawalAmountGet = null;
        com.pelvovio.workers.page.mine.my_recommendation.withdrawal.MyRecommendationWithdrawalViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelApplyClick = null;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalAmount = null;
        java.lang.String viewModelTotalAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMyBankCardName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWithdrawalAmount = null;
        java.lang.String viewModelMyBankCardNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseWayClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAllClick = null;

        // 0x1f is the union of all five bits, and each mask below joins a field's own bit with 0x8
        // (new view model) and 0x10 (full refresh); for example, 0x19 = 0x10 | 0x8 | 0x1.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.withdrawalAmount
                    viewModelWithdrawalAmount = viewModel.withdrawalAmount;
                }
                // Registering under id 0 lets set() on this field reach onFieldChange; when the
                // view model is null, the field is null and the previous registration is dropped.
                updateRegistration(0, viewModelWithdrawalAmount);


                // When the field is null the value stays null, and that null is then written to
                // the input field.
                if (viewModelWithdrawalAmount != null) {
                    // read viewModel.withdrawalAmount.get()
                    viewModelWithdrawalAmountGet = viewModelWithdrawalAmount.get();
                }
            }
            // 0x18 fires only for a new view model or a full refresh, because the commands and the
            // toolbar model are plain fields with no change notification.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.applyClick
                    viewModelApplyClick = viewModel.applyClick;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.chooseWayClick
                    viewModelChooseWayClick = viewModel.chooseWayClick;
                    // read viewModel.allClick
                    viewModelAllClick = viewModel.allClick;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.myBankCardName
                    viewModelMyBankCardName = viewModel.myBankCardName;
                }
                updateRegistration(1, viewModelMyBankCardName);


                if (viewModelMyBankCardName != null) {
                    // read viewModel.myBankCardName.get()
                    viewModelMyBankCardNameGet = viewModelMyBankCardName.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.totalAmount
                    viewModelTotalAmount = viewModel.totalAmount;
                }
                updateRegistration(2, viewModelTotalAmount);


                if (viewModelTotalAmount != null) {
                    // read viewModel.totalAmount.get()
                    viewModelTotalAmountGet = viewModelTotalAmount.get();
                }
            }
        }
        // Example: typing fires the inverse listener, set() on withdrawalAmount marks 0x1, and
        // this branch writes the same text back; TextViewBindingAdapter.setText leaves the view
        // alone when the text is unchanged, so the round trip does not loop.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etView, viewModelWithdrawalAmountGet);
        }
        // The watcher is attached only on a full refresh; a new view model needs no new watcher,
        // because the listener reads mViewModel each time it fires.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etViewandroidTextAttrChanged);
        }
        // Example: after setViewModel alone dirtyFlags is 0x8, so this branch and the three text
        // branches run, but the watcher branch is skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelChooseWayClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelAllClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelApplyClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMyBankCardNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTotalAmountGet);
        }
        // Runs the toolbar's own pending bindings after its view model was set above, so both
        // update in one pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * Fires after the user edits etView: it reads the current text and writes it into
     * viewModel.withdrawalAmount, and does nothing when the view model or that field is null.
     */
    private InverseBindingListener etViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.withdrawalAmount.get()
            //         is viewModel.withdrawalAmount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etView);
            // viewModel.withdrawalAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelWithdrawalAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelvovio.workers.page.mine.my_recommendation.withdrawal.MyRecommendationWithdrawalViewModel viewModel = mViewModel;
            // viewModel.withdrawalAmount != null
            boolean viewModelWithdrawalAmountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelWithdrawalAmount = viewModel.withdrawalAmount;

                viewModelWithdrawalAmountJavaLangObjectNull = (viewModelWithdrawalAmount) != (null);
                if (viewModelWithdrawalAmountJavaLangObjectNull) {




                    viewModelWithdrawalAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.withdrawalAmount
        flag 1 (0x2L): viewModel.myBankCardName
        flag 2 (0x4L): viewModel.totalAmount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
