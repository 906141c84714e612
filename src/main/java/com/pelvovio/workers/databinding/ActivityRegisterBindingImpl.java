/*
 * Keeps the registration screen's views in step with RegisterViewModel in both directions. A
 * change can arrive three ways: through setViewModel, through invalidateAll, or from one of the
 * observable fields it registers on. Each of these sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears the flags under the lock and updates only the
 * views whose bits are set. Three EditTexts also push typed text back into the view model's
 * userName, code and password fields through InverseBindingListeners.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no expression get fixed slots 9 to 11 of the bindings array,
        // after slots 0 to 8 used by the bound views; the private constructor reads them back from
        // these same numbers, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_referral_code, 9);
        sViewsWithIds.put(R.id.ll_check_agreement, 10);
        sViewsWithIds.put(R.id.iv_check_agreement, 11);
    }
    /**
     * Root layout and the expression-driven views; the digit in each name is that view's slot in
     * the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Runs when the user edits mboundView1 and copies its text into viewModel.userName, doing
     * nothing if the view model or its field is null. Setting the field fires onFieldChange for
     * local field 0, so the same text comes back through executeBindings, where
     * TextViewBindingAdapter.setText leaves the view alone because the text is unchanged.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            com.pelvovio.workers.page.register.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModelUserName = viewModel.userName;
                if (viewModelUserName != null) {
                    viewModelUserName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for mboundView2 and viewModel.code, whose change sets dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            com.pelvovio.workers.page.register.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModelCode = viewModel.code;
                if (viewModelCode != null) {
                    viewModelCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for mboundView4 and viewModel.password, whose change sets dirty bit 0x10.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            com.pelvovio.workers.page.register.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 12 slots: tagged views at 0 to 8 and
        // the id-only views at 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the view, leaving the tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass; nothing is written to the views until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 userName, 0x2 code, 0x4 codeMessage, 0x8 codeMessageEnabled,
                // 0x10 password, 0x20 view model replaced, 0x40 full refresh. Plain assignment
                // drops any narrower bits, since 0x40 already reaches every view.
                mDirtyFlags = 0x40L;
        }
        // Only schedules executeBindings; it does not run it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is recognised, the same id announced by setViewModel; any other id
        // returns false and changes nothing. A value that is not a RegisterViewModel throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read every view-model member and re-register on its
            // observable fields, so the listeners move from the old view model to the new one.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only watched fields 0 to 4 with fieldId 0, then sets bit 1 << localFieldId. For
        // example, a change to codeMessage (local field 2) sets 0x4, which refreshes only
        // mboundView3's text.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside one lock means a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so every step of this pass works on the same instance.
        com.pelvovio.workers.page.register.RegisterViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCodeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToAgreementClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToUserClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToLoginClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeMessage = null;
        java.lang.String viewModelCodeMessageGet = null;
        androidx.databinding.ObservableBoolean viewModelCodeMessageEnabled = null;
        boolean viewModelCodeMessageEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;

        // 0x7f is every bit. Each inner mask is one field bit plus 0x60, so a view-model swap or a
        // full refresh re-reads every field, while a single field change re-reads only that field.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                    // With a null view model the five commands stay null, and the click views are
                    // given null commands below.
                    if (viewModel != null) {
                        viewModelSendCodeClick = viewModel.sendCodeClick;
                        viewModelToAgreementClick = viewModel.toAgreementClick;
                        viewModelToUserClick = viewModel.toUserClick;
                        viewModelRegisterClick = viewModel.registerClick;
                        viewModelToLoginClick = viewModel.toLoginClick;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    viewModelUserName = viewModel != null ? viewModel.userName : null;
                    // Moves the listener for local field 0 onto the current userName object, or
                    // removes it when that object is null; later onFieldChange calls depend on
                    // this.
                    updateRegistration(0, viewModelUserName);
                    if (viewModelUserName != null) {
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    viewModelCode = viewModel != null ? viewModel.code : null;
                    updateRegistration(1, viewModelCode);
                    if (viewModelCode != null) {
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    viewModelCodeMessage = viewModel != null ? viewModel.codeMessage : null;
                    updateRegistration(2, viewModelCodeMessage);
                    if (viewModelCodeMessage != null) {
                        viewModelCodeMessageGet = viewModelCodeMessage.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    viewModelCodeMessageEnabled = viewModel != null ? viewModel.codeMessageEnabled : null;
                    updateRegistration(3, viewModelCodeMessageEnabled);
                    if (viewModelCodeMessageEnabled != null) {
                        // If codeMessageEnabled is missing, the flag stays false and mboundView3
                        // ends up disabled.
                        viewModelCodeMessageEnabledGet = viewModelCodeMessageEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    viewModelPassword = viewModel != null ? viewModel.password : null;
                    updateRegistration(4, viewModelPassword);
                    if (viewModelPassword != null) {
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Slot 1 shows userName; with no view model or field the value is null, which clears
            // the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameGet);
        }
        // Text watchers are attached only on a full refresh (bit 0x40), in practice from the
        // constructor, because the listener objects never change.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCodeGet);
        }
        // Click commands are plain fields rather than observables, so they are re-bound only when
        // the view model is replaced or everything is refreshed.
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSendCodeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelToAgreementClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelToUserClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelRegisterClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelToLoginClick, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // mboundView3 takes its text and its enabled state from two separately watched fields,
            // so each can change without touching the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCodeMessageGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView3.setEnabled(viewModelCodeMessageEnabledGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x40 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
