/*
 * Connects the receiving-orders detail layout to its view model with Android data binding. Both
 * setViewModel and the ObservableField change callbacks set bits in mDirtyFlags and then schedule
 * a rebind. executeBindings then reads only the values whose bits are set and writes them into the
 * text views and click handlers. The included toolbar binding keeps its own flags, and this
 * binding invalidates it, gives it a lifecycle owner and executes it. mDirtyFlags is shared
 * between the notifying thread and the binding pass, so every read or write of it happens under
 * synchronized(this).
 */
package com.pelvovio.workers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentReceivingOrdersDetailBindingImpl extends FragmentReceivingOrdersDetailBinding  {

    /**
     * Describes the single included toolbar layout at root index 0; its binding lands in slot 12
     * of the 19-slot bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {12},
            new int[] {com.pelvovio.workers.R.layout.layout_toolbar});
        // Views that have IDs but no bound expressions, mapped to slots 13 to 18 so mapBindings
        // still places them in the array handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvovio.workers.R.id.scrollView, 13);
        sViewsWithIds.put(com.pelvovio.workers.R.id.map_container, 14);
        sViewsWithIds.put(com.pelvovio.workers.R.id.mapView, 15);
        sViewsWithIds.put(com.pelvovio.workers.R.id.slLat, 16);
        sViewsWithIds.put(com.pelvovio.workers.R.id.llLat, 17);
        sViewsWithIds.put(com.pelvovio.workers.R.id.rv_img, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views kept only in this class; each number is the view's slot in the bindings array,
     * so mboundView10 comes from bindings[10].
     */
    @NonNull
    private final com.pelvovio.workers.widget.MediumBoldTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated root once and returns the 19-element array that the private
     * constructor casts into typed fields.
     */
    public FragmentReceivingOrdersDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentReceivingOrdersDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, ids 0 to 9, that onFieldChange dispatches on
        // and that updateRegistration uses in executeBindings.
        super(bindingComponent, root, 10
            , (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.pelvovio.workers.widget.MapContainer) bindings[14]
            , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.lihang.ShadowLayout) bindings[16]
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the toolbar binding as a child of this one so that it takes part in this
        // binding's lifecycle.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag mapBindings used to find this view, leaving the tag free for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelvovio.workers.widget.MediumBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.slSubmit.setTag(null);
        this.tvMoney.setTag(null);
        this.tvProtect.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Forces the first full bind, because none of the view-model bits have been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, and every section mask in executeBindings (0xffe, 0xc00 and
                // each 0xc00-plus-field mask) includes it, so this single bit makes every value be
                // read and written; flag 0 is left clear because the include is invalidated
                // directly below.
                mDirtyFlags = 0x800L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately or it
        // would keep stale values.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit either in this binding's flags or in the included toolbar's, so
            // both must be checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable; any other id returns false so the caller knows
        // this layout does not declare it.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.receiving_orders.receiving_orders_detail.ReceivingOrdersDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.receiving_orders.receiving_orders_detail.ReceivingOrdersDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every 0xc00-based mask, so replacing the view model re-reads all
            // fields and commands, re-registers listeners on the new model's fields and drops them
            // from the old one's.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId n matches the n passed to updateRegistration and marks bit 1<<n; for
        // example, id 8 (cost) sets 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.pelvovio.workers.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelWorkName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProtect((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelWorkEnv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTools((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelWorkContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.pelvovio.workers.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the slot dirty; returning true
        // tells the base class that a rebind is needed, and every onChange method below follows
        // this pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkName(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProtect(androidx.databinding.ObservableField<java.lang.String> ViewModelProtect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(androidx.databinding.ObservableField<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkEnv(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkEnv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTools(androidx.databinding.ObservableField<java.lang.String> ViewModelTools, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCost(androidx.databinding.ObservableField<java.lang.String> ViewModelCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkContent(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWorkContentGet = null;
        java.lang.String viewModelWorkNameGet = null;
        java.lang.String viewModelProtectGet = null;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.pelvovio.workers.page.receiving_orders.receiving_orders_detail.ReceivingOrdersDetailViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToConfirmationClickCommand = null;
        java.lang.String viewModelDistanceGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToNavigationClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWorkName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProtect = null;
        java.lang.String viewModelStartDateGet = null;
        java.lang.String viewModelWorkEnvGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWorkEnv = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistance = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTools = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCost = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelToolsGet = null;
        java.lang.String viewModelCostGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWorkContent = null;

        // 0xffe covers every flag except flag 0; when only the toolbar changed, no view-model
        // value is read, but the toolbar binding is still executed at the end.
        if ((dirtyFlags & 0xffeL) != 0) {


            // Each mask is 0xc00 plus one field bit; if only workName changed, dirty is 0x2, so
            // 0x2 & 0xc02 is non-zero while 0x2 & 0xc04 is zero and protect is skipped.
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.workName
                    viewModelWorkName = viewModel.workName;
                }
                // Moves the listener in slot 1 to the current field; when there is no view model,
                // null is registered and the old listener is removed.
                updateRegistration(1, viewModelWorkName);


                // A missing field leaves the text value null, and that null is still written to
                // the view below.
                if (viewModelWorkName != null) {
                    // read viewModel.workName.get()
                    viewModelWorkNameGet = viewModelWorkName.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.protect
                    viewModelProtect = viewModel.protect;
                }
                updateRegistration(2, viewModelProtect);


                if (viewModelProtect != null) {
                    // read viewModel.protect.get()
                    viewModelProtectGet = viewModelProtect.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.distance
                    viewModelDistance = viewModel.distance;
                }
                updateRegistration(3, viewModelDistance);


                if (viewModelDistance != null) {
                    // read viewModel.distance.get()
                    viewModelDistanceGet = viewModelDistance.get();
                }
            }
            // The commands and toolbarViewModel are plain fields with no change listener, so they
            // are re-read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toNavigationClick
                        viewModelToNavigationClickCommand = viewModel.toNavigationClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
                    if (viewModel != null) {
                        // read viewModel.toConfirmationClick
                        viewModelToConfirmationClickCommand = viewModel.toConfirmationClick;
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.startDate;
                }
                updateRegistration(4, viewModelStartDate);


                if (viewModelStartDate != null) {
                    // read viewModel.startDate.get()
                    viewModelStartDateGet = viewModelStartDate.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.workEnv
                    viewModelWorkEnv = viewModel.workEnv;
                }
                updateRegistration(5, viewModelWorkEnv);


                if (viewModelWorkEnv != null) {
                    // read viewModel.workEnv.get()
                    viewModelWorkEnvGet = viewModelWorkEnv.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(6, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tools
                    viewModelTools = viewModel.tools;
                }
                updateRegistration(7, viewModelTools);


                if (viewModelTools != null) {
                    // read viewModel.tools.get()
                    viewModelToolsGet = viewModelTools.get();
                }
            }
            // 0xd00 is 0xc00 with the cost bit 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cost
                    viewModelCost = viewModel.cost;
                }
                updateRegistration(8, viewModelCost);


                if (viewModelCost != null) {
                    // read viewModel.cost.get()
                    viewModelCostGet = viewModelCost.get();
                }
            }
            // 0xe00 is 0xc00 with the workContent bit 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.workContent
                    viewModelWorkContent = viewModel.workContent;
                }
                updateRegistration(9, viewModelWorkContent);


                if (viewModelWorkContent != null) {
                    // read viewModel.workContent.get()
                    viewModelWorkContentGet = viewModelWorkContent.get();
                }
            }
        }
        // Each write uses the same mask as its read, because the locals stay null in a pass that
        // did not read them, and writing them would blank views that did not change.
        if ((dirtyFlags & 0xc00L) != 0) {

            // With no view model, null is passed to the toolbar and to both click commands.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelToNavigationClickCommand, false);
            ViewAdapter.onClickCommand(this.slSubmit, viewModelToConfirmationClickCommand, false);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The text adapter compares the new text with the current text and can skip identical
            // values, so writing the same string again does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWorkNameGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelWorkEnvGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStartDateGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDistanceGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelToolsGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelWorkContentGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // tvMoney shows the cost field and is guarded by its 0xd00 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelCostGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProtect, viewModelProtectGet);
        }
        // Runs the toolbar's own pending bindings after setToolbarViewModel, so the toolbar sees
        // the model set in this pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.workName
        flag 2 (0x4L): viewModel.protect
        flag 3 (0x8L): viewModel.distance
        flag 4 (0x10L): viewModel.startDate
        flag 5 (0x20L): viewModel.workEnv
        flag 6 (0x40L): viewModel.address
        flag 7 (0x80L): viewModel.tools
        flag 8 (0x100L): viewModel.cost
        flag 9 (0x200L): viewModel.workContent
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
