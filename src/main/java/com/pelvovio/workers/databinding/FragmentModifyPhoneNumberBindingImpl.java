/*
 * Keeps the seven views of the modify-phone-number layout in step with a
 * ModifyPhoneNumberViewModel, in both directions. A new model from setViewModel, or a change
 * reported by a listener on one of the model's observable fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads those bits, re-reads only the affected fields and
 * updates only the affected views. Text typed into the two EditTexts flows back into the model's
 * mobile and code fields through the two InverseBindingListeners. Every method touches mDirtyFlags
 * inside synchronized(this).
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentModifyPhoneNumberBindingImpl extends FragmentModifyPhoneNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The seven views below come from slots 0 to 6 of the array filled by mapBindings and stay
     * fixed for the life of the binding.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Its text, its enabled state and its click command all come from the model.
     */
    @NonNull
    private final com.pelvovio.workers.widget.MediumBoldTextView mboundView4;
    /**
     * Shows the mobile number from the model's userInfo, not the editable mobile field bound to
     * mboundView2.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.lihang.ShadowLayout mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of mboundView2 once setTextWatcher has attached it, and copies
        // the new text into viewModel.mobile.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.pelvovio.workers.page.mine.setting.modify_phone_number.ModifyPhoneNumberViewModel viewModel = mViewModel;
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;



            // Each null is checked in turn. Typing before a model is set, or while mobile is null,
            // therefore drops the text instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    // Setting the field fires its listener, which marks flag 0x1 and rebinds.
                    // setText then finds the same text and leaves the EditText untouched, so the
                    // edit does not loop.
                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same as the mobile listener, but reads mboundView3 and writes viewModel.code.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.pelvovio.workers.page.mine.setting.modify_phone_number.ModifyPhoneNumberViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // Writing code fires its listener and marks flag 0x10 on the way back, just as
                    // mobile marks 0x1.
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding reports pending work before the constructor's
     * invalidateAll narrows it to 0x40. See the flag map at the end for what each bit means.
     */
    private long mDirtyFlags = -1L;
    public FragmentModifyPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one per bound view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentModifyPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, ids 0 to 4, back the updateRegistration calls in executeBindings
        // and the cases of onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        // Leaves the view's tag null once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelvovio.workers.widget.MediumBoldTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lihang.ShadowLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already matches every mask tested in
                // executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding uses for viewModel, the same one passed to
        // notifyPropertyChanged. Any other id is ignored and reported as not set.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.setting.modify_phone_number.ModifyPhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.setting.modify_phone_number.ModifyPhoneNumberViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every mask in executeBindings. A new model, or null, therefore
            // re-reads and re-registers all five fields and the three click commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 mobile, 1 userInfo, 2
        // codeMessageEnabled, 3 codeMessage, 4 code. Returning true makes the base class request a
        // rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((androidx.databinding.ObservableField<com.pelvovio.workers.entity.UserInfoEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeMessageEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCodeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit. Any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.databinding.ObservableField<com.pelvovio.workers.entity.UserInfoEntity> ViewModelUserInfo, int fieldId) {
        // Flag 0x2 causes mboundView5 to be refilled with the userInfo mobile.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeMessageEnabled(androidx.databinding.ObservableBoolean ViewModelCodeMessageEnabled, int fieldId) {
        // Flag 0x4 causes the enabled state of mboundView4 to be reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeMessage, int fieldId) {
        // Flag 0x8 causes the text of mboundView4 to be reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Flag 0x10 causes the text of mboundView3 to be reapplied.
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
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null or false. These defaults are what the views receive when the
        // model or a field is null.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeMessage = null;
        com.pelvovio.workers.page.mine.setting.modify_phone_number.ModifyPhoneNumberViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCodeMessageGet = null;
        java.lang.String viewModelUserInfoMobile = null;
        androidx.databinding.ObservableField<com.pelvovio.workers.entity.UserInfoEntity> viewModelUserInfo = null;
        androidx.databinding.ObservableBoolean viewModelCodeMessageEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCodeMessageEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        com.pelvovio.workers.entity.UserInfoEntity androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoGet = null;
        BindingCommand viewModelSendCodeClick = null;
        BindingCommand viewModelBack = null;
        BindingCommand viewModelModifyPhoneClick = null;
        java.lang.String viewModelCodeGet = null;

        // 0x7f is all seven bits. If none is set, no model field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1: a full refresh, a new model or a mobile change. For
            // example, when mobile fires alone, dirtyFlags is 0x1, so only this group and the
            // mboundView2 setText run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    // Called even with null, which removes the listener from a previous model's
                    // field. With a new field, it moves the listener there.
                    updateRegistration(0, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMobileGet = viewModelMobile.get();
                    }
            }
            // userInfo is observed, but the mobile inside it is read through getMobile and not
            // watched. A change inside the same UserInfoEntity only shows once userInfo itself
            // fires or the model is replaced.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.userInfo;
                    }
                    updateRegistration(1, viewModelUserInfo);


                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoGet = viewModelUserInfo.get();
                    }


                    // A null model, userInfo or userInfo value leaves viewModelUserInfoMobile
                    // null.
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoGet != null) {
                        // read viewModel.userInfo.get().mobile
                        viewModelUserInfoMobile = androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoGet.getMobile();
                    }
            }
            // The three commands are plain fields with no listener, so they are read only for a
            // new model or a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeClick
                        viewModelSendCodeClick = viewModel.sendCodeClick;
                        // read viewModel.back
                        viewModelBack = viewModel.back;
                        // read viewModel.modifyPhoneClick
                        viewModelModifyPhoneClick = viewModel.modifyPhoneClick;
                    }
            }
            // If the model or codeMessageEnabled is null, the local stays false, and the send-code
            // view ends up disabled.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeMessageEnabled
                        viewModelCodeMessageEnabled = viewModel.codeMessageEnabled;
                    }
                    updateRegistration(2, viewModelCodeMessageEnabled);


                    if (viewModelCodeMessageEnabled != null) {
                        // read viewModel.codeMessageEnabled.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCodeMessageEnabledGet = viewModelCodeMessageEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeMessage
                        viewModelCodeMessage = viewModel.codeMessage;
                    }
                    updateRegistration(3, viewModelCodeMessage);


                    if (viewModelCodeMessage != null) {
                        // read viewModel.codeMessage.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCodeMessageGet = viewModelCodeMessage.get();
                    }
            }
            // 0x70 is 0x40, 0x20 and 0x10: a full refresh, a new model or a code change.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(4, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Binds the back, send-code and modify-phone commands to mboundView1, mboundView4 and
            // mboundView6. A null command from a null model is passed on as is.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBack, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelSendCodeClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelModifyPhoneClick, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelMobileGet);
        }
        // 0x40 is set only by invalidateAll, so the watchers are attached on a full refresh and
        // not on each model change. The listeners read mViewModel when they run, so they follow a
        // replaced model without being reattached.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelCodeMessageGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The enabled state follows codeMessageEnabled, while the text of the same view comes
            // from codeMessage.
            this.mboundView4.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCodeMessageEnabledGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView5 is display-only: no watcher is attached, so nothing flows back from it
            // into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserInfoMobile);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.userInfo
        flag 2 (0x4L): viewModel.codeMessageEnabled
        flag 3 (0x8L): viewModel.codeMessage
        flag 4 (0x10L): viewModel.code
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
