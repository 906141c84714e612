/*
 * Binds an add-bank-card screen layout to its view model. The constructor maps the inflated views
 * and the included toolbar binding, then invalidates everything. Setting the view model, or
 * changing any of its three observed fields, sets bits in `mDirtyFlags` under this object's lock.
 * `executeBindings` takes and clears that mask, reads only the values whose bits are set, and
 * pushes them into the views. Text typed into the card-number field flows back into the view model
 * through an inverse listener. Invalidation, lifecycle owner and binding execution are all
 * forwarded to the toolbar binding.
 */
package com.pelvovio.workers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddBankCardBindingImpl extends FragmentAddBankCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 9 matches the nine slots that `mapBindings` fills: indexes 0 to 6 are
        // the bound views, 7 is the included toolbar and 8 is the tip layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The toolbar layout is included under the root view at index 0, and its binding object is
        // stored in slot 7 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.pelvovio.workers.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tip layout has an id but no binding expression, so it only gets slot 8, which the
        // constructor passes to the base class.
        sViewsWithIds.put(com.pelvovio.workers.R.id.ll_tip, 8);
    }
    // views
    @NonNull
    private final com.pelvovio.workers.databinding.LayoutToolbarBinding layoutToolbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText etBankCardName;
    @NonNull
    private final android.widget.LinearLayout layoutIllustrate;
    @NonNull
    private final android.widget.EditText etBankCardNum;
    @NonNull
    private final android.widget.LinearLayout layoutChooseBankCardType;
    @NonNull
    private final android.widget.TextView tvBankCardType;
    @NonNull
    private final com.lihang.ShadowLayout slAddBankCard;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bankCardNumTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText's current text and writes it into `viewModel.bankCardNum`; nothing
        // happens if the view model or that field is null at the time of the change.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankCardNum.get()
            //         is viewModel.bankCardNum.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankCardNum);
            // localize variables for thread safety
            // viewModel
            com.pelvovio.workers.page.mine.withdrawal.add_bank_card.AddBankCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.bankCardNum
                androidx.databinding.ObservableField<java.lang.String> viewModelBankCardNum = viewModel.bankCardNum;
                // viewModel.bankCardNum != null
                boolean viewModelBankCardNumJavaLangObjectNull = (viewModelBankCardNum) != (null);
                if (viewModelBankCardNumJavaLangObjectNull) {
                    // viewModel.bankCardNum.set((String) callbackArg_0)
                    viewModelBankCardNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's `invalidateAll` replaces this with 0x10
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddBankCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view hierarchy and fills a 9-element array using the include and id
        // tables built in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, registered as slots 0 to 2 in
        // `executeBindings`.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            );
        this.layoutToolbar = (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[7];
        // Links the toolbar binding as a child of this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding lookup, and the same is done for every
        // bound view below.
        this.mboundView0.setTag(null);
        this.etBankCardName = (android.widget.EditText) bindings[1];
        this.etBankCardName.setTag(null);
        this.layoutIllustrate = (android.widget.LinearLayout) bindings[2];
        this.layoutIllustrate.setTag(null);
        this.etBankCardNum = (android.widget.EditText) bindings[3];
        this.etBankCardNum.setTag(null);
        this.layoutChooseBankCardType = (android.widget.LinearLayout) bindings[4];
        this.layoutChooseBankCardType.setTag(null);
        this.tvBankCardType = (android.widget.TextView) bindings[5];
        this.tvBankCardType.setTag(null);
        this.slAddBankCard = (com.lihang.ShadowLayout) bindings[6];
        this.slAddBankCard.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass once the views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, yet every group in `executeBindings` still runs because each
                // mask includes it; for example 0x10 & 0x1a = 0x10, which is non-zero. This bit is
                // also the only trigger for attaching the text watcher.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding is invalidated too, so its own pending state is reset along with
        // this one.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the included toolbar
            // binding still has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this layout accepts; for any other id the method returns
        // false and leaves the state unchanged.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.withdrawal.add_bank_card.AddBankCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.withdrawal.add_bank_card.AddBankCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x18, 0x19, 0x1a and 0x1c masks, so a new view model
            // refreshes every value. It does not reattach the text watcher, which needs bit 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Id 3 is the same id that `setVariable` accepts for the view model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner so that its lifecycle-aware bindings follow this
        // screen.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot given to `updateRegistration` in `executeBindings`: 0 is
        // `userInfo`, 1 is `bankCardType` and 2 is `bankCardNum`.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((androidx.databinding.ObservableField<com.pelvovio.workers.entity.UserInfoEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelBankCardType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBankCardNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.databinding.ObservableField<com.pelvovio.workers.entity.UserInfoEntity> ViewModelUserInfo, int fieldId) {
        // Only `fieldId` 0, meaning the whole observable value changed, marks the field dirty; any
        // other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankCardType(androidx.databinding.ObservableField<java.lang.String> ViewModelBankCardType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankCardNum(androidx.databinding.ObservableField<java.lang.String> ViewModelBankCardNum, int fieldId) {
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
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBankCardTypeGet = null;
        java.lang.String viewModelBankCardNumGet = null;
        com.pelvovio.workers.page.mine.withdrawal.add_bank_card.AddBankCardViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseBankCardTypeClick = null;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.pelvovio.workers.entity.UserInfoEntity viewModelUserInfoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowIllustrateDialogClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddBankCardClick = null;
        androidx.databinding.ObservableField<com.pelvovio.workers.entity.UserInfoEntity> viewModelUserInfo = null;
        java.lang.String viewModelUserInfoName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankCardType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankCardNum = null;

        // 0x1f covers all five flag bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Click commands and the toolbar view model are plain fields, not observables, so they
            // are reread only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseBankCardTypeClick
                        viewModelChooseBankCardTypeClick = viewModel.chooseBankCardTypeClick;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.showIllustrateDialogClick
                        viewModelShowIllustrateDialogClick = viewModel.showIllustrateDialogClick;
                        // read viewModel.addBankCardClick
                        viewModelAddBankCardClick = viewModel.addBankCardClick;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.userInfo;
                    }
                    // Points listener slot 0 at the current `userInfo` field, so a later `set` on
                    // it reaches `onFieldChange`.
                    updateRegistration(0, viewModelUserInfo);


                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.get()
                        viewModelUserInfoGet = viewModelUserInfo.get();
                    }


                    // The name stays null when the view model, the field or the entity is null, so
                    // the name field is then given null text.
                    if (viewModelUserInfoGet != null) {
                        // read viewModel.userInfo.get().name
                        viewModelUserInfoName = viewModelUserInfoGet.getName();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bankCardType
                        viewModelBankCardType = viewModel.bankCardType;
                    }
                    // Slot 1 follows `bankCardType` in the same way that slot 0 follows
                    // `userInfo`.
                    updateRegistration(1, viewModelBankCardType);


                    if (viewModelBankCardType != null) {
                        // read viewModel.bankCardType.get()
                        viewModelBankCardTypeGet = viewModelBankCardType.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bankCardNum
                        viewModelBankCardNum = viewModel.bankCardNum;
                    }
                    // Slot 2 registration is what lets edits written back by the inverse listener
                    // raise flag 0x4.
                    updateRegistration(2, viewModelBankCardNum);


                    if (viewModelBankCardNum != null) {
                        // read viewModel.bankCardNum.get()
                        viewModelBankCardNumGet = viewModelBankCardNum.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The toolbar view model is handed to the included binding, which binds it in
            // `executeBindingsOn` at the end of this pass.
            this.layoutToolbar.setToolbarViewModel(viewModelToolbarViewModel);
            // Clicks on the illustrate, choose-type and add-card views each run the matching
            // view-model command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutIllustrate, viewModelShowIllustrateDialogClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutChooseBankCardType, viewModelChooseBankCardTypeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.slAddBankCard, viewModelAddBankCardClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankCardName, viewModelUserInfoName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // This runs whenever flag 0x4 is set, including when the change came from the inverse
            // listener writing the user's own typing back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankCardNum, viewModelBankCardNumGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is attached only on a full invalidation (bit 0x10); later passes leave
            // the watcher already attached in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankCardNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankCardNumTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The card type is shown as plain text in the type label and refreshes when flag 0x2
            // or a full rebind is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankCardType, viewModelBankCardTypeGet);
        }
        // Runs the toolbar binding's pending work after this binding's own views are updated.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfo
        flag 1 (0x2L): viewModel.bankCardType
        flag 2 (0x4L): viewModel.bankCardNum
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
