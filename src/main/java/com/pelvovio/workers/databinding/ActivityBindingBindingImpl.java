/*
 * Binds the activity_binding layout to a BindingViewModel. The layout has a username field, a code
 * field, a send-code view whose text and enabled state come from the model, back and login click
 * targets, and an included toolbar binding. Four observables from the model are registered at
 * slots 0 to 3, and their change callbacks set dirty bits and let a rebind be scheduled.
 * executeBindings then re-reads only the values whose bits are set and pushes them to the views.
 * Text typed into the two EditTexts flows back through inverse listeners into userName and code,
 * so both fields bind in both directions.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

public class ActivityBindingBindingImpl extends ActivityBindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has seven binding slots. Slot 6 is the included layout_toolbar placed under
        // the root at index 0, which is why mapBindings is sized 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // No views are looked up by id. Every bound view reaches the bindings array by index
        // through mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final com.lihang.ShadowLayout mboundView5;
    /**
     * Despite the name, this holds the toolbar child binding rather than a view. The root
     * LinearLayout is mboundView01.
     */
    @NonNull
    private final com.pelvovio.workers.databinding.LayoutToolbarBinding mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the username EditText's text changes and copies that text into
        // viewModel.userName. If the model or its field is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel
            com.pelvovio.workers.page.login.BindingViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // Setting the field notifies this binding through slot 0 and marks bit 0x1.
                    // The next rebind then writes the same string back to the username EditText.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the username listener for the code EditText, writing into viewModel.code and
        // dropping the edit when the model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.pelvovio.workers.page.login.BindingViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flags: 0x1 userName, 0x2 codeMessageEnabled, 0x4 codeMessage, 0x8 code, 0x10 viewModel, 0x20 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-entry array from the root: indexes 0 to 5 are views and index
        // 6 is the included toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves observer slots 0 to 3, which executeBindings fills
        // through updateRegistration.
        super(bindingComponent, root, 4
            , (com.pelvovio.workers.widget.MediumBoldTextView) bindings[4]
            );
        this.mboundView0 = (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[6];
        // Registers the toolbar as a contained child so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.lihang.ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSendCode.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 so the first executeBindings applies every expression, including the
        // one-time text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings includes
                // 0x20. The child toolbar keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x20L;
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
        // Work is pending if either this binding or the included toolbar has unapplied changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false.
        if (com.pelvovio.workers.BR.viewModel == variableId) {
            setViewModel((com.pelvovio.workers.page.login.BindingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 marks the model as replaced. Every mask that reads the model (0x30, 0x31, 0x32,
     * 0x34, 0x38) contains 0x10, so a swap re-reads all fields and re-registers all four
     * observables. notifyPropertyChanged reports the swap to observers of this binding's viewModel
     * property.
     */
    public void setViewModel(@Nullable com.pelvovio.workers.page.login.BindingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.pelvovio.workers.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner so anything it observes follows the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateRegistration call: 0 is userName, 1
        // codeMessageEnabled, 2 codeMessage and 3 code. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeMessageEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCodeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // The bit is set and true returned only when the observable reports BR._all, meaning its
        // whole value changed, and true lets the base class schedule a rebind. Any other property
        // id is ignored. The three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
        if (fieldId == com.pelvovio.workers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeMessageEnabled(androidx.databinding.ObservableBoolean ViewModelCodeMessageEnabled, int fieldId) {
        if (fieldId == com.pelvovio.workers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeMessage, int fieldId) {
        if (fieldId == com.pelvovio.workers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == com.pelvovio.workers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeMessageGet = null;
        java.lang.String viewModelCodeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOnClickCommand = null;
        java.lang.String viewModelUserNameGet = null;
        com.pelvovio.workers.page.login.BindingViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeMessage = null;
        boolean viewModelCodeMessageEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCodeClick = null;
        androidx.databinding.ObservableBoolean viewModelCodeMessageEnabled = null;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x3f covers all six bits, and each group below combines its own field bit with the model
        // bit 0x10 and the invalidate bit 0x20. Example: a change to code alone sets 0x8. 0x8 &
        // 0x38 is nonzero while 0x8 masked with 0x30, 0x31, 0x32 or 0x34 is zero, so only code is
        // re-read and written to its EditText.
        if ((dirtyFlags & 0x3fL) != 0) {


                // The commands and toolbar model are plain fields, not observables, so they are
                // re-read only when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                            viewModelBackClick = viewModel.backClick;
                            viewModelSendCodeClick = viewModel.sendCodeClick;
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            viewModelUserName = viewModel.userName;
                        }
                        // updateRegistration moves the slot-0 observer onto the current field, or
                        // drops it when the field is null. Changes on a field of a replaced model
                        // then no longer mark this binding dirty.
                        updateRegistration(0, viewModelUserName);

                        // With no model or a null field, the value stays null and null is still
                        // passed to setText.
                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            viewModelCodeMessageEnabled = viewModel.codeMessageEnabled;
                        }
                        updateRegistration(1, viewModelCodeMessageEnabled);

                        // A missing observable leaves the value false, so the send-code view is
                        // disabled.
                        if (viewModelCodeMessageEnabled != null) {
                            // read viewModel.codeMessageEnabled.get()
                            viewModelCodeMessageEnabledGet = viewModelCodeMessageEnabled.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            viewModelCodeMessage = viewModel.codeMessage;
                        }
                        updateRegistration(2, viewModelCodeMessage);

                        if (viewModelCodeMessage != null) {
                            // read viewModel.codeMessage.get()
                            viewModelCodeMessageGet = viewModelCodeMessage.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            viewModelCode = viewModel.code;
                        }
                        updateRegistration(3, viewModelCode);

                        if (viewModelCode != null) {
                            // read viewModel.code.get()
                            viewModelCodeGet = viewModelCode.get();
                        }
                }
        }
        // The ImageView runs backClick, the ShadowLayout runs loginOnClickCommand and the
        // send-code view runs sendCodeClick. All three, plus the toolbar model, are reassigned
        // together whenever the model changes.
        if ((dirtyFlags & 0x30L) != 0) {

                this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelLoginOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSendCode, viewModelSendCodeClick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers are installed only under 0x20, meaning the first pass or a full invalidate,
            // because the two listener fields never change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, viewModelCodeMessageGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Enabled state follows codeMessageEnabled while the text above follows codeMessage,
            // so the model can disable the view and change its label independently.
            this.tvSendCode.setEnabled(viewModelCodeMessageEnabledGet);
        }
        // Runs the toolbar's pending bindings after this binding's own, so the toolbar model set
        // above is applied in the same pass.
        executeBindingsOn(mboundView0);
    }
}
