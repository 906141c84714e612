/*
 * Binds an invoice-information screen to its view model. Seven string fields (name, no, address,
 * mobile, bank, bankNo, money) fill seven TextViews, two click commands go to a row and a
 * ShadowLayout, and the toolbar model goes to an included toolbar binding. All state sits in one
 * bitmask, mDirtyFlags, guarded by synchronized(this): field listeners set bits 0-6, setViewModel
 * sets bit 7 and invalidateAll sets bit 8. executeBindings takes and clears the mask, then
 * re-reads and re-registers only the fields whose own bit or bit 7 or 8 is set. It writes just
 * those views and then runs the toolbar binding.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentInvoiceInfoBindingImpl extends FragmentInvoiceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: indices 0 to 9 hold this layout's own views and index 10 holds the
        // included toolbar binding, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar layout is included under the view in slot 0, and its binding is stored in
        // slot 10 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {R.layout.layout_toolbar});
        // No views are mapped by id alone; every slot is filled from the layout's own views or the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.pelvovio.workers.databinding.LayoutToolbarBinding mboundView0;
    /**
     * Root LinearLayout from slot 0; the toolbar binding above comes from slot 10, not slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * The row that receives the view model's chooseHeaderClick command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2 to mboundView8 show, in order, name, no, address, mobile, bank, bankNo and
     * money.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Receives the view model's submitClick command.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView9;

    public FragmentInvoiceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 11-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable-field listener slots, one per string field, matching
        // localFieldId 0 to 6 in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[10];
        // Makes the toolbar binding a child of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been picked up from the bindings array.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.lihang.ShadowLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Runs after every view field is assigned. It replaces the all-ones initial mask with bit
        // 8, so the first executeBindings pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 is set, yet every mask tested in executeBindings includes 0x100, so
                // all views still refresh; for example 0x100 & 0x181 = 0x100, which is nonzero.
                mDirtyFlags = 0x100L;
        }
        // The toolbar binding is invalidated as well, so its views also refresh on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the included toolbar binding still
            // has work of its own.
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
        // Id 3 is the only variable this layout accepts. Any other id changes nothing and returns
        // false, so the caller can tell the value was ignored.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.invoicing.invoiceing_info.InvoicingInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.invoicing.invoiceing_info.InvoicingInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is part of every inner mask in executeBindings. A new view model, or null,
            // therefore re-reads all seven fields, the toolbar model and both commands.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that property 3 changed, then schedules a pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same owner, so both bindings share one lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 no, 1 bank,
        // 2 mobile, 3 money, 4 address, 5 bankNo, 6 name. The boolean result says whether a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBankNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNo(androidx.databinding.ObservableField<java.lang.String> ViewModelNo, int fieldId) {
        // Only field id 0 sets the bit; ObservableField.set notifies with that id, and any other
        // id returns false. The six handlers below repeat this pattern with bits 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBank(androidx.databinding.ObservableField<java.lang.String> ViewModelBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankNo(androidx.databinding.ObservableField<java.lang.String> ViewModelBankNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. Bits flagged while this pass runs are kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseHeaderClickGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitClickGet = null;
        // The view model is read once into a local, so the whole pass works from one object. A
        // setViewModel made meanwhile sets bit 7 for the next pass.
        com.pelvovio.workers.page.mine.invoicing.invoiceing_info.InvoicingInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelBankGet = null;
        java.lang.String viewModelMobileGet = null;
        java.lang.String viewModelMoneyGet = null;
        java.lang.String viewModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBank = null;
        java.lang.String viewModelBankNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankNo = null;

        // 0x1ff covers bits 0 to 8; if none is set, nothing is read. Each inner mask is one
        // field's bit plus 0x180, the view-model and full-refresh bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: after only viewModel.no.set(...) the mask is 0x1. Then 0x1 & 0x181 is
            // nonzero here, while 0x180, 0x182 and the other masks give 0, so only mboundView3 is
            // rewritten.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.no
                    viewModelNo = viewModel.no;
                }
                // Re-registers slot 0 on the current field object, so a field from a replaced view
                // model no longer sets bit 0. With a null view model, null is passed and the slot
                // keeps no listener.
                updateRegistration(0, viewModelNo);


                if ((dirtyFlags & 0x181L) != 0) {
                    // A null view model or field leaves viewModelNoGet null, and that null is what
                    // mboundView3 receives.
                    if (viewModelNo != null) {
                        // read viewModel.no.get()
                        viewModelNoGet = viewModelNo.get();
                    }
                }
            }
        // The toolbar model and both commands have no listener, so they are read only when bit 7
        // or 8 is set.
        if ((dirtyFlags & 0x180L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.chooseHeaderClick
                    viewModelChooseHeaderClickGet = viewModel.chooseHeaderClick;
                    // read viewModel.submitClick
                    viewModelSubmitClickGet = viewModel.submitClick;
                }
            }

            // The bank, mobile, money, address, bankNo and name blocks repeat the no block, using
            // listener slots 1 to 6 and bits 0x2 to 0x40.
            if ((dirtyFlags & 0x182L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bank
                    viewModelBank = viewModel.bank;
                }
                updateRegistration(1, viewModelBank);


                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModelBank != null) {
                        // read viewModel.bank.get()
                        viewModelBankGet = viewModelBank.get();
                    }
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.mobile;
                }
                updateRegistration(2, viewModelMobile);


                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read viewModel.money
                    viewModelMoney = viewModel.money;
                }
                updateRegistration(3, viewModelMoney);


                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(4, viewModelAddress);


                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.bankNo
                    viewModelBankNo = viewModel.bankNo;
                }
                updateRegistration(5, viewModelBankNo);


                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelBankNo != null) {
                        // read viewModel.bankNo.get()
                        viewModelBankNoGet = viewModelBankNo.get();
                    }
                }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(6, viewModelName);


                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
                }
            }
        }
        // Views are written only after all reads, each under the same mask used for its read, so
        // no view is set from a value this pass did not read.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            // With a null view model both commands are null, and null is what the row and the
            // ShadowLayout receive.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelChooseHeaderClickGet, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelSubmitClickGet, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Name goes to mboundView2; the blocks below pair no, address, mobile, bank, bankNo
            // and money with views 3 to 8 under their own masks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNoGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBankGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBankNoGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMoneyGet);
        }
        // Runs the toolbar binding's pending work now, after it received its toolbar model above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.no
        flag 1 (0x2L): viewModel.bank
        flag 2 (0x4L): viewModel.mobile
        flag 3 (0x8L): viewModel.money
        flag 4 (0x10L): viewModel.address
        flag 5 (0x20L): viewModel.bankNo
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
