/*
 * Connects the login screen's views to a LoginViewModel in both directions. Observable fields in
 * the view model drive text, visibility, enabled state and click commands, and three edit boxes
 * push typed text back into the view model's userName, code and password fields. Each change sets
 * a bit in mDirtyFlags, through invalidateAll, setViewModel or onFieldChange. The scheduled
 * executeBindings then takes and clears those bits and updates only the views whose bits are set.
 * While reading, executeBindings registers each observable under the same index as its bit, so
 * later changes to it come back through onFieldChange.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

/**
 * Keeps its own references to the views that take expressions but have no superclass field; views
 * that have superclass fields are passed up through the constructor instead.
 */
public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of four views to binding slots 17 to 20, the slots the constructor later
     * reads for the agreement row, its check icon, the password-login icon and the wechat row.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_check_agreement, 17);
        sViewsWithIds.put(R.id.iv_check_agreement, 18);
        sViewsWithIds.put(R.id.iv_login_by_pass, 19);
        sViewsWithIds.put(R.id.ll_login_by_wechat, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Back icon, wired to viewModel.backClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView10 and mboundView11 are clickable texts wired to toAgreementClick and toUserClick.
     */
    @NonNull
    private final com.pelvovio.workers.widget.MediumBoldTextView mboundView10;
    @NonNull
    private final com.pelvovio.workers.widget.MediumBoldTextView mboundView11;
    /**
     * Login button container, wired to loginOnClickCommand.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView12;
    /**
     * Wired to toRegisterClick.
     */
    @NonNull
    private final com.pelvovio.workers.widget.MediumBoldTextView mboundView13;
    /**
     * Row wired to loginMethods.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shows codeTips or passTips, chosen by isPassLogin in executeBindings.
     */
    @NonNull
    private final com.pelvovio.workers.widget.MediumBoldTextView mboundView15;
    /**
     * User-name input: executeBindings writes viewModel.userName into it, and userNameChanged
     * copies its text back.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Row whose visibility comes straight from viewModel.showCode.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Code input, two-way bound to viewModel.code through codeChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * mboundView6 and mboundView8 both take viewModel.showPass as their visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Password input, two-way bound to viewModel.password through passwordChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Wired to forgetPassClick.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener userNameChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after each text change in mboundView2 and copies the current text into
        // viewModel.userName. mViewModel is read when the callback runs, not when the watcher is
        // installed, so replacing the view model later needs no new watcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel
            com.pelvovio.workers.page.login.LoginViewModel viewModel = mViewModel;



            // Both null checks mean that text typed before a view model is set, or while userName
            // is null, is dropped instead of throwing.
            viewModelUserNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUserNameJavaLangObjectNull) {




                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // Setting the field notifies registration index 4, which sets bit 0x10 and
                    // schedules a pass that writes the same text back into mboundView2.
                    // TextViewBindingAdapter.setText returns without touching the view when the
                    // contents are unchanged, so this round trip does not loop.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as userNameChanged, for the code box mboundView4 feeding viewModel.code
     * (registration index 3, bit 0x8).
     */
    private androidx.databinding.InverseBindingListener codeChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel
            com.pelvovio.workers.page.login.LoginViewModel viewModel = mViewModel;



            viewModelCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodeJavaLangObjectNull) {




                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern again, for the password box mboundView7 feeding viewModel.password
     * (registration index 5, bit 0x20).
     */
    private androidx.databinding.InverseBindingListener passwordChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.pelvovio.workers.page.login.LoginViewModel viewModel = mViewModel;



            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {




                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 21-slot array, indices 0 to 20; slots 17 to 20 are
     * located through sViewsWithIds.
     */
    public ActivityLoginNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching the registration indices 0 to 10 used by
        // updateRegistration and onFieldChange. Each cast must match the view type found in that
        // slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (com.pelvovio.workers.widget.MediumBoldTextView) bindings[5]
            );
        // The tag of each looked-up view is cleared once it has been found. setRootTag then
        // records this binding on root.
        this.llLoginByFace.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.pelvovio.workers.widget.MediumBoldTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.pelvovio.workers.widget.MediumBoldTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.lihang.ShadowLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.pelvovio.workers.widget.MediumBoldTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.pelvovio.workers.widget.MediumBoldTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSendCode.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-bind bit and
        // schedules the first executeBindings, so the views are filled even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is flag 12. Every guard in executeBindings that updates a view includes
                // this bit, so one pass refreshes every view. It is also the only bit that
                // installs the three text watchers.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some change has been recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 is the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false so the caller can tell the variable is
        // not in this layout. A non-LoginViewModel value for id 3 throws ClassCastException.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.login.LoginViewModel ViewModel) {
        // The field is written before the bit is set, so the pass it schedules reads the new view
        // model. Null is accepted, and it makes every read in executeBindings fall back to its
        // default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every data guard in executeBindings, so a new view model
            // re-reads all its fields and commands and re-registers every observable slot.
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners on this binding that its viewModel property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index the observable was registered under in executeBindings, and
        // each handler sets bit 1 << localFieldId. For example, index 7 (codeMessage) sets 0x80.
        // Returning true requests a rebind; an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoginByFace((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCodeTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPassLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCodeMessageEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCodeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowPass((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelPassTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowCode((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoginByFace(androidx.databinding.ObservableInt ViewModelShowLoginByFace, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how set() on ObservableInt,
        // ObservableBoolean and ObservableField reports. Any other fieldId is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeTips(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeTips, int fieldId) {
        // Same rule for codeTips, bit 0x2. It is registered only while isPassLogin is true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPassLogin(androidx.databinding.ObservableBoolean ViewModelIsPassLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeMessageEnabled(androidx.databinding.ObservableBoolean ViewModelCodeMessageEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPass(androidx.databinding.ObservableInt ViewModelShowPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassTips(androidx.databinding.ObservableField<java.lang.String> ViewModelPassTips, int fieldId) {
        // Same rule for passTips, bit 0x200. It is registered only while isPassLogin is false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCode(androidx.databinding.ObservableInt ViewModelShowCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets a fresh bit in mDirtyFlags and triggers another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain whenever viewModel or one of its fields is null. Texts then become
        // null, tvSendCode is disabled, each click target receives a null command, and visibility
        // 0 is View.VISIBLE.
        java.lang.String viewModelCodeTipsGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCodeClick = null;
        androidx.databinding.ObservableInt viewModelShowPass = null;
        com.pelvovio.workers.page.login.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeMessage = null;
        int viewModelShowCodeGet = 0;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableInt viewModelShowCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOnClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelCodeMessageEnabled = null;
        int viewModelShowPassGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsPassLogin = null;
        boolean viewModelIsPassLoginGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeTips = null;
        boolean viewModelCodeMessageEnabledGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToRegisterClick = null;
        androidx.databinding.ObservableInt viewModelShowLoginByFace = null;
        int viewModelShowLoginByFaceGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelForgetPassClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoginByFaceGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPassLoginGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassTips = null;
        java.lang.String viewModelUserNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToUserClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginMethods = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassGet = 0;
        java.lang.String viewModelPassTipsGet = null;
        java.lang.String viewModelCodeMessageGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowCodeGet_1 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToAgreementClick = null;
        java.lang.String viewModelIsPassLoginViewModelCodeTipsGetViewModelPassTipsGet = null;

        // 0x1fff covers flags 0 to 12. The derived bits 0x2000 and 0x4000 are set only inside this
        // block, so if none of flags 0 to 12 is set, nothing is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is showLoginByFace (0x1) plus viewModel (0x800) plus full bind (0x1000). Each
            // later read block combines its own field bit with those same two bits.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoginByFace
                        viewModelShowLoginByFace = viewModel.showLoginByFace;
                    }
                    // updateRegistration binds index 0 to whatever was read, including null. This
                    // drops the listener on a previous view model's field, so its changes stop
                    // arriving.
                    updateRegistration(0, viewModelShowLoginByFace);


                    if (viewModelShowLoginByFace != null) {
                        // read viewModel.showLoginByFace.get()
                        viewModelShowLoginByFaceGet = viewModelShowLoginByFace.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoginByFace.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoginByFaceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoginByFaceGet);
            }
            // 0x1a06 adds codeTips (0x2) and passTips (0x200) to isPassLogin (0x4), so a change to
            // either tips field re-reads isPassLogin and re-selects which tips to show.
            if ((dirtyFlags & 0x1a06L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPassLogin
                        viewModelIsPassLogin = viewModel.isPassLogin;
                    }
                    updateRegistration(2, viewModelIsPassLogin);


                    if (viewModelIsPassLogin != null) {
                        // read viewModel.isPassLogin.get()
                        viewModelIsPassLoginGet = viewModelIsPassLogin.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPassLogin.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsPassLoginGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPassLoginGet);
                // mark which tips text has to be read
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsPassLoginGet) {
                        // For example, isPassLogin true sets 0x4000, so only codeTips is read and
                        // registered below and mboundView15 shows it. False sets 0x2000 and
                        // passTips is used instead. These bits exist only in the local copy and
                        // vanish when the pass ends.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // From here to the command block, each read follows the same pattern as above: take
            // the observable, re-register it at its index, then read its value if it is non-null.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(3, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(4, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(5, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeMessageEnabled
                        viewModelCodeMessageEnabled = viewModel.codeMessageEnabled;
                    }
                    updateRegistration(6, viewModelCodeMessageEnabled);


                    if (viewModelCodeMessageEnabled != null) {
                        // read viewModel.codeMessageEnabled.get()
                        viewModelCodeMessageEnabledGet = viewModelCodeMessageEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeMessage
                        viewModelCodeMessage = viewModel.codeMessage;
                    }
                    updateRegistration(7, viewModelCodeMessage);


                    if (viewModelCodeMessage != null) {
                        // read viewModel.codeMessage.get()
                        viewModelCodeMessageGet = viewModelCodeMessage.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPass
                        viewModelShowPass = viewModel.showPass;
                    }
                    updateRegistration(8, viewModelShowPass);


                    if (viewModelShowPass != null) {
                        // read viewModel.showPass.get()
                        viewModelShowPassGet = viewModelShowPass.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPass.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPassGet);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCode
                        viewModelShowCode = viewModel.showCode;
                    }
                    updateRegistration(10, viewModelShowCode);


                    if (viewModelShowCode != null) {
                        // read viewModel.showCode.get()
                        viewModelShowCodeGet = viewModelShowCode.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCode.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowCodeGet_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCodeGet);
            }
            // Click commands are plain fields, not observables, so they are re-read only for a new
            // view model or a full bind. Replacing a command object on the same view model does
            // not reach the views.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeClick
                        viewModelSendCodeClick = viewModel.sendCodeClick;
                        // read viewModel.forgetPassClick
                        viewModelForgetPassClick = viewModel.forgetPassClick;
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                        // read viewModel.toAgreementClick
                        viewModelToAgreementClick = viewModel.toAgreementClick;
                        // read viewModel.toUserClick
                        viewModelToUserClick = viewModel.toUserClick;
                        // read viewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                        // read viewModel.loginMethods
                        viewModelLoginMethods = viewModel.loginMethods;
                        // read viewModel.toRegisterClick
                        viewModelToRegisterClick = viewModel.toRegisterClick;
                    }
            }
            if ((dirtyFlags & 0x4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeTips
                        viewModelCodeTips = viewModel.codeTips;
                    }
                    // codeTips registers under index 1, matching bit 0x2.
                    updateRegistration(1, viewModelCodeTips);


                    if (viewModelCodeTips != null) {
                        // read viewModel.codeTips.get()
                        viewModelCodeTipsGet = viewModelCodeTips.get();
                    }
            }
            if ((dirtyFlags & 0x2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passTips
                        viewModelPassTips = viewModel.passTips;
                    }
                    // passTips registers under index 9, matching bit 0x200.
                    updateRegistration(9, viewModelPassTips);


                    if (viewModelPassTips != null) {
                        // read viewModel.passTips.get()
                        viewModelPassTipsGet = viewModelPassTips.get();
                    }
            }
        }

        // The tips value not selected by isPassLogin was never read and stays null, but the
        // ternary only ever picks the one that was read.
        if ((dirtyFlags & 0x1a06L) != 0) {

                // read viewModel.isPassLogin.get() ? viewModel.codeTips.get() : viewModel.passTips.get()
                viewModelIsPassLoginViewModelCodeTipsGetViewModelPassTipsGet = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPassLoginGet) ? (viewModelCodeTipsGet) : (viewModelPassTipsGet));
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {

            // Each click target receives its command, or null when no view model is set, with the
            // same false third argument throughout.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelToAgreementClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelToUserClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelLoginOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelToRegisterClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelLoginMethods, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelForgetPassClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSendCode, viewModelSendCodeClick, false);
        }
        if ((dirtyFlags & 0x1a06L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelIsPassLoginViewModelCodeTipsGetViewModelPassTipsGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserNameGet);
        }
        // Watchers are installed only on a full bind. They do not need reinstalling on a view
        // model change because the listeners look up mViewModel every time they fire.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordChanged);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The int goes straight to setVisibility, so showCode must hold View.VISIBLE,
            // INVISIBLE or GONE. The default 0 shows the row.
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowCodeGet_1);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // One showPass value drives both rows, so they always show or hide together.
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassGet);
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPassGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // showLoginByFace controls the superclass field llLoginByFace.
            this.llLoginByFace.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoginByFaceGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // tvSendCode takes its text and its enabled state from two separate fields under
            // separate bits, so either can change without re-applying the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, viewModelCodeMessageGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.tvSendCode.setEnabled(viewModelCodeMessageEnabledGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Changes to viewModel.code made from code arrive through bit 0x8 and replace the text
            // in mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Same for password through bit 0x20; text the user just typed comes back equal and is
            // left alone by setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPasswordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoginByFace
        flag 1 (0x2L): viewModel.codeTips
        flag 2 (0x4L): viewModel.isPassLogin
        flag 3 (0x8L): viewModel.code
        flag 4 (0x10L): viewModel.userName
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel.codeMessageEnabled
        flag 7 (0x80L): viewModel.codeMessage
        flag 8 (0x100L): viewModel.showPass
        flag 9 (0x200L): viewModel.passTips
        flag 10 (0x400L): viewModel.showCode
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.isPassLogin.get() is false, read viewModel.passTips
        flag 14 (0x4000L): viewModel.isPassLogin.get() is true, read viewModel.codeTips
    flag mapping end*/
}
