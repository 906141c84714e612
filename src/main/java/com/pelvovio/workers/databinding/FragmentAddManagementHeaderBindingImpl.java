/*
 * Connects the fragment_add_management_header layout to an AddManagementHeaderViewModel in both
 * directions. executeBindings copies six ObservableField strings (name, no, address, mobile, bank,
 * bankNo) into six EditTexts, and six InverseBindingListeners write each user edit back into the
 * matching field. Which views are refreshed is driven by the bits in mDirtyFlags: bits 0 to 5 mark
 * one changed field each, 0x40 marks a new view model and 0x80 marks a full refresh. Those bits
 * are set by onFieldChange, setViewModel and invalidateAll, and executeBindings consumes them. The
 * included toolbar binding receives the model's toolbarViewModel and is invalidated, flushed and
 * given the lifecycle owner along with this binding.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

public class FragmentAddManagementHeaderBindingImpl extends FragmentAddManagementHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine view slots in all; the root (slot 0) includes layout_toolbar, whose binding is
        // stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        // Null because every view used here is located through its binding tag, so no id lookup
        // table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Binding of the included toolbar layout; it has its own dirty state, which is why several
     * methods here forward to it.
     */
    @NonNull
    private final LayoutToolbarBinding mboundView01;
    /**
     * Runs when the user edits etName: it reads the text, or an empty string if there is none, and
     * stores it in viewModel.name. Nothing is written when the model or its field is null. The set
     * then comes back through onFieldChange as a rebind, and TextViewBindingAdapter.setText skips
     * text that has not changed, so the loop stops there.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            com.pelvovio.workers.page.mine.invoicing.add_management_header.AddManagementHeaderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModelName = viewModel.name;
                if (viewModelName != null) {
                    viewModelName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as above, from etNo into viewModel.no.
     */
    private androidx.databinding.InverseBindingListener etNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNo);
            androidx.databinding.ObservableField<java.lang.String> viewModelNo = null;
            com.pelvovio.workers.page.mine.invoicing.add_management_header.AddManagementHeaderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModelNo = viewModel.no;
                if (viewModelNo != null) {
                    viewModelNo.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back, from the third-slot EditText into viewModel.address.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
            com.pelvovio.workers.page.mine.invoicing.add_management_header.AddManagementHeaderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModelAddress = viewModel.address;
                if (viewModelAddress != null) {
                    viewModelAddress.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back, from the fourth-slot EditText into viewModel.mobile.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            com.pelvovio.workers.page.mine.invoicing.add_management_header.AddManagementHeaderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModelMobile = viewModel.mobile;
                if (viewModelMobile != null) {
                    viewModelMobile.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back, from the fifth-slot EditText into viewModel.bank.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            androidx.databinding.ObservableField<java.lang.String> viewModelBank = null;
            com.pelvovio.workers.page.mine.invoicing.add_management_header.AddManagementHeaderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModelBank = viewModel.bank;
                if (viewModelBank != null) {
                    viewModelBank.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back, from the sixth-slot EditText into viewModel.bankNo.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            androidx.databinding.ObservableField<java.lang.String> viewModelBankNo = null;
            com.pelvovio.workers.page.mine.invoicing.add_management_header.AddManagementHeaderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModelBankNo = viewModel.bankNo;
                if (viewModelBankNo != null) {
                    viewModelBankNo.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and returns the nine views and included bindings by
     * slot number; the private constructor then picks them out.
     */
    public FragmentAddManagementHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddManagementHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, one for each ObservableField registered in executeBindings; slots
        // 1, 2 and 7 become the superclass fields etName, etNo and slSubmit.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.lihang.ShadowLayout) bindings[7]
            );
        this.mboundView01 = (LayoutToolbarBinding) bindings[8];
        // Registers the toolbar binding as a child so that it is tied to this binding's lifecycle
        // and rebinding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view no longer carries a
        // binding tag.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.etName.setTag(null);
        this.etNo.setTag(null);
        this.slSubmit.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Sets 0x80, so the first executeBindings fills every view and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 instead of OR-ing, because every mask in executeBindings
     * includes 0x80, and this bit alone refreshes all views. It also cascades to the toolbar
     * binding before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included toolbar also counts, so a caller waiting on this binding sees
     * that child's unflushed changes too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the view-model variable is known here, under the id that setViewModel also announces;
     * any other id returns false and is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.invoicing.add_management_header.AddManagementHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which is present in all six text masks and the toolbar/click mask. So a new
     * model, or null, rereads every field and re-registers each observer on the new model's
     * fields.
     */
    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.invoicing.add_management_header.AddManagementHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered ObservableField reports a change, with localFieldId being the slot
     * passed to updateRegistration. For example, a change to address (slot 2) sets bit 0x4; only
     * the 0xc4 blocks match, so only the address EditText is rewritten. Changes with another
     * fieldId, or from a slot outside 0 to 5, are reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads values from the model first and applies them to views afterwards, each step guarded by
     * the same masks. A null model leaves every value null, so all six EditTexts are set to null
     * text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock; a change arriving while views are
        // updated sets new bits that are handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovio.workers.page.mine.invoicing.add_management_header.AddManagementHeaderViewModel viewModel = mViewModel;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddInvoiceHeaderClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNo = null;
        java.lang.String viewModelNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBank = null;
        java.lang.String viewModelBankGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankNo = null;
        java.lang.String viewModelBankNoGet = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // toolbarViewModel and addInvoiceHeaderClick are plain fields with no observer, so
            // they are reread only when the model is replaced (0x40) or on a full refresh (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        viewModelAddInvoiceHeaderClick = viewModel.addInvoiceHeaderClick;
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    viewModelName = viewModel != null ? viewModel.name : null;
                    // Moves the slot 0 observer onto the current name field, or drops it when the
                    // field is null, so a later set on a replaced field no longer triggers this
                    // binding.
                    updateRegistration(0, viewModelName);
                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    viewModelNo = viewModel != null ? viewModel.no : null;
                    updateRegistration(1, viewModelNo);
                    if (viewModelNo != null) {
                        viewModelNoGet = viewModelNo.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    viewModelAddress = viewModel != null ? viewModel.address : null;
                    updateRegistration(2, viewModelAddress);
                    if (viewModelAddress != null) {
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    viewModelMobile = viewModel != null ? viewModel.mobile : null;
                    updateRegistration(3, viewModelMobile);
                    if (viewModelMobile != null) {
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    viewModelBank = viewModel != null ? viewModel.bank : null;
                    updateRegistration(4, viewModelBank);
                    if (viewModelBank != null) {
                        viewModelBankGet = viewModelBank.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    viewModelBankNo = viewModel != null ? viewModel.bankNo : null;
                    updateRegistration(5, viewModelBankNo);
                    if (viewModelBankNo != null) {
                        viewModelBankNoGet = viewModelBankNo.get();
                    }
            }
        }
        // Hands the toolbar its own model and wires slSubmit's clicks to addInvoiceHeaderClick.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.slSubmit, viewModelAddInvoiceHeaderClick, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNo, viewModelNoGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMobileGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBankGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBankNoGet);
        }
        // Only on a full refresh: each EditText gets a text watcher that calls its write-back
        // listener. Because these are attached once, a later setViewModel changes where edits are
        // stored without attaching watchers again.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // Runs the toolbar binding's pending updates right away, after it has received its toolbar
        // model above.
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
