/*
 * Binds the ten views of the forget-password screen to a ForgetPasswordViewModel in both
 * directions. View model changes reach the binding through onFieldChange or setViewModel. These
 * set bits in mDirtyFlags and request a rebind, and executeBindings then reads only the dirty
 * observables, re-registers them, and pushes their values into the EditTexts and the code button.
 * Text typed into the four EditTexts flows back through the InverseBindingListeners. They write
 * into the matching ObservableField, which starts the same dirty-and-rebind cycle. mDirtyFlags is
 * shared by all these paths and is read or written only inside synchronized(this).
 */
package com.pelvovio.workers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding  {

    /**
     * Both are null, so mapBindings has no included layouts and no extra id-only views to collect
     * beyond the ten bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    /**
     * The number after mboundView is the view's index in the bindings array unpacked by the
     * private constructor.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final com.pelvovio.workers.widget.MediumBoldTextView mboundView4;
    @NonNull
    private final com.lihang.ShadowLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPassandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the text of etPass changes: it reads the current text and stores it in
        // viewModel.oldPass. Setting oldPass fires that observable, which marks dirty bit 0x4 and
        // rebinds. TextViewBindingAdapter.setText leaves a view alone when its text already
        // matches, so the round trip does not loop or reset the cursor on each keystroke.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPass.get()
            String etPassandroidTextAttrChanged = TextViewBindingAdapter.getTextString(etPass);
            // viewModel.oldPass != null
            boolean viewModelOldPassJavaLangObjectNull = false;
            // viewModel.oldPass
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPass = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelvovio.workers.page.forget_password.ForgetPasswordViewModel viewModel = mViewModel;



            // Both null checks guard the write; if the view model or its oldPass field is missing,
            // the typed text stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPass = viewModel.oldPass;

                viewModelOldPassJavaLangObjectNull = (viewModelOldPass) != (null);
                if (viewModelOldPassJavaLangObjectNull) {




                    viewModelOldPass.set(((java.lang.String) (etPassandroidTextAttrChanged)));
                }
            }
        }
    };
    private InverseBindingListener etPassAgainandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the listener above, but reads etPassAgain and writes into
        // viewModel.newPass (dirty bit 0x20).
        @Override
        public void onChange() {
            // Inverse of viewModel.newPass.get()
            String etPassAgainandroidTextAttrChanged = TextViewBindingAdapter.getTextString(etPassAgain);
            // viewModel.newPass != null
            boolean viewModelNewPassJavaLangObjectNull = false;
            // viewModel.newPass
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPass = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelvovio.workers.page.forget_password.ForgetPasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPass = viewModel.newPass;

                viewModelNewPassJavaLangObjectNull = (viewModelNewPass) != (null);
                if (viewModelNewPassJavaLangObjectNull) {




                    viewModelNewPass.set(((java.lang.String) (etPassAgainandroidTextAttrChanged)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the phone EditText at bindings[2], writing into viewModel.userPhone
        // (dirty bit 0x8).
        @Override
        public void onChange() {
            // Inverse of viewModel.userPhone.get()
            String mboundView2androidTextAttrChanged = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.userPhone != null
            boolean viewModelUserPhoneJavaLangObjectNull = false;
            // viewModel.userPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelvovio.workers.page.forget_password.ForgetPasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserPhone = viewModel.userPhone;

                viewModelUserPhoneJavaLangObjectNull = (viewModelUserPhone) != (null);
                if (viewModelUserPhoneJavaLangObjectNull) {




                    viewModelUserPhone.set(((java.lang.String) (mboundView2androidTextAttrChanged)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the code EditText at bindings[3], writing into viewModel.code (dirty
        // bit 0x10).
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            String mboundView3androidTextAttrChanged = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelvovio.workers.page.forget_password.ForgetPasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (mboundView3androidTextAttrChanged)));
                }
            }
        }
    };
    // Binding Implementation

    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns an array of 10 views, which the private
     * constructor below unpacks by index.
     */
    public FragmentForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching local field
        // ids 0 to 5 used by onFieldChange and updateRegistration. Indices 5 to 8 go to the view
        // fields the base class declares.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        this.etPass.setTag(null);
        this.etPassAgain.setTag(null);
        this.ivPass.setTag(null);
        this.ivPsaaAgain.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelvovio.workers.widget.MediumBoldTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (com.lihang.ShadowLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll then sets the all-dirty
        // bit, so the first rebind pushes every value and installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is part of every mask tested in executeBindings,
                // so it alone forces every branch to run, and any other pending bits would add
                // nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a change being recorded and
            // executeBindings clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.forget_password.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.forget_password.ForgetPasswordViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so a rebind caused by that bit reads
        // the new view model. Bit 0x40 is part of every mask, so a new or null view model re-reads
        // all six observables and all five click commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies callbacks registered on this binding itself that its viewModel property, id 3,
        // changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id stands for one view model observable registered by
        // updateRegistration in executeBindings, and for one dirty bit: 0 codeMessageEnabled 0x1,
        // 1 codeMessage 0x2, 2 oldPass 0x4, 3 userPhone 0x8, 4 code 0x10, 5 newPass 0x20. A true
        // return tells the caller to schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeMessageEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCodeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOldPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNewPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeMessageEnabled(androidx.databinding.ObservableBoolean ViewModelCodeMessageEnabled, int fieldId) {
        // Only property id 0, a change of the whole observable, marks the bit; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPass(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPass(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every pending change in one pass. Bits 0x1 to 0x20 are the six observables listed in
     * onFieldChange, 0x40 is a new view model and 0x80 is invalidateAll. Each mask pairs one
     * observable's bit with 0xc0, so its branch runs when that observable changed or when
     * everything must refresh. Example: typing into the phone field sets only 0x8. Then 0x8 & 0xc8
     * is nonzero, while 0x8 & 0xc4, 0xd0 and the other masks are all zero, so only userPhone is
     * read and only mboundView2 is updated.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits in one locked step. A change arriving while this method
        // runs sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or false defaults when mViewModel or one of its fields is
        // null. The views then get empty text and a null click command, and mboundView4 gets
        // enabled set to false.
        BindingCommand viewModelIvPassClick = null;
        androidx.databinding.ObservableBoolean viewModelCodeMessageEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPass = null;
        java.lang.String viewModelNewPassGet = null;
        BindingCommand viewModelBack = null;
        BindingCommand viewModelToChangePassClick = null;
        BindingCommand viewModelIvPassAgainClick = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;
        java.lang.String viewModelOldPassGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPass = null;
        java.lang.String viewModelUserPhoneGet = null;
        BindingCommand viewModelCodeClick = null;
        boolean viewModelCodeMessageEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeMessageGet = null;

        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc0L) != 0) {

                    // The click commands are plain fields, not observables, so they are read only
                    // when the view model changes or everything is invalidated. Reassigning those
                    // fields on the same view model is not seen until the next such event.
                    if (mViewModel != null) {
                        // read viewModel.codeClick
                        viewModelCodeClick = mViewModel.codeClick;
                        // read viewModel.ivPassClick
                        viewModelIvPassClick = mViewModel.ivPassClick;
                        // read viewModel.back
                        viewModelBack = mViewModel.back;
                        // read viewModel.toChangePassClick
                        viewModelToChangePassClick = mViewModel.toChangePassClick;
                        // read viewModel.ivPassAgainClick
                        viewModelIvPassAgainClick = mViewModel.ivPassAgainClick;
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                    // read viewModel != null ? viewModel.codeMessageEnabled : null
                    viewModelCodeMessageEnabled = ((mViewModel) != (null)) ? (mViewModel.codeMessageEnabled) : (null);
                    // updateRegistration moves slot 0's listener to the current observable, so
                    // after a view model swap the binding stops listening to the old one; passing
                    // null just empties the slot.
                    updateRegistration(0, viewModelCodeMessageEnabled);


                    if (viewModelCodeMessageEnabled != null) {
                        // read viewModel.codeMessageEnabled.get()
                        viewModelCodeMessageEnabledGet = viewModelCodeMessageEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read viewModel != null ? viewModel.codeMessage : null
                    viewModelCodeMessage = ((mViewModel) != (null)) ? (mViewModel.codeMessage) : (null);
                    updateRegistration(1, viewModelCodeMessage);


                    if (viewModelCodeMessage != null) {
                        // read viewModel.codeMessage.get()
                        viewModelCodeMessageGet = viewModelCodeMessage.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read viewModel != null ? viewModel.oldPass : null
                    viewModelOldPass = ((mViewModel) != (null)) ? (mViewModel.oldPass) : (null);
                    updateRegistration(2, viewModelOldPass);


                    if (viewModelOldPass != null) {
                        // read viewModel.oldPass.get()
                        viewModelOldPassGet = viewModelOldPass.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read viewModel != null ? viewModel.userPhone : null
                    viewModelUserPhone = ((mViewModel) != (null)) ? (mViewModel.userPhone) : (null);
                    updateRegistration(3, viewModelUserPhone);


                    if (viewModelUserPhone != null) {
                        // read viewModel.userPhone.get()
                        viewModelUserPhoneGet = viewModelUserPhone.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read viewModel != null ? viewModel.code : null
                    viewModelCode = ((mViewModel) != (null)) ? (mViewModel.code) : (null);
                    updateRegistration(4, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read viewModel != null ? viewModel.newPass : null
                    viewModelNewPass = ((mViewModel) != (null)) ? (mViewModel.newPass) : (null);
                    updateRegistration(5, viewModelNewPass);


                    if (viewModelNewPass != null) {
                        // read viewModel.newPass.get()
                        viewModelNewPassGet = viewModelNewPass.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPass, viewModelOldPassGet);
        }
        // The four text watchers are installed only on the all-dirty pass. They look up mViewModel
        // each time they fire, so a later view model change does not require reinstalling them.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassAgainandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassAgain, viewModelNewPassGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.ivPass, viewModelIvPassClick, false);
            ViewAdapter.onClickCommand(this.ivPsaaAgain, viewModelIvPassAgainClick, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBack, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelCodeClick, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelToChangePassClick, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserPhoneGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCodeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCodeMessageGet);
        }
        // mboundView4 takes its text from codeMessage and its enabled state from
        // codeMessageEnabled. These are tracked under separate bits, 0x2 and 0x1, so either can be
        // updated alone.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView4.setEnabled(viewModelCodeMessageEnabledGet);
        }
    }
}
