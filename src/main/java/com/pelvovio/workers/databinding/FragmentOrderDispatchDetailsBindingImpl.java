/*
 * Connects the dispatch order details layout to a DispatchViewModel. The constructor maps the
 * inflated views into 58 slots and hands them to the superclass. After that, setViewModel or a
 * change in one of the model's observables sets a bit in mDirtyFlags, and executeBindings reads
 * those bits to refresh only the affected texts, visibilities and click commands. Observables are
 * watched through updateRegistration slots, and onFieldChange turns their callbacks back into the
 * matching dirty bit. The included toolbar binding is invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this one.
 */
package com.pelvovio.workers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.order.dispatch.receiving.DispatchViewModel;

public class FragmentOrderDispatchDetailsBindingImpl extends FragmentOrderDispatchDetailsBinding {

    /**
     * Describes the single include inside the root view (slot 0): the layout_toolbar layout fills
     * binding slot 14, which the constructor casts to LayoutToolbarBinding and passes on as
     * include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // 58 is the total slot count and must match the count given to mapBindings. Slots 15 to 57
        // are found by view id below. Slots 0 to 13 have no id entry and are located through the
        // binding tags the layout gives them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {14}, new int[] {R.layout.layout_toolbar});//include
        // Each entry maps a view id to its index in the bindings array, so moving a view to
        // another slot means changing it here and in the constructor casts together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state, 15);
        sViewsWithIds.put(R.id.tip, 16);
        sViewsWithIds.put(R.id.clList, 17);
        sViewsWithIds.put(R.id.serviceName, 18);
        sViewsWithIds.put(R.id.codeKey, 19);
        sViewsWithIds.put(R.id.code, 20);
        sViewsWithIds.put(R.id.tvNumberOfPeopleKey, 21);
        sViewsWithIds.put(R.id.numberOfPeople, 22);
        sViewsWithIds.put(R.id.totalNumberOfPeople, 23);
        sViewsWithIds.put(R.id.workTimeKey, 24);
        sViewsWithIds.put(R.id.workTime, 25);
        sViewsWithIds.put(R.id.tvEndTimeKey, 26);
        sViewsWithIds.put(R.id.tvEndTime, 27);
        sViewsWithIds.put(R.id.tvAddressKey, 28);
        sViewsWithIds.put(R.id.priceKey, 29);
        sViewsWithIds.put(R.id.price, 30);
        sViewsWithIds.put(R.id.tv_add_pay, 31);
        sViewsWithIds.put(R.id.sexKey, 32);
        sViewsWithIds.put(R.id.toolKey, 33);
        sViewsWithIds.put(R.id.tool, 34);
        sViewsWithIds.put(R.id.ageKey, 35);
        sViewsWithIds.put(R.id.protectKey, 36);
        sViewsWithIds.put(R.id.mark, 37);
        sViewsWithIds.put(R.id.tv_line, 38);
        sViewsWithIds.put(R.id.protect, 39);
        sViewsWithIds.put(R.id.contentKey, 40);
        sViewsWithIds.put(R.id.content, 41);
        sViewsWithIds.put(R.id.environmentKey, 42);
        sViewsWithIds.put(R.id.environment, 43);
        sViewsWithIds.put(R.id.rv_img, 44);
        sViewsWithIds.put(R.id.clMoney, 45);
        sViewsWithIds.put(R.id.tvListTimeKey, 46);
        sViewsWithIds.put(R.id.tvList, 47);
        sViewsWithIds.put(R.id.payMoneyKey, 48);
        sViewsWithIds.put(R.id.payMoney, 49);
        sViewsWithIds.put(R.id.refundAmount, 50);
        sViewsWithIds.put(R.id.totalAmount, 51);
        sViewsWithIds.put(R.id.butImg, 52);
        sViewsWithIds.put(R.id.tvReceiver, 53);
        sViewsWithIds.put(R.id.tvNum, 54);
        sViewsWithIds.put(R.id.view, 55);
        sViewsWithIds.put(R.id.rv, 56);
        sViewsWithIds.put(R.id.tvSigning, 57);
    }

    /**
     * mapBindings walks the inflated root and fills a 58-element array: tagged views by tag, the
     * toolbar through sIncludes, the rest through sViewsWithIds. The array then goes to the
     * private constructor.
     */
    public FragmentOrderDispatchDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDispatchDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable registration slots (0 to 8, matching the onFieldChange
        // cases). Each cast hands a mapped view to the superclass in its fixed parameter order, so
        // a wrong index here gives a field the wrong view or a ClassCastException.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[14]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[23]
            , (com.pelvovio.workers.widget.MediumBoldTextView) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[55]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags that mapBindings used to find the bound views, so they are not read as
        // binding tags again.
        this.ageValue.setTag(null);
        this.butText.setTag(null);
        this.cbAll.setTag(null);
        this.clBot.setTag(null);
        this.clBots.setTag(null);
        this.clListDetails.setTag(null);
        this.clReceivingOrders.setTag(null);
        // Registers the toolbar as a child binding so it takes part in this binding's rebind
        // cycle.
        setContainedBinding(this.include);
        // Slot 0 is the root ConstraintLayout, kept in a local field because the superclass has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sex.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAll.setTag(null);
        this.tvListVisi.setTag(null);
        this.tvOne.setTag(null);
        this.tvTwo.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 10, the catch-all bit, instead of ORing them in. Every mask
     * tested in executeBindings includes 0x400, so the next pass reads and applies every value.
     * The toolbar is invalidated too, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of its own dirty bits is set or the toolbar has work. The lock
     * matches the one setters and change callbacks take when they update mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 3 and passes it to setViewModel. Any other id returns false so the
     * caller knows the variable is not part of this layout. A value of another type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((DispatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 9 (0x200), notifies listeners of property 3 and schedules a
     * rebind. Bit 9 is in every view-model mask from 0x600 to 0x700, so each observable is read
     * again from the new model and registered again. A null model leaves every read at null or 0.
     */
    @Override
    public void setViewModel(@Nullable DispatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The toolbar gets the same owner, so anything lifecycle-aware it binds is observed on the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration reports a change, with
     * localFieldId naming the registration slot. For example, slot 2 is sexText and sets bit 0x4.
     * Returning true lets the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoubleBut((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelClBot((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSexText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelClListDetailsVisi((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeInclude((com.pelvovio.workers.databinding.LayoutToolbarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTvCLVisi((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelAgeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelVisiText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBomBut((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: it reacts only to fieldId 0, the whole-value change
     * an ObservableInt or ObservableField sends on set. It sets its own bit under the lock so the
     * next pass refreshes only the views that observable feeds.
     */
    private boolean onChangeViewModelDoubleBut(androidx.databinding.ObservableInt ViewModelDoubleBut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClBot(androidx.databinding.ObservableInt ViewModelClBot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSexText(androidx.databinding.ObservableField<java.lang.String> ViewModelSexText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClListDetailsVisi(androidx.databinding.ObservableInt ViewModelClListDetailsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.pelvovio.workers.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvCLVisi(androidx.databinding.ObservableInt ViewModelTvCLVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgeText(androidx.databinding.ObservableField<java.lang.String> ViewModelAgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisiText(androidx.databinding.ObservableField<java.lang.String> ViewModelVisiText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBomBut(androidx.databinding.ObservableInt ViewModelBomBut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first read the needed values from the model, then write them to the
     * views. Each step is guarded by a mask that joins its own bit with bit 9 (new model) and bit
     * 10 (full invalidation). Example: a sexText change leaves dirtyFlags at 0x4, so only the two
     * 0x604 blocks run and only the sex text is rewritten.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These initial values are what the views receive when the model or an observable is null.
        // Texts become null and visibilities 0, which is View.VISIBLE, so a missing model shows
        // every bound section.
        int viewModelDoubleButGet = 0;
        int viewModelBomButGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTvTwoClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToNavigationClickGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTvListVisiClick = null;
        java.lang.String viewModelVisiTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSexText = null;
        androidx.databinding.ObservableInt viewModelClBot = null;
        androidx.databinding.ObservableInt viewModelDoubleBut = null;
        java.lang.String viewModelSexTextGet = null;
        androidx.databinding.ObservableInt viewModelBomBut = null;
        com.pelvovio.workers.page.order.dispatch.receiving.DispatchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelTvCLVisi = null;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelClListDetailsVisiGet = 0;
        androidx.databinding.ObservableInt viewModelClListDetailsVisi = null;
        int viewModelClBotGet = 0;
        int viewModelTvCLVisiGet = 0;
        java.lang.String viewModelAgeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAgeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVisiText = null;

        // 0x7ef covers every bit except 0x10, so a pass whose only bit is the toolbar's reads
        // nothing from the view model.
        if ((dirtyFlags & 0x7efL) != 0) {
            // The click commands and the toolbar model are plain reads with no observable behind
            // them. They are refreshed only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvTwoClick
                    viewModelTvTwoClick = viewModel.getTvTwoClick();
                    // read viewModel.toNavigationClick
                    viewModelToNavigationClickGet = viewModel.getToNavigationClick();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.cancelClick
                    viewModelCancelClick = viewModel.getCancelClick();
                    // read viewModel.tvListVisiClick
                    viewModelTvListVisiClick = viewModel.getTvListVisiClick();
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.doubleBut
                    viewModelDoubleBut = viewModel.getDoubleBut();
                }
                // Moves the slot 0 listener to the current doubleBut instance and drops the old
                // one. With a null model it only unregisters, so a discarded model's changes no
                // longer mark this binding dirty.
                updateRegistration(0, viewModelDoubleBut);


                if (viewModelDoubleBut != null) {
                    // read viewModel.doubleBut.get()
                    viewModelDoubleButGet = viewModelDoubleBut.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clBot
                    viewModelClBot = viewModel.getClBot();
                }
                // cbAll and tvAll below both take this one value, so they share a visibility.
                updateRegistration(1, viewModelClBot);


                if (viewModelClBot != null) {
                    // read viewModel.clBot.get()
                    viewModelClBotGet = viewModelClBot.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sexText
                    viewModelSexText = viewModel.getSexText();
                }
                updateRegistration(2, viewModelSexText);


                if (viewModelSexText != null) {
                    // read viewModel.sexText.get()
                    viewModelSexTextGet = viewModelSexText.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clListDetailsVisi
                    viewModelClListDetailsVisi = viewModel.getClListDetailsVisi();
                }
                // Slot 3 feeds clListDetails; slot 4 is skipped in this sequence because it
                // belongs to the toolbar bit.
                updateRegistration(3, viewModelClListDetailsVisi);


                if (viewModelClListDetailsVisi != null) {
                    // read viewModel.clListDetailsVisi.get()
                    viewModelClListDetailsVisiGet = viewModelClListDetailsVisi.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tvCLVisi
                    viewModelTvCLVisi = viewModel.getTvCLVisi();
                }
                updateRegistration(5, viewModelTvCLVisi);


                if (viewModelTvCLVisi != null) {
                    // read viewModel.tvCLVisi.get()
                    viewModelTvCLVisiGet = viewModelTvCLVisi.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ageText
                    viewModelAgeText = viewModel.getAgeText();
                }
                updateRegistration(6, viewModelAgeText);


                if (viewModelAgeText != null) {
                    // read viewModel.ageText.get()
                    viewModelAgeTextGet = viewModelAgeText.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visiText
                    viewModelVisiText = viewModel.getVisiText();
                }
                updateRegistration(7, viewModelVisiText);


                if (viewModelVisiText != null) {
                    // read viewModel.visiText.get()
                    viewModelVisiTextGet = viewModelVisiText.get();
                }
            }
            // bomBut drives clBots while doubleBut drives clBot, with separate bits, so a change
            // to one does not rewrite the other.
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bomBut
                    viewModelBomBut = viewModel.getBomBut();
                }
                updateRegistration(8, viewModelBomBut);


                if (viewModelBomBut != null) {
                    // read viewModel.bomBut.get()
                    viewModelBomButGet = viewModelBomBut.get();
                }
            }
        }
        // Each write reuses the mask of the read that produced its value, so a view is touched
        // only when that value may have changed.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageValue, viewModelAgeTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.butText, viewModelVisiTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The observable's int goes straight to setVisibility, so the model must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.cbAll.setVisibility(viewModelClBotGet);
            this.tvAll.setVisibility(viewModelClBotGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.clBot.setVisibility(viewModelDoubleButGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.clBots.setVisibility(viewModelBomButGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.clListDetails.setVisibility(viewModelClListDetailsVisiGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.clReceivingOrders.setVisibility(viewModelTvCLVisiGet);
        }
        // The toolbar model and the four click commands are applied together because all five come
        // from the 0x600 reads.
        if ((dirtyFlags & 0x600L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAddress, viewModelToNavigationClickGet, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvListVisi, viewModelTvListVisiClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOne, viewModelCancelClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTwo, viewModelTvTwoClick, false);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sex, viewModelSexTextGet);
        }
        // Runs the toolbar's own pending bindings after its view model was set above, so the
        // toolbar reflects the new model in this same pass.
        executeBindingsOn(include);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.doubleBut
        flag 1 (0x2L): viewModel.clBot
        flag 2 (0x4L): viewModel.sexText
        flag 3 (0x8L): viewModel.clListDetailsVisi
        flag 4 (0x10L): include
        flag 5 (0x20L): viewModel.tvCLVisi
        flag 6 (0x40L): viewModel.ageText
        flag 7 (0x80L): viewModel.visiText
        flag 8 (0x100L): viewModel.bomBut
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
