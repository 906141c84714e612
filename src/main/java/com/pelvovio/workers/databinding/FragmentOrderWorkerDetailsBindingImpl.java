/*
 * Binds the worker-details order screen's views to a WorkerDetailsViewModel and keeps them in step
 * with it. mapBindings walks the inflated tree once and fills a 75-slot array, which the
 * constructor hands to the superclass as typed view fields. Setters and observable callbacks set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits,
 * reads only the view-model values whose bits are set, and pushes them into view visibility, click
 * commands and the included toolbar. The toolbar binding is a child: invalidation, pending checks,
 * lifecycle owner and binding passes are all forwarded to it.
 */
package com.pelvovio.workers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOrderWorkerDetailsBindingImpl extends FragmentOrderWorkerDetailsBinding {

    /**
     * Tells mapBindings that slot 0 contains one included layout, layout_toolbar, whose binding
     * goes into slot 11 of the bindings array; 75 is the total slot count and must equal the size
     * passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to its slot in the bindings array, so mapBindings can place views that
     * are found by id rather than by a data-binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 75 here and the 75 in the public constructor's mapBindings call must stay equal,
        // because every index read from bindings must fall in 0..74.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(75);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {11},
            new int[] {com.pelvovio.workers.R.layout.layout_toolbar});
        // Slots 12 through 74 are filled from this table; slots 0 to 10 are tagged views and slot
        // 11 is the include, so a new id needs an unused slot and a matching cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvovio.workers.R.id.nsv, 12);
        sViewsWithIds.put(com.pelvovio.workers.R.id.state, 13);
        sViewsWithIds.put(com.pelvovio.workers.R.id.tip, 14);
        sViewsWithIds.put(com.pelvovio.workers.R.id.receiverNameKey, 15);
        sViewsWithIds.put(com.pelvovio.workers.R.id.receiverName, 16);
        sViewsWithIds.put(com.pelvovio.workers.R.id.sexKey, 17);
        sViewsWithIds.put(com.pelvovio.workers.R.id.sex, 18);
        sViewsWithIds.put(com.pelvovio.workers.R.id.heightKey, 19);
        sViewsWithIds.put(com.pelvovio.workers.R.id.height, 20);
        sViewsWithIds.put(com.pelvovio.workers.R.id.weightKey, 21);
        sViewsWithIds.put(com.pelvovio.workers.R.id.weight, 22);
        sViewsWithIds.put(com.pelvovio.workers.R.id.ageKey, 23);
        sViewsWithIds.put(com.pelvovio.workers.R.id.age, 24);
        sViewsWithIds.put(com.pelvovio.workers.R.id.proficientInKey, 25);
        sViewsWithIds.put(com.pelvovio.workers.R.id.proficientIn, 26);
        sViewsWithIds.put(com.pelvovio.workers.R.id.briefIntroductionKey, 27);
        sViewsWithIds.put(com.pelvovio.workers.R.id.briefIntroduction, 28);
        sViewsWithIds.put(com.pelvovio.workers.R.id.starRatingKey, 29);
        sViewsWithIds.put(com.pelvovio.workers.R.id.starRating, 30);
        sViewsWithIds.put(com.pelvovio.workers.R.id.tv_no_rating, 31);
        sViewsWithIds.put(com.pelvovio.workers.R.id.receivingTimeKey, 32);
        sViewsWithIds.put(com.pelvovio.workers.R.id.receivingTime, 33);
        sViewsWithIds.put(com.pelvovio.workers.R.id.expectedTimeKey, 34);
        sViewsWithIds.put(com.pelvovio.workers.R.id.expectedTime, 35);
        sViewsWithIds.put(com.pelvovio.workers.R.id.expectedEndTimeKey, 36);
        sViewsWithIds.put(com.pelvovio.workers.R.id.expectedEndTime, 37);
        sViewsWithIds.put(com.pelvovio.workers.R.id.pushTimeKey, 38);
        sViewsWithIds.put(com.pelvovio.workers.R.id.pushTime, 39);
        sViewsWithIds.put(com.pelvovio.workers.R.id.startTimeKey, 40);
        sViewsWithIds.put(com.pelvovio.workers.R.id.startTime, 41);
        sViewsWithIds.put(com.pelvovio.workers.R.id.realWorkHourKey, 42);
        sViewsWithIds.put(com.pelvovio.workers.R.id.realWorkHour, 43);
        sViewsWithIds.put(com.pelvovio.workers.R.id.endTimeKey, 44);
        sViewsWithIds.put(com.pelvovio.workers.R.id.endTime, 45);
        sViewsWithIds.put(com.pelvovio.workers.R.id.payTimeKey, 46);
        sViewsWithIds.put(com.pelvovio.workers.R.id.payTime, 47);
        sViewsWithIds.put(com.pelvovio.workers.R.id.extTimeKey, 48);
        sViewsWithIds.put(com.pelvovio.workers.R.id.extTime, 49);
        sViewsWithIds.put(com.pelvovio.workers.R.id.refundMoneyTimeKey, 50);
        sViewsWithIds.put(com.pelvovio.workers.R.id.refundMoneyTime, 51);
        sViewsWithIds.put(com.pelvovio.workers.R.id.orderFeesKey, 52);
        sViewsWithIds.put(com.pelvovio.workers.R.id.orderFees, 53);
        sViewsWithIds.put(com.pelvovio.workers.R.id.addMoneyKey, 54);
        sViewsWithIds.put(com.pelvovio.workers.R.id.addMoney, 55);
        sViewsWithIds.put(com.pelvovio.workers.R.id.payMoney, 56);
        sViewsWithIds.put(com.pelvovio.workers.R.id.refundMoneyKey, 57);
        sViewsWithIds.put(com.pelvovio.workers.R.id.refundMoney, 58);
        sViewsWithIds.put(com.pelvovio.workers.R.id.totalCostKey, 59);
        sViewsWithIds.put(com.pelvovio.workers.R.id.totalCost, 60);
        sViewsWithIds.put(com.pelvovio.workers.R.id.employmentContract, 61);
        sViewsWithIds.put(com.pelvovio.workers.R.id.cl, 62);
        sViewsWithIds.put(com.pelvovio.workers.R.id.img, 63);
        sViewsWithIds.put(com.pelvovio.workers.R.id.nameContract, 64);
        sViewsWithIds.put(com.pelvovio.workers.R.id.timeContract, 65);
        sViewsWithIds.put(com.pelvovio.workers.R.id.sl_avatar, 66);
        sViewsWithIds.put(com.pelvovio.workers.R.id.avatar, 67);
        sViewsWithIds.put(com.pelvovio.workers.R.id.name, 68);
        sViewsWithIds.put(com.pelvovio.workers.R.id.starRatingId, 69);
        sViewsWithIds.put(com.pelvovio.workers.R.id.rvTag, 70);
        sViewsWithIds.put(com.pelvovio.workers.R.id.comment, 71);
        sViewsWithIds.put(com.pelvovio.workers.R.id.serviceKey, 72);
        sViewsWithIds.put(com.pelvovio.workers.R.id.service, 73);
        sViewsWithIds.put(com.pelvovio.workers.R.id.time, 74);
    }
    /**
     * Root LinearLayout from slot 0; it is kept here because no superclass field receives it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point: mapBindings resolves every slot from the root view before the private
     * constructor casts them.
     */
    public FragmentOrderWorkerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] is cast to the type the superclass constructor expects at that position, so
     * the argument order must match that signature exactly; a wrong index fails with a
     * ClassCastException or binds the wrong view. The 8 is the number of observable slots,
     * matching localFieldId cases 0 to 7 in onFieldChange.
     */
    private FragmentOrderWorkerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[63]
            , (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[11]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[64]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.lihang.ShadowLayout) bindings[66]
            , (per.wsj.library.AndRatingBar) bindings[30]
            , (per.wsj.library.AndRatingBar) bindings[69]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Views located through layout tags have those tags cleared here, so the tags do not stay
        // on views that the app may use for its own setTag data.
        this.addM.setTag(null);
        this.clAddMoney.setTag(null);
        this.clBot.setTag(null);
        this.clList.setTag(null);
        this.clListTime.setTag(null);
        this.clMoney.setTag(null);
        this.clView.setTag(null);
        this.goComment.setTag(null);
        // Registers the toolbar binding as a child, so a change it reports arrives through
        // onFieldChange as local field 6.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toCancel.setTag(null);
        this.tvSigning.setTag(null);
        // Marks the root as belonging to this binding, which is how the static bind lookup finds
        // an existing binding for the view.
        setRootTag(root);
        // Schedules the first full bind; nothing is shown from the view model until a pass runs.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, replacing the all-ones field initialiser with bit 0x200 alone.
     * That bit is in every mask used in executeBindings, so the next pass refreshes every view,
     * and the toolbar child is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has dirty bits or if the toolbar child still has work, so
     * callers waiting for a settled UI also wait on the include.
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
     * Generic variable setter used by DataBindingUtil-style code; id 3 is the only id accepted, it
     * routes to setViewModel, and any other id returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.order.seize.worker.WorkerDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x100, which is part of every read mask, so all
     * observables are re-fetched from the new model and re-registered. A null model makes every
     * visibility value fall back to 0 and every click command null.
     */
    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.order.seize.worker.WorkerDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding for property 3, the same id setVariable accepts for
        // the view model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar child so that both bindings observe with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from an observable registered via updateRegistration to the handler for
     * its slot. Returning true tells the base class a rebind is needed; unknown slots return false
     * and are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRvComments((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelGoAddMoney((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelAddMoney((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelOrderInfo((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelAddMoneyView((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeInclude((com.pelvovio.workers.databinding.LayoutToolbarBinding) object, fieldId);
            case 7 :
                return onChangeViewModelGoComments((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the data-binding code for the whole object changing, which is what
     * ObservableInt.set reports, so any new userInfo value sets bit 0x1. Other field ids are
     * ignored and return false.
     */
    private boolean onChangeViewModelUserInfo(androidx.databinding.ObservableInt ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRvComments(androidx.databinding.ObservableInt ViewModelRvComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoAddMoney(androidx.databinding.ObservableInt ViewModelGoAddMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddMoney(androidx.databinding.ObservableInt ViewModelAddMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderInfo(androidx.databinding.ObservableInt ViewModelOrderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddMoneyView(androidx.databinding.ObservableInt ViewModelAddMoneyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the toolbar child: a whole-binding change sets bit 0x40. No read block in
     * executeBindings tests 0x40, so such a change only leads to executeBindingsOn(include) at the
     * end.
     */
    private boolean onChangeInclude(com.pelvovio.workers.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoComments(androidx.databinding.ObservableInt ViewModelGoComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * One binding pass, run by the base class after requestRebind. Example:
     * viewModel.getAddMoney().set(View.GONE) triggers onFieldChange(3, ..., 0), which sets 0x8;
     * here 0x8 & 0x3bf is non-zero, only the 0x308 block reads addMoney, and only
     * clAddMoney.setVisibility(GONE) runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so the whole pass uses one view-model reference even
        // if setViewModel runs meanwhile.
        com.pelvovio.workers.page.order.seize.worker.WorkerDetailsViewModel viewModel = mViewModel;
        // These ints default to 0, which equals View.VISIBLE, so a null view model or null
        // observable leaves the matching view visible.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoInt = 0;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGoAddMoneyInt = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoInt = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand<Void> viewModelOnGoCallCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<Void> viewModelOnGoCommentsClickCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGoCommentsInt = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAddMoneyViewInt = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRvCommentsInt = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand<Void> viewModelOnGoAddMoneyCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAddMoneyInt = 0;

        // 0x3bf is bits 0 to 5 and 7 to 9, every bit except 0x40, so a toolbar-only change skips
        // all view-model reads.
        if ((dirtyFlags & 0x3bfL) != 0) {


            // Runs when userInfo changed (0x1), the view model was replaced (0x100) or everything
            // was invalidated (0x200).
            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel != null ? viewModel.getUserInfo() : null
                    androidx.databinding.ObservableInt viewModelUserInfoJavaLangObjectNullViewModelGetUserInfo = null;
                    // read viewModel.getUserInfo()
                    androidx.databinding.ObservableInt viewModelUserInfo1 = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelUserInfo1 = viewModel.getUserInfo();
                    }
                    if (viewModelJavaLangObjectNull) {
                        viewModelUserInfoJavaLangObjectNullViewModelGetUserInfo = viewModelUserInfo1;
                    }

                    // Moves the slot 0 listener to the current userInfo observable; passing null,
                    // as happens when the view model is null, drops the earlier listener so an old
                    // model no longer triggers rebinds.
                    updateRegistration(0, viewModelUserInfoJavaLangObjectNullViewModelGetUserInfo);
                    // read viewModel.userInfo.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoInt = (((viewModelUserInfoJavaLangObjectNullViewModelGetUserInfo) != null) ? (viewModelUserInfoJavaLangObjectNullViewModelGetUserInfo.get()) : (0));
            }
            // Same read-and-register sequence for rvComments in slot 1; each of the six
            // ObservableInt blocks follows it with its own bit and slot.
            if ((dirtyFlags & 0x302L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull1 = false;
                    // read viewModel != null ? viewModel.getRvComments() : null
                    androidx.databinding.ObservableInt viewModelRvCommentsJavaLangObjectNullViewModelGetRvComments = null;
                    // read viewModel.getRvComments()
                    androidx.databinding.ObservableInt viewModelRvComments1 = null;


                    viewModelJavaLangObjectNull1 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull1) {


                        viewModelRvComments1 = viewModel.getRvComments();
                    }
                    if (viewModelJavaLangObjectNull1) {
                        viewModelRvCommentsJavaLangObjectNullViewModelGetRvComments = viewModelRvComments1;
                    }

                    updateRegistration(1, viewModelRvCommentsJavaLangObjectNullViewModelGetRvComments);
                    // read viewModel.rvComments.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRvCommentsInt = (((viewModelRvCommentsJavaLangObjectNullViewModelGetRvComments) != null) ? (viewModelRvCommentsJavaLangObjectNullViewModelGetRvComments.get()) : (0));
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull2 = false;
                    // read viewModel != null ? viewModel.getGoAddMoney() : null
                    androidx.databinding.ObservableInt viewModelGoAddMoneyJavaLangObjectNullViewModelGetGoAddMoney = null;
                    // read viewModel.getGoAddMoney()
                    androidx.databinding.ObservableInt viewModelGoAddMoney1 = null;


                    viewModelJavaLangObjectNull2 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull2) {


                        viewModelGoAddMoney1 = viewModel.getGoAddMoney();
                    }
                    if (viewModelJavaLangObjectNull2) {
                        viewModelGoAddMoneyJavaLangObjectNullViewModelGetGoAddMoney = viewModelGoAddMoney1;
                    }

                    updateRegistration(2, viewModelGoAddMoneyJavaLangObjectNullViewModelGetGoAddMoney);
                    // read viewModel.goAddMoney.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGoAddMoneyInt = (((viewModelGoAddMoneyJavaLangObjectNullViewModelGetGoAddMoney) != null) ? (viewModelGoAddMoneyJavaLangObjectNullViewModelGetGoAddMoney.get()) : (0));
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull3 = false;
                    // read viewModel != null ? viewModel.getAddMoney() : null
                    androidx.databinding.ObservableInt viewModelAddMoneyJavaLangObjectNullViewModelGetAddMoney = null;
                    // read viewModel.getAddMoney()
                    androidx.databinding.ObservableInt viewModelAddMoney1 = null;


                    viewModelJavaLangObjectNull3 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull3) {


                        viewModelAddMoney1 = viewModel.getAddMoney();
                    }
                    if (viewModelJavaLangObjectNull3) {
                        viewModelAddMoneyJavaLangObjectNullViewModelGetAddMoney = viewModelAddMoney1;
                    }

                    updateRegistration(3, viewModelAddMoneyJavaLangObjectNullViewModelGetAddMoney);
                    // read viewModel.addMoney.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAddMoneyInt = (((viewModelAddMoneyJavaLangObjectNullViewModelGetAddMoney) != null) ? (viewModelAddMoneyJavaLangObjectNullViewModelGetAddMoney.get()) : (0));
            }
            // 0x300 holds only the view-model and full-invalidation bits, because the click
            // commands and toolbarViewModel are read as plain values without a registered
            // observable. Replacing them inside the same view model therefore does not reach the
            // views until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x300L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull4 = false;
                    // read viewModel != null ? viewModel.getGoCall() : null
                    me.goldze.mvvmhabit.binding.command.BindingCommand<Void> viewModelOnGoCallCommandViewModelGetGoCall = null;
                    // read viewModel.getGoCall()
                    me.goldze.mvvmhabit.binding.command.BindingCommand<Void> viewModelGoCall = null;
                    // read viewModel != null ? viewModel.getGoCommentsClick() : null
                    me.goldze.mvvmhabit.binding.command.BindingCommand<Void> viewModelOnGoCommentsClickCommandViewModelGetGoCommentsClick = null;
                    // read viewModel.getGoCommentsClick()
                    me.goldze.mvvmhabit.binding.command.BindingCommand<Void> viewModelGoCommentsClick = null;
                    // read viewModel.toolbarViewModel
                    com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel1 = null;
                    // read viewModel != null ? viewModel.getGoAddMoneyClick() : null
                    me.goldze.mvvmhabit.binding.command.BindingCommand<Void> viewModelOnGoAddMoneyCommandViewModelGetGoAddMoneyClick = null;
                    // read viewModel.getGoAddMoneyClick()
                    me.goldze.mvvmhabit.binding.command.BindingCommand<Void> viewModelGoAddMoneyClick = null;


                    viewModelJavaLangObjectNull4 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull4) {


                        viewModelGoCall = viewModel.getGoCall();
                        viewModelGoCommentsClick = viewModel.getGoCommentsClick();
                        // toolbarViewModel is read as a field, not through a getter, and it is
                        // handed to the toolbar child below.
                        viewModelToolbarViewModel1 = viewModel.toolbarViewModel;
                        viewModelGoAddMoneyClick = viewModel.getGoAddMoneyClick();
                    }
                    if (viewModelJavaLangObjectNull4) {
                        viewModelOnGoCallCommandViewModelGetGoCall = viewModelGoCall;
                        viewModelOnGoCommentsClickCommandViewModelGetGoCommentsClick = viewModelGoCommentsClick;
                        viewModelOnGoAddMoneyCommandViewModelGetGoAddMoneyClick = viewModelGoAddMoneyClick;
                    }

                    viewModelOnGoCallCommand = viewModelOnGoCallCommandViewModelGetGoCall;
                    viewModelOnGoCommentsClickCommand = viewModelOnGoCommentsClickCommandViewModelGetGoCommentsClick;
                    viewModelToolbarViewModel = viewModelToolbarViewModel1;
                    viewModelOnGoAddMoneyCommand = viewModelOnGoAddMoneyCommandViewModelGetGoAddMoneyClick;
            }
            // orderInfo uses slot 4 and bit 0x10; its value later drives clListTime's visibility.
            if ((dirtyFlags & 0x310L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull5 = false;
                    // read viewModel != null ? viewModel.getOrderInfo() : null
                    androidx.databinding.ObservableInt viewModelOrderInfoJavaLangObjectNullViewModelGetOrderInfo = null;
                    // read viewModel.getOrderInfo()
                    androidx.databinding.ObservableInt viewModelOrderInfo1 = null;


                    viewModelJavaLangObjectNull5 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull5) {


                        viewModelOrderInfo1 = viewModel.getOrderInfo();
                    }
                    if (viewModelJavaLangObjectNull5) {
                        viewModelOrderInfoJavaLangObjectNullViewModelGetOrderInfo = viewModelOrderInfo1;
                    }

                    updateRegistration(4, viewModelOrderInfoJavaLangObjectNullViewModelGetOrderInfo);
                    // read viewModel.orderInfo.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoInt = (((viewModelOrderInfoJavaLangObjectNullViewModelGetOrderInfo) != null) ? (viewModelOrderInfoJavaLangObjectNullViewModelGetOrderInfo.get()) : (0));
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull6 = false;
                    // read viewModel != null ? viewModel.getAddMoneyView() : null
                    androidx.databinding.ObservableInt viewModelAddMoneyViewJavaLangObjectNullViewModelGetAddMoneyView = null;
                    // read viewModel.getAddMoneyView()
                    androidx.databinding.ObservableInt viewModelAddMoneyView1 = null;


                    viewModelJavaLangObjectNull6 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull6) {


                        viewModelAddMoneyView1 = viewModel.getAddMoneyView();
                    }
                    if (viewModelJavaLangObjectNull6) {
                        viewModelAddMoneyViewJavaLangObjectNullViewModelGetAddMoneyView = viewModelAddMoneyView1;
                    }

                    updateRegistration(5, viewModelAddMoneyViewJavaLangObjectNullViewModelGetAddMoneyView);
                    // read viewModel.addMoneyView.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAddMoneyViewInt = (((viewModelAddMoneyViewJavaLangObjectNullViewModelGetAddMoneyView) != null) ? (viewModelAddMoneyViewJavaLangObjectNullViewModelGetAddMoneyView.get()) : (0));
            }
            // goComments is in slot 7 with bit 0x80, skipping 0x40, which belongs to the include.
            if ((dirtyFlags & 0x380L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull7 = false;
                    // read viewModel != null ? viewModel.getGoComments() : null
                    androidx.databinding.ObservableInt viewModelGoCommentsJavaLangObjectNullViewModelGetGoComments = null;
                    // read viewModel.getGoComments()
                    androidx.databinding.ObservableInt viewModelGoComments1 = null;


                    viewModelJavaLangObjectNull7 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull7) {


                        viewModelGoComments1 = viewModel.getGoComments();
                    }
                    if (viewModelJavaLangObjectNull7) {
                        viewModelGoCommentsJavaLangObjectNullViewModelGetGoComments = viewModelGoComments1;
                    }

                    updateRegistration(7, viewModelGoCommentsJavaLangObjectNullViewModelGetGoComments);
                    // read viewModel.goComments.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGoCommentsInt = (((viewModelGoCommentsJavaLangObjectNullViewModelGetGoComments) != null) ? (viewModelGoCommentsJavaLangObjectNullViewModelGetGoComments.get()) : (0));
            }
        }
        // Each view is written only when its own bit or a view-model or full bit is set, with the
        // same mask as its read block, so an unread local (still 0) is never applied.
        if ((dirtyFlags & 0x304L) != 0) {

            // The int goes straight into setVisibility, so the view model's observables must hold
            // View.VISIBLE, INVISIBLE or GONE values.
            this.addM.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGoAddMoneyInt);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.clAddMoney.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAddMoneyInt);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.clBot.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGoCommentsInt);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.clList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoInt);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.clListTime.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoInt);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.clMoney.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAddMoneyViewInt);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.clView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelRvCommentsInt);
        }
        // Re-attaches the three click commands and the toolbar view model whenever the view model
        // is replaced or everything is invalidated; with a null model each command passed is null.
        if ((dirtyFlags & 0x300L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.goComment, viewModelOnGoCommentsClickCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.toCancel, viewModelOnGoCallCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSigning, viewModelOnGoAddMoneyCommand, false);
        }
        // Runs the toolbar child's pending bindings after this binding's views are written,
        // including the toolbarViewModel set just above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfo
        flag 1 (0x2L): viewModel.rvComments
        flag 2 (0x4L): viewModel.goAddMoney
        flag 3 (0x8L): viewModel.addMoney
        flag 4 (0x10L): viewModel.orderInfo
        flag 5 (0x20L): viewModel.addMoneyView
        flag 6 (0x40L): include
        flag 7 (0x80L): viewModel.goComments
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
