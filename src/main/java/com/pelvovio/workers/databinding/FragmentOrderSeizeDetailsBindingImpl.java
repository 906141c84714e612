/*
 * Connects the order-seize details layout to a SeizeDetailsViewModel. It finds the layout's views
 * once, then copies view-model values into texts, visibilities and click handlers. Each observable
 * the view model exposes is registered under a local slot from 0 to 15, and a change on slot n
 * sets bit n of mDirtyFlags. Bit 16 marks a replaced view model and bit 17 a full invalidation.
 * executeBindings takes and clears those bits under the lock, re-reads only the values whose masks
 * match and pushes them into the views, while invalidation, pending checks, lifecycle owner and
 * execution are also forwarded to the included toolbar binding.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.order.seize.SeizeDetailsViewModel;

/**
 * Concrete binding for the layout. The base class receives the view references that the private
 * constructor passes up, while this class keeps the dirty bits and decides which view gets which
 * value.
 */
public class FragmentOrderSeizeDetailsBindingImpl extends FragmentOrderSeizeDetailsBinding {

    /**
     * Describes the one included layout, the toolbar, so that mapBindings creates a binding for it
     * instead of treating it as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped from resource id to the slot in the
     * bindings array where mapBindings stores them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 102 is the size of the bindings array. Slot 0 is the root, slot 18 is the include and
        // slots 19 to 101 are the id-only views below, so slots 1 to 17 appear in neither table.
        sIncludes = new ViewDataBinding.IncludedLayouts(102);
        // The include sits inside the view at slot 0, is matched by the tag layout_toolbar, lands
        // at slot 18 and comes from R.layout.layout_toolbar. Slot 18 is the one the constructor
        // casts to LayoutToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {18},
            new int[] {R.layout.layout_toolbar});
        // Slots 19 to 101 are handed out one per id, with no gaps or repeats. A new entry needs a
        // new slot and a larger array count in both places that pass 102.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state, 19);
        sViewsWithIds.put(R.id.tip, 20);
        sViewsWithIds.put(R.id.clList, 21);
        sViewsWithIds.put(R.id.serviceName, 22);
        sViewsWithIds.put(R.id.ll_tip, 23);
        sViewsWithIds.put(R.id.codeKey, 24);
        sViewsWithIds.put(R.id.code, 25);
        sViewsWithIds.put(R.id.workTimeKey, 26);
        sViewsWithIds.put(R.id.workTime, 27);
        sViewsWithIds.put(R.id.workEndTimeKey, 28);
        sViewsWithIds.put(R.id.workEndTime, 29);
        sViewsWithIds.put(R.id.tvAddressKey, 30);
        sViewsWithIds.put(R.id.meetTimeKey, 31);
        sViewsWithIds.put(R.id.meetTimeValue, 32);
        sViewsWithIds.put(R.id.priceKey, 33);
        sViewsWithIds.put(R.id.price, 34);
        sViewsWithIds.put(R.id.sexKey, 35);
        sViewsWithIds.put(R.id.toolKey, 36);
        sViewsWithIds.put(R.id.tool, 37);
        sViewsWithIds.put(R.id.ageKey, 38);
        sViewsWithIds.put(R.id.protectKey, 39);
        sViewsWithIds.put(R.id.mark, 40);
        sViewsWithIds.put(R.id.tv_line, 41);
        sViewsWithIds.put(R.id.protect, 42);
        sViewsWithIds.put(R.id.contentKey, 43);
        sViewsWithIds.put(R.id.content, 44);
        sViewsWithIds.put(R.id.environmentKey, 45);
        sViewsWithIds.put(R.id.environment, 46);
        sViewsWithIds.put(R.id.rv_img, 47);
        sViewsWithIds.put(R.id.clMoney, 48);
        sViewsWithIds.put(R.id.tvPriceKey, 49);
        sViewsWithIds.put(R.id.tvPrice, 50);
        sViewsWithIds.put(R.id.butImg, 51);
        sViewsWithIds.put(R.id.sl_time_detail, 52);
        sViewsWithIds.put(R.id.pushTimeKey, 53);
        sViewsWithIds.put(R.id.pushTime, 54);
        sViewsWithIds.put(R.id.startTimeKey, 55);
        sViewsWithIds.put(R.id.startTime, 56);
        sViewsWithIds.put(R.id.realWorkHourKey, 57);
        sViewsWithIds.put(R.id.realWorkHour, 58);
        sViewsWithIds.put(R.id.endTimeKey, 59);
        sViewsWithIds.put(R.id.endTime, 60);
        sViewsWithIds.put(R.id.payTimeKey, 61);
        sViewsWithIds.put(R.id.payTime, 62);
        sViewsWithIds.put(R.id.llExtTime, 63);
        sViewsWithIds.put(R.id.extTimeKey, 64);
        sViewsWithIds.put(R.id.extTime, 65);
        sViewsWithIds.put(R.id.llRefundMoneyTime, 66);
        sViewsWithIds.put(R.id.refundMoneyTimeKey, 67);
        sViewsWithIds.put(R.id.refundMoneyTime, 68);
        sViewsWithIds.put(R.id.orderFeesKey, 69);
        sViewsWithIds.put(R.id.orderFees, 70);
        sViewsWithIds.put(R.id.payAddMoney, 71);
        sViewsWithIds.put(R.id.sl_payMoney, 72);
        sViewsWithIds.put(R.id.payMoney, 73);
        sViewsWithIds.put(R.id.refundMoneyKey, 74);
        sViewsWithIds.put(R.id.refundMoney, 75);
        sViewsWithIds.put(R.id.totalCostKey, 76);
        sViewsWithIds.put(R.id.totalCost, 77);
        sViewsWithIds.put(R.id.llCl, 78);
        sViewsWithIds.put(R.id.employmentContract, 79);
        sViewsWithIds.put(R.id.cl, 80);
        sViewsWithIds.put(R.id.imgContract, 81);
        sViewsWithIds.put(R.id.nameContract, 82);
        sViewsWithIds.put(R.id.timeContract, 83);
        sViewsWithIds.put(R.id.clDetails, 84);
        sViewsWithIds.put(R.id.sl_avatar, 85);
        sViewsWithIds.put(R.id.avatar, 86);
        sViewsWithIds.put(R.id.name, 87);
        sViewsWithIds.put(R.id.starRating, 88);
        sViewsWithIds.put(R.id.rvTag, 89);
        sViewsWithIds.put(R.id.comment, 90);
        sViewsWithIds.put(R.id.serviceKey, 91);
        sViewsWithIds.put(R.id.service, 92);
        sViewsWithIds.put(R.id.time, 93);
        sViewsWithIds.put(R.id.line, 94);
        sViewsWithIds.put(R.id.tvStartC, 95);
        sViewsWithIds.put(R.id.tvVideo, 96);
        sViewsWithIds.put(R.id.tvEndC, 97);
        sViewsWithIds.put(R.id.vImg, 98);
        sViewsWithIds.put(R.id.vTitle, 99);
        sViewsWithIds.put(R.id.img, 100);
        // 101 is the highest slot, one below the array count of 102.
        sViewsWithIds.put(R.id.tvNumber, 101);
    }
    /**
     * Root LinearLayout taken from slot 0. It gets its tag cleared but receives no value from the
     * view model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and fills a 102-slot array from the two static
     * tables and the views' binding tags. The result goes to the private constructor.
     */
    public FragmentOrderSeizeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 102, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its widget type in the order the base constructor takes them. A
     * slot whose view is of another type fails here with ClassCastException. The leading 16 is the
     * count of local observable slots, which matches cases 0 to 15 in onFieldChange.
     */
    private FragmentOrderSeizeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[81]
            , (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[18]
            , (android.view.View) bindings[94]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[89]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (com.lihang.ShadowLayout) bindings[85]
            , (com.lihang.ShadowLayout) bindings[12]
            , (com.lihang.ShadowLayout) bindings[72]
            , (com.lihang.ShadowLayout) bindings[52]
            , (per.wsj.library.AndRatingBar) bindings[88]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[96]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the binding tags that let mapBindings find these views. Each of the 17 views
        // cleared here is written in executeBindings, and the root is cleared separately below.
        this.addMoney.setTag(null);
        this.addMoneyKey.setTag(null);
        this.ageValue.setTag(null);
        this.butText.setTag(null);
        this.clBot.setTag(null);
        this.clLayout.setTag(null);
        this.clListDetails.setTag(null);
        this.clVideo.setTag(null);
        // Links the toolbar binding to this one as its container, before the first bind runs.
        setContainedBinding(this.include);
        // Slot 0 holds the root view passed to the constructors.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seizeTime.setTag(null);
        this.seizeTimeKey.setTag(null);
        this.sex.setTag(null);
        this.slDetails.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCancel.setTag(null);
        this.tvListVisi.setTag(null);
        this.tvOne.setTag(null);
        this.tvTwo.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first complete bind. Until it runs, the views show only what the layout
        // itself declares.
        invalidateAll();
    }

