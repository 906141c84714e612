/*
 * Connects the fragment_add_money layout to an AddMoneyViewModel. The amount text flows both ways
 * between etMoney and the model's addMoney field. A clear button gets its visibility from an
 * ObservableInt and its click from a command, and a second button and etMoney's focus changes are
 * wired to further commands. mDirtyFlags decides what each executeBindings pass updates: 0x2 marks
 * addMoney, 0x4 marks the visibility value, 0x8 marks a new view model and 0x10 marks a full
 * refresh. The included toolbar binding is fed, invalidated, flushed and given the lifecycle owner
 * together with this binding.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

public class FragmentAddMoneyBindingImpl extends FragmentAddMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; the root includes layout_toolbar, whose binding goes to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // etText has no binding expressions, so mapBindings finds it by its id and places it in
        // slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_text, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.pelvovio.workers.databinding.LayoutToolbarBinding layoutToolbar;
    /**
     * When the user edits etMoney, the text, or an empty string if there is none, is stored in the
     * model's addMoney field. It is skipped while the model or the field is null.
     */
    private androidx.databinding.InverseBindingListener etMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            androidx.databinding.ObservableField<java.lang.String> viewModelAddMoney = null;
            com.pelvovio.workers.page.order.seize.addmoney.AddMoneyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModelAddMoney = viewModel.getAddMoney();
                if (viewModelAddMoney != null) {
                    viewModelAddMoney.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentAddMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots; executeBindings registers slots 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            );
        this.etMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.layoutToolbar = (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[4];
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10; every mask in executeBindings contains it, so every view is refreshed and
     * the text watcher is attached. The toolbar binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending updates in the included toolbar also count as pending here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the view-model variable is known here; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.order.seize.addmoney.AddMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of masks 0x18, 0x1a and 0x1c, so a new model, or null, rereads the commands,
     * the amount and the visibility, and moves the observers onto the new model's fields.
     */
    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.order.seize.addmoney.AddMoneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a change in a registered observable to its bit. For example, a change in the visibility
     * ObservableInt (slot 2) sets 0x4, which matches only the 0x1c blocks, so only the clear
     * button's visibility is updated.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovio.workers.page.order.seize.addmoney.AddMoneyViewModel viewModel = mViewModel;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnFocusChangeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClearUserNameOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAdd = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddMoney = null;
        java.lang.String viewModelAddMoneyGet = null;
        androidx.databinding.ObservableInt viewModelClearBtnVisibility = null;
        // Stays 0 when the model or its ObservableInt is null, and 0 is the value of View.VISIBLE,
        // so the clear button is then shown.
        int viewModelClearBtnVisibilityGet = 0;

        if ((dirtyFlags & 0x1eL) != 0) {
            // The commands and toolbarViewModel are plain values with no observer, so they are
            // reread only when the model is replaced or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        viewModelOnFocusChangeCommand = viewModel.getOnFocusChangeCommand();
                        viewModelClearUserNameOnClickCommand = viewModel.getClearUserNameOnClickCommand();
                        viewModelAdd = viewModel.getAdd();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    viewModelAddMoney = viewModel != null ? viewModel.getAddMoney() : null;
                    updateRegistration(1, viewModelAddMoney);
                    if (viewModelAddMoney != null) {
                        viewModelAddMoneyGet = viewModelAddMoney.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    viewModelClearBtnVisibility = viewModel != null ? viewModel.getClearBtnVisibility() : null;
                    updateRegistration(2, viewModelClearBtnVisibility);
                    if (viewModelClearBtnVisibility != null) {
                        viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, viewModelAddMoneyGet);
        }
        // Attached only on a full refresh; later model changes reuse this watcher because the
        // listener reads mViewModel each time.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.etMoney, viewModelOnFocusChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelClearUserNameOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelAdd, false);
            this.layoutToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView2.setVisibility(viewModelClearBtnVisibilityGet);
        }
        // Flushes the toolbar binding's pending updates now that it has its toolbar model.
        executeBindingsOn(layoutToolbar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
