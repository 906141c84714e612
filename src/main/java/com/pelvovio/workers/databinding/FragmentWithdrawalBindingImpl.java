/*
 * Binds the withdrawal screen's layout to a WithdrawalViewModel. Five observable string fields
 * feed four text views and the amount EditText, and the toolbar model and three click commands go
 * to the included toolbar and three views. Text typed into etView flows back into
 * withdrawalAmount. Field callbacks, setViewModel and invalidateAll only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits and refreshes just the
 * views whose mask matches. The constructor ends with invalidateAll, so the first pass fills every
 * view.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FragmentWithdrawalBindingImpl extends FragmentWithdrawalBinding  {

    /**
     * Ten binding slots: slot 0 is the root, which includes layout_toolbar, and that toolbar's
     * binding lands in slot 9. No view is looked up by id, so sViewsWithIds stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {9},
            new int[] { com.pelvovio.workers.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.pelvovio.workers.databinding.LayoutToolbarBinding mboundView0;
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
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.lihang.ShadowLayout mboundView8;
    // variables
    private InverseBindingListener etViewandroidTextAttrChanged = new InverseBindingListener() {
        // This is the two-way path for etView: each text change writes the current text into
        // viewModel.withdrawalAmount, and it is skipped without error when the view model or that
        // field is null. The write fires slot 1's change callback, which sets bit 0x2 and so
        // schedules a pass that sets the same text back on etView.
        @Override
        public void onChange() {
            // Inverse of viewModel.withdrawalAmount.get()
            //         is viewModel.withdrawalAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etView);
            // viewModel.withdrawalAmount != null
            boolean viewModelWithdrawalAmountJavaLangObjectNull = false;
            // viewModel
            com.pelvovio.workers.page.mine.withdrawal.withdrawal_index.WithdrawalViewModel viewModel = mViewModel;
            // viewModel.withdrawalAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelWithdrawalAmount = null;

            viewModelWithdrawalAmountJavaLangObjectNull = (viewModel) != (null);
            if (viewModelWithdrawalAmountJavaLangObjectNull) {


                viewModelWithdrawalAmount = viewModel.withdrawalAmount;

                viewModelWithdrawalAmountJavaLangObjectNull = (viewModelWithdrawalAmount) != (null);
                if (viewModelWithdrawalAmountJavaLangObjectNull) {




                    viewModelWithdrawalAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set. Bit meanings: 0x1 serviceAmount, 0x2 withdrawalAmount, 0x4
     * withdrawalRate, 0x8 myBankCardName, 0x10 totalAmount, 0x20 view model replaced, 0x40 full
     * refresh.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills a ten-element array: index 9 holds the toolbar's binding
     * and 0 to 8 hold the views tagged in the layout.
     */
    public FragmentWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each String field registered in
        // executeBindings. Array index 3 is the amount EditText, handed to the base class as
        // etView.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[3]
            );
        // Each captured view's tag is reset to null, so the layout tags used to locate the views
        // do not stay on them.
        this.etView.setTag(null);
        this.mboundView0 = (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[9];
        // Registering the toolbar as a contained binding makes its rebind requests go through this
        // binding.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.lihang.ShadowLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing because bit 0x40 alone is enough: every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar keeps its own flags apart from mDirtyFlags, so it has to be
        // invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either a local bit is set or the toolbar binding has pending work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled, and any other id returns false so the caller knows it was
        // not taken. A value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.withdrawal.withdrawal_index.WithdrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.withdrawal.withdrawal_index.WithdrawalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every field mask (0x61, 0x62, 0x64, 0x68, 0x70) and of 0x60. A
            // new view model therefore makes the next pass re-read all five fields, re-register
            // their listeners and reapply the toolbar model and click commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and each
        // case maps one slot to its own dirty bit. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWithdrawalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWithdrawalRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMyBankCardName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceAmount, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set sends. Any other id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawalAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelWithdrawalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawalRate(androidx.databinding.ObservableField<java.lang.String> ViewModelWithdrawalRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyBankCardName(androidx.databinding.ObservableField<java.lang.String> ViewModelMyBankCardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that lands while views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelServiceAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWithdrawalAmount = null;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.pelvovio.workers.page.mine.withdrawal.withdrawal_index.WithdrawalViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelApplyClick = null;
        java.lang.String viewModelWithdrawalAmountGet = null;
        java.lang.String viewModelMyBankCardNameGet = null;
        java.lang.String viewModelTotalAmountGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseWayClick = null;
        java.lang.String viewModelWithdrawalRateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMyBankCardName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWithdrawalRate = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAllClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServiceAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalAmount = null;

        // 0x7f covers all seven bits. For example, after serviceAmount.set only bit 0x1 is set:
        // only the 0x61 block reads a value, and only mboundView6 gets new text.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.serviceAmount
                        viewModelServiceAmount = viewModel.serviceAmount;
                    }
                // Pointing slot 0 at whatever field object the current view model holds keeps the
                // listener on the live field, even after the view model was swapped. With no view
                // model, the slot is given null.
                updateRegistration(0, viewModelServiceAmount);


                if (viewModelServiceAmount != null) {
                    // read viewModel.serviceAmount.get()
                    viewModelServiceAmountGet = viewModelServiceAmount.get();
                }
            }
            // toolbarViewModel and the three commands are read only when the view model is set or
            // everything is invalidated. They are read without registration, so reassigning them
            // on the view model alone does not reach the views.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.applyClick
                        viewModelApplyClick = viewModel.applyClick;
                        // read viewModel.chooseWayClick
                        viewModelChooseWayClick = viewModel.chooseWayClick;
                        // read viewModel.allClick
                        viewModelAllClick = viewModel.allClick;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawalAmount
                        viewModelWithdrawalAmount = viewModel.withdrawalAmount;
                    }
                updateRegistration(1, viewModelWithdrawalAmount);


                if (viewModelWithdrawalAmount != null) {
                    // read viewModel.withdrawalAmount.get()
                    viewModelWithdrawalAmountGet = viewModelWithdrawalAmount.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawalRate
                        viewModelWithdrawalRate = viewModel.withdrawalRate;
                    }
                updateRegistration(2, viewModelWithdrawalRate);


                if (viewModelWithdrawalRate != null) {
                    // read viewModel.withdrawalRate.get()
                    viewModelWithdrawalRateGet = viewModelWithdrawalRate.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myBankCardName
                        viewModelMyBankCardName = viewModel.myBankCardName;
                    }
                updateRegistration(3, viewModelMyBankCardName);


                if (viewModelMyBankCardName != null) {
                    // read viewModel.myBankCardName.get()
                    viewModelMyBankCardNameGet = viewModelMyBankCardName.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAmount
                        viewModelTotalAmount = viewModel.totalAmount;
                    }
                updateRegistration(4, viewModelTotalAmount);


                if (viewModelTotalAmount != null) {
                    // read viewModel.totalAmount.get()
                    viewModelTotalAmountGet = viewModelTotalAmount.get();
                }
            }
        }
        // Writes withdrawalAmount into etView; together with the text watcher below, this makes
        // the amount two-way.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etView, viewModelWithdrawalAmountGet);
        }
        // The watcher carrying etViewandroidTextAttrChanged is attached only on a full refresh
        // (bit 0x40), since that listener object never changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etViewandroidTextAttrChanged);
        }
        // The toolbar receives its model, and the click commands go to mboundView1
        // (chooseWayClick), mboundView5 (allClick) and the ShadowLayout mboundView8 (applyClick).
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelChooseWayClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelAllClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelApplyClick, false);
        }
        // Each text view below refreshes only when its own field bit, the view-model bit or the
        // full-refresh bit is set: 0x8 bank card name, 0x10 total, 0x1 service amount, 0x4 rate.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMyBankCardNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTotalAmountGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelServiceAmountGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelWithdrawalRateGet);
        }
        // Runs the toolbar's pending bindings right away, so it shows the new toolbar model in
        // this same pass.
        executeBindingsOn(mboundView0);
    }
}