    /**
     * Marks everything for a rebind, here and in the toolbar, then schedules the pass instead of
     * running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so every pending bit, including the all-ones
                // starting value of the field, is replaced by bit 17 alone. Every mask in
                // executeBindings contains 0x30000, so this one bit makes the next pass re-read
                // and rewrite every value.
                mDirtyFlags = 0x20000L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the toolbar has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every writer of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar check runs outside the lock because it reads only the toolbar binding's own
        // state.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter. Id 3 is the only variable this layout accepts and is routed to setViewModel.
     * Every other id leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((SeizeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the variable does not belong to this layout.
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 16, which every group mask includes. The next pass
     * therefore reads every observable from the new object and moves each listener slot over to
     * it. A null view model is allowed and leads to null texts and zero visibilities.
     */
    @Override
    public void setViewModel(@Nullable SeizeDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so changes already pending from observables are kept.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding with the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        // Only schedules a rebind; the reads themselves happen in executeBindings.
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar binding so its lifecycle-aware bindings follow the same
     * owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered at a local slot changes. The slot number given to
     * updateRegistration in executeBindings selects the handler, and each handler sets the dirty
     * bit with that same number. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTwoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMeetTimeVisi((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelComment((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTvTwoVisi((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelClLayout((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTvCLVisi((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTvOneVisi((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelAgeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelVisiText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelToCancel((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelOneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSexText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelClListDetailsVisi((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                // Slot 13 is the toolbar binding itself rather than a view-model field.
                return onChangeInclude((com.pelvovio.workers.databinding.LayoutToolbarBinding) object, fieldId);
            case 14 :
                return onChangeViewModelClVideo((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelAddMoneyVisi((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Any slot outside 0 to 15 reports no change.
        return false;
    }
    /**
     * fieldId 0 is the id that ObservableField and ObservableInt report when set replaces their
     * value, so only that case marks bit 0; other ids return false. For example,
     * viewModel.getTwoText().set(...) arrives here, sets 0x1, and the next pass rewrites only
     * tvTwo's text.
     */
    private boolean onChangeViewModelTwoText(androidx.databinding.ObservableField<java.lang.String> ViewModelTwoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives the visibility of both seizeTime and seizeTimeKey from one meetTimeVisi value.
     */
    private boolean onChangeViewModelMeetTimeVisi(androidx.databinding.ObservableInt ViewModelMeetTimeVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 comes from comment, an int, which is applied as slDetails's visibility rather than as
     * text.
     */
    private boolean onChangeViewModelComment(androidx.databinding.ObservableInt ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 covers only tvTwo's visibility. Its text uses bit 0, so either one can change without
     * redoing the other.
     */
    private boolean onChangeViewModelTvTwoVisi(androidx.databinding.ObservableInt ViewModelTvTwoVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 sets clLayout's visibility.
     */
    private boolean onChangeViewModelClLayout(androidx.databinding.ObservableInt ViewModelClLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 feeds clBot's visibility from tvCLVisi.
     */
    private boolean onChangeViewModelTvCLVisi(androidx.databinding.ObservableInt ViewModelTvCLVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 is tvOne's visibility; tvOne's text uses bit 10.
     */
    private boolean onChangeViewModelTvOneVisi(androidx.databinding.ObservableInt ViewModelTvOneVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 is ageText, shown as the text of ageValue.
     */
    private boolean onChangeViewModelAgeText(androidx.databinding.ObservableField<java.lang.String> ViewModelAgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 is visiText, shown as the text of butText.
     */
    private boolean onChangeViewModelVisiText(androidx.databinding.ObservableField<java.lang.String> ViewModelVisiText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 is toCancel, applied as tvCancel's visibility. tvCancel's click handler is separate
     * and is rebound only on bit 16 or 17.
     */
    private boolean onChangeViewModelToCancel(androidx.databinding.ObservableInt ViewModelToCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 is oneText, the text of tvOne.
     */
    private boolean onChangeViewModelOneText(androidx.databinding.ObservableField<java.lang.String> ViewModelOneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 is sexText, written to the sex view.
     */
    private boolean onChangeViewModelSexText(androidx.databinding.ObservableField<java.lang.String> ViewModelSexText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 drives clListDetails's visibility.
     */
    private boolean onChangeViewModelClListDetailsVisi(androidx.databinding.ObservableInt ViewModelClListDetailsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 for the toolbar binding, which makes hasPendingBindings report true. The toolbar
     * itself is rebound by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeInclude(com.pelvovio.workers.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 is clVideo's visibility. View-model fields skip bit 13 because that bit belongs to
     * the toolbar.
     */
    private boolean onChangeViewModelClVideo(androidx.databinding.ObservableInt ViewModelClVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 is shared by the visibility of addMoney and addMoneyKey.
     */
    private boolean onChangeViewModelAddMoneyVisi(androidx.databinding.ObservableInt ViewModelAddMoneyVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. The first phase fetches each dirty group's
     * observable, re-registers it at its slot and reads its value; the second writes the values to
     * views. Keeping them apart lets a view whose text and visibility come from different bits get
     * only the changed part updated.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the bits inside the lock. A change that arrives while this pass runs
        // then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in for a missing view model or observable. Texts become null and
        // visibilities 0, which is View.VISIBLE, so with no view model every view whose visibility
        // is bound here is shown.
        java.lang.String viewModelTwoTextGet = null;
        int viewModelMeetTimeVisiGet = 0;
        int viewModelCommentGet = 0;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.pelvovio.workers.page.order.seize.SeizeDetailsViewModel viewModel = mViewModel;
        int viewModelTvTwoVisiGet = 0;
        int viewModelClLayoutGet = 0;
        int viewModelTvCLVisiGet = 0;
        int viewModelTvOneVisiGet = 0;
        java.lang.String viewModelAgeTextGet = null;
        // Click commands and toolbarViewModel are plain getters with no observable, so they are
        // re-read only when bit 16 or 17 is set. Swapping one inside the view model later reaches
        // the views only after setViewModel or invalidateAll.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTvListVisiClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTvOneClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCancel = null;
        java.lang.String viewModelVisiTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTvTwoClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToNavigationClick = null;
        int viewModelToCancelGet = 0;
        java.lang.String viewModelOneTextGet = null;
        java.lang.String viewModelSexTextGet = null;
        int viewModelClListDetailsVisiGet = 0;
        int viewModelClVideoGet = 0;
        int viewModelAddMoneyVisiGet = 0;

        // 0x3dfff covers every bit from 0 to 17 except bit 13, the toolbar's, so the read phase is
        // skipped when only the toolbar changed.
        if ((dirtyFlags & 0x3dfffL) != 0) {


            // Each group mask is its own bit plus 0x30000. Here 0x30001 is bit 0 plus bits 16 and
            // 17, so twoText is re-read when it changed, when the view model was replaced, or on a
            // full invalidation.
            if ((dirtyFlags & 0x30001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTwoText = null;
                    // A null view model leaves the observable null, and both updateRegistration
                    // and the get below handle that.
                    if (viewModel != null) {
                        // read viewModel.twoText
                        viewModelTwoText = viewModel.getTwoText();
                    }
                    // Called even when the observable is null, so the listener at slot 0 moves to
                    // the current object or is dropped. Without this, a replaced view model's old
                    // field would keep setting bit 0.
                    updateRegistration(0, viewModelTwoText);


                    // The field's own value may be null, and setText accepts it.
                    if (viewModelTwoText != null) {
                        // read viewModel.twoText.get()
                        viewModelTwoTextGet = viewModelTwoText.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    androidx.databinding.ObservableInt viewModelMeetTimeVisi = null;
                    if (viewModel != null) {
                        // read viewModel.meetTimeVisi
                        viewModelMeetTimeVisi = viewModel.getMeetTimeVisi();
                    }
                    updateRegistration(1, viewModelMeetTimeVisi);


                    if (viewModelMeetTimeVisi != null) {
                        // read viewModel.meetTimeVisi.get()
                        viewModelMeetTimeVisiGet = viewModelMeetTimeVisi.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    androidx.databinding.ObservableInt viewModelComment = null;
                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    updateRegistration(2, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.get()
                        viewModelCommentGet = viewModelComment.get();
                    }
            }
            // Mask 0x30000 has no field bit, so the toolbar view model and the five click commands
            // are read only on a new view model or a full invalidation.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.tvListVisiClick
                        viewModelTvListVisiClick = viewModel.getTvListVisiClick();
                        // read viewModel.tvOneClick
                        viewModelTvOneClick = viewModel.getTvOneClick();
                        // read viewModel.clickCancel
                        viewModelClickCancel = viewModel.getClickCancel();
                        // read viewModel.tvTwoClick
                        viewModelTvTwoClick = viewModel.getTvTwoClick();
                        // read viewModel.toNavigationClick
                        viewModelToNavigationClick = viewModel.getToNavigationClick();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                    androidx.databinding.ObservableInt viewModelTvTwoVisi = null;
                    if (viewModel != null) {
                        // read viewModel.tvTwoVisi
                        viewModelTvTwoVisi = viewModel.getTvTwoVisi();
                    }
                    updateRegistration(3, viewModelTvTwoVisi);


                    if (viewModelTvTwoVisi != null) {
                        // read viewModel.tvTwoVisi.get()
                        viewModelTvTwoVisiGet = viewModelTvTwoVisi.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    androidx.databinding.ObservableInt viewModelClLayout = null;
                    if (viewModel != null) {
                        // read viewModel.clLayout
                        viewModelClLayout = viewModel.getClLayout();
                    }
                    updateRegistration(4, viewModelClLayout);


                    if (viewModelClLayout != null) {
                        // read viewModel.clLayout.get()
                        viewModelClLayoutGet = viewModelClLayout.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                    androidx.databinding.ObservableInt viewModelTvCLVisi = null;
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
            if ((dirtyFlags & 0x30040L) != 0) {
                    androidx.databinding.ObservableInt viewModelTvOneVisi = null;
                    if (viewModel != null) {
                        // read viewModel.tvOneVisi
                        viewModelTvOneVisi = viewModel.getTvOneVisi();
                    }
                    updateRegistration(6, viewModelTvOneVisi);


                    if (viewModelTvOneVisi != null) {
                        // read viewModel.tvOneVisi.get()
                        viewModelTvOneVisiGet = viewModelTvOneVisi.get();
                    }
            }
            // Example: ageText.set fires slot 7 and sets 0x80. Because 0x80 & 0x30080 is nonzero,
            // ageText is re-read here. Because 0x80 & 0x30001 is zero, twoText is left at null,
            // which is harmless since its write block below tests the same mask.
            if ((dirtyFlags & 0x30080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAgeText = null;
                    if (viewModel != null) {
                        // read viewModel.ageText
                        viewModelAgeText = viewModel.getAgeText();
                    }
                    updateRegistration(7, viewModelAgeText);


                    if (viewModelAgeText != null) {
                        // read viewModel.ageText.get()
                        viewModelAgeTextGet = viewModelAgeText.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelVisiText = null;
                    if (viewModel != null) {
                        // read viewModel.visiText
                        viewModelVisiText = viewModel.getVisiText();
                    }
                    updateRegistration(8, viewModelVisiText);


                    if (viewModelVisiText != null) {
                        // read viewModel.visiText.get()
                        viewModelVisiTextGet = viewModelVisiText.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    androidx.databinding.ObservableInt viewModelToCancel = null;
                    if (viewModel != null) {
                        // read viewModel.toCancel
                        viewModelToCancel = viewModel.getToCancel();
                    }
                    updateRegistration(9, viewModelToCancel);


                    if (viewModelToCancel != null) {
                        // read viewModel.toCancel.get()
                        viewModelToCancelGet = viewModelToCancel.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelOneText = null;
                    if (viewModel != null) {
                        // read viewModel.oneText
                        viewModelOneText = viewModel.getOneText();
                    }
                    updateRegistration(10, viewModelOneText);


                    if (viewModelOneText != null) {
                        // read viewModel.oneText.get()
                        viewModelOneTextGet = viewModelOneText.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSexText = null;
                    if (viewModel != null) {
                        // read viewModel.sexText
                        viewModelSexText = viewModel.getSexText();
                    }
                    updateRegistration(11, viewModelSexText);


                    if (viewModelSexText != null) {
                        // read viewModel.sexText.get()
                        viewModelSexTextGet = viewModelSexText.get();
                    }
            }
            // 0x31000 is bit 12 plus bits 16 and 17.
            if ((dirtyFlags & 0x31000L) != 0) {
                    androidx.databinding.ObservableInt viewModelClListDetailsVisi = null;
                    if (viewModel != null) {
                        // read viewModel.clListDetailsVisi
                        viewModelClListDetailsVisi = viewModel.getClListDetailsVisi();
                    }
                    updateRegistration(12, viewModelClListDetailsVisi);


                    if (viewModelClListDetailsVisi != null) {
                        // read viewModel.clListDetailsVisi.get()
                        viewModelClListDetailsVisiGet = viewModelClListDetailsVisi.get();
                    }
            }
            // 0x34000 tests bit 14; bit 13 is never part of a view-model mask.
            if ((dirtyFlags & 0x34000L) != 0) {
                    androidx.databinding.ObservableInt viewModelClVideo = null;
                    if (viewModel != null) {
                        // read viewModel.clVideo
                        viewModelClVideo = viewModel.getClVideo();
                    }
                    updateRegistration(14, viewModelClVideo);


                    if (viewModelClVideo != null) {
                        // read viewModel.clVideo.get()
                        viewModelClVideoGet = viewModelClVideo.get();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                    androidx.databinding.ObservableInt viewModelAddMoneyVisi = null;
                    if (viewModel != null) {
                        // read viewModel.addMoneyVisi
                        viewModelAddMoneyVisi = viewModel.getAddMoneyVisi();
                    }
                    updateRegistration(15, viewModelAddMoneyVisi);


                    if (viewModelAddMoneyVisi != null) {
                        // read viewModel.addMoneyVisi.get()
                        viewModelAddMoneyVisiGet = viewModelAddMoneyVisi.get();
                    }
            }
        }
        // Write phase. Each block repeats the mask of the read block that filled its local, so a
        // local left at its default because its group was clean is never written to a view.
        if ((dirtyFlags & 0x38000L) != 0) {

            this.addMoney.setVisibility(viewModelAddMoneyVisiGet);
            this.addMoneyKey.setVisibility(viewModelAddMoneyVisiGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageValue, viewModelAgeTextGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.butText, viewModelVisiTextGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // clBot follows tvCLVisi.
            this.clBot.setVisibility(viewModelTvCLVisiGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            this.clLayout.setVisibility(viewModelClLayoutGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            this.clListDetails.setVisibility(viewModelClListDetailsVisiGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            this.clVideo.setVisibility(viewModelClVideoGet);
        }
        // Runs only on bit 16 or 17. The toolbar view model is handed to the include here, before
        // executeBindingsOn at the end of this pass binds it.
        if ((dirtyFlags & 0x30000L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // Each command is attached with the last argument false. With no view model the
            // command is null and is passed in the same way.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAddress, viewModelToNavigationClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCancel, viewModelClickCancel, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvListVisi, viewModelTvListVisiClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOne, viewModelTvOneClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTwo, viewModelTvTwoClick, false);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            this.seizeTime.setVisibility(viewModelMeetTimeVisiGet);
            this.seizeTimeKey.setVisibility(viewModelMeetTimeVisiGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sex, viewModelSexTextGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // slDetails's visibility comes from the comment field.
            this.slDetails.setVisibility(viewModelCommentGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            this.tvCancel.setVisibility(viewModelToCancelGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // tvOne's text and visibility are written in separate blocks, each keyed to its own
            // bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOne, viewModelOneTextGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.tvOne.setVisibility(viewModelTvOneVisiGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTwo, viewModelTwoTextGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            this.tvTwo.setVisibility(viewModelTvTwoVisiGet);
        }
        // Runs the toolbar's own pending bindings last, after its view model may have been
        // replaced above, so that it binds against the current one.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.twoText
        flag 1 (0x2L): viewModel.meetTimeVisi
        flag 2 (0x4L): viewModel.comment
        flag 3 (0x8L): viewModel.tvTwoVisi
        flag 4 (0x10L): viewModel.clLayout
        flag 5 (0x20L): viewModel.tvCLVisi
        flag 6 (0x40L): viewModel.tvOneVisi
        flag 7 (0x80L): viewModel.ageText
        flag 8 (0x100L): viewModel.visiText
        flag 9 (0x200L): viewModel.toCancel
        flag 10 (0x400L): viewModel.oneText
        flag 11 (0x800L): viewModel.sexText
        flag 12 (0x1000L): viewModel.clListDetailsVisi
        flag 13 (0x2000L): include
        flag 14 (0x4000L): viewModel.clVideo
        flag 15 (0x8000L): viewModel.addMoneyVisi
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
