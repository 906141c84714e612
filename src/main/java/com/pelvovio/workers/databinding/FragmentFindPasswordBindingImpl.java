/*
 * Keeps a password form in step with its view model. Two EditTexts show the view model's oldPass
 * and newPass ObservableFields and write typed text back into them, and an image view, two icons
 * and a text view each run one of the view model's commands. setViewModel, invalidateAll and
 * onFieldChange record changes as bits in mDirtyFlags, and requestRebind schedules
 * executeBindings. executeBindings consumes those bits and updates only the views whose inputs
 * changed. Typing flows the other way through the two InverseBindingListeners, and their text
 * watchers are attached only on a full invalidation, which the constructor triggers once.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFindPasswordBindingImpl extends FragmentFindPasswordBinding {

    /**
     * Both are null: there are no included layouts and no views found only by id, so mapBindings
     * locates all seven views through the layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views have bindings but no public field. Index 0 is the root layout, index 1 an image
     * view that runs the back command, and index 6 a text view that runs changeClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Reverse binding for etPass: it reads the current text and stores it in viewModel.oldPass.
     * That set notifies this binding, which marks bit 0x1 and later writes the same text back;
     * TextViewBindingAdapter.setText skips an unchanged value, so the round trip stops there. With
     * no view model or a null field, the typed text is dropped.
     */
    private androidx.databinding.InverseBindingListener etPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPass);
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPass = null;
            com.pelvovio.workers.page.forget_password.find_password.FindPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModelOldPass = viewModel.oldPass;
                if (viewModelOldPass != null) {
                    viewModelOldPass.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same reverse path for etPassAgain, but the text goes into viewModel.newPass, whose change
     * bit is 0x2.
     */
    private androidx.databinding.InverseBindingListener etPassAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassAgain);
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPass = null;
            com.pelvovio.workers.page.forget_password.find_password.FindPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModelNewPass = viewModel.newPass;
                if (viewModelNewPass != null) {
                    viewModelNewPass.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings collects the seven tagged views, indices 0 to 6, from root, and the private
     * constructor casts them into fields.
     */
    public FragmentFindPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFindPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slots 0 and 1 for oldPass and newPass.
        // Indices 2 to 5 go to the base class in the order etPass, etPassAgain, ivPass,
        // ivPsaaAgain.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.etPass.setTag(null);
        this.ivPass.setTag(null);
        this.etPassAgain.setTag(null);
        this.ivPsaaAgain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links root to this binding so that a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and this call narrows it
        // to 0x8, so the first pass updates everything, including attaching the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 means a full rebind. It is part of every mask executeBindings tests (0xc, 0xd,
        // 0xe and 0x8 itself), so assigning it instead of OR-ing loses nothing.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a field change not yet handled, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted and routed to setViewModel; any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.forget_password.find_password.FindPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.forget_password.find_password.FindPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xc, 0xd and 0xe, so the next pass re-reads the commands
            // and re-registers both fields against the new model.
            mDirtyFlags |= 0x4L;
        }
        // Reports the change under id 3, the same id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 (oldPass) and 1 (newPass) with fieldId 0 are handled; fieldId 0 is what
        // ObservableField reports for a value change. The slot maps straight to its bit: slot 1
        // gives 1L << 1 = 0x2. Returning true makes the base class schedule a rebind.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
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
        // Reading and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovio.workers.page.forget_password.find_password.FindPasswordViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBack = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelIvPassClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelIvPassAgainClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPass = null;
        java.lang.String viewModelOldPassGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPass = null;
        java.lang.String viewModelNewPassGet = null;

        // Example: if only oldPass changed, dirtyFlags is 0x1. Then 0x1 & 0xd is non-zero, so
        // etPass is refreshed, while 0x1 & 0xc and 0x1 & 0xe are zero, so the commands and
        // etPassAgain are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelBack = viewModel.back;
                        viewModelIvPassClick = viewModel.ivPassClick;
                        viewModelIvPassAgainClick = viewModel.ivPassAgainClick;
                        viewModelChangeClick = viewModel.changeClick;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    // With a null view model the field is null, updateRegistration drops the
                    // listener on slot 0, and etPass later receives null text.
                    viewModelOldPass = viewModel != null ? viewModel.oldPass : null;
                    updateRegistration(0, viewModelOldPass);
                    if (viewModelOldPass != null) {
                        viewModelOldPassGet = viewModelOldPass.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    viewModelNewPass = viewModel != null ? viewModel.newPass : null;
                    updateRegistration(1, viewModelNewPass);
                    if (viewModelNewPass != null) {
                        viewModelNewPassGet = viewModelNewPass.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each command goes to ViewAdapter.onClickCommand with its view and false; a null view
            // model passes null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBack, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPass, viewModelIvPassClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPsaaAgain, viewModelIvPassAgainClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelChangeClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPass, viewModelOldPassGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation, so each watcher is attached once rather than on
            // every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassAgainandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassAgain, viewModelNewPassGet);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
