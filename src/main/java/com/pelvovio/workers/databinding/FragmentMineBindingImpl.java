/*
 * Binds the fragment_mine layout to MineViewModel. It pushes the user's profile data into an image
 * and six text views, wires six views to click commands, and drives the visibility of three views
 * from integer observables. Four observables are watched as local fields 0 to 3. A change in one
 * sets its own dirty bit (0x1, 0x2, 0x4 or 0x8), while a new view model sets 0x10 and full
 * invalidation sets 0x20. executeBindings snapshots the bits and re-applies a group of views only
 * when that group's mask matches, so a change to one observable touches only the views that read
 * it.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvovio.workers.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views come after the 15 tagged ones: sl_lat in 15, ll_lat in 16 and rv in 17,
        // giving 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_lat, 15);
        sViewsWithIds.put(R.id.ll_lat, 16);
        sViewsWithIds.put(R.id.rv, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 18 slots in one walk of the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 gives one slot each to userInfo, isHideOpen, isSHowOpen and
        // isShowReferralCode; executeBindings registers them by these indices.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.lihang.ShadowLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag used to find that view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass reads every value and registers all four
        // observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask in executeBindings (0x30, 0x31, 0x32, 0x34 and
                // 0x38), so every view is rebound.
                mDirtyFlags = 0x20L;
        }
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
        // Only id 3 is routed to setViewModel; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.mine_index.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.mine_index.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also contained in every mask. A new view model therefore re-reads all four
            // observables and moves their listeners onto the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids match the updateRegistration indices used in executeBindings; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((androidx.databinding.ObservableField<com.pelvovio.workers.entity.UserInfoEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIsHideOpen((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsSHowOpen((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowReferralCode((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.databinding.ObservableField<com.pelvovio.workers.entity.UserInfoEntity> ViewModelUserInfo, int fieldId) {
        // fieldId 0 reports a change in the observable's value; other ids are ignored and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 marks userInfo as changed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHideOpen(androidx.databinding.ObservableInt ViewModelIsHideOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 marks isHideOpen as changed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSHowOpen(androidx.databinding.ObservableInt ViewModelIsSHowOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 marks isSHowOpen as changed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowReferralCode(androidx.databinding.ObservableInt ViewModelIsShowReferralCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 marks isShowReferralCode as changed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an observable firing during this pass sets
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. These defaults are what reach the views when the view model,
        // an observable or the entity is null.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToCenterClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToSettingClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToBalanceClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToIncomeInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToOpenClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToMyRecommendation = null;
        androidx.databinding.ObservableField<com.pelvovio.workers.entity.UserInfoEntity> viewModelUserInfo = null;
        com.pelvovio.workers.entity.UserInfoEntity viewModelUserInfoGet = null;
        java.lang.String avatarGet = null;
        java.lang.String nameGet = null;
        java.lang.String balanceGet = null;
        java.lang.String allOrderCountGet = null;
        java.lang.String yearOrderCountGet = null;
        java.lang.String allEarningGet = null;
        java.lang.String yearEarningGet = null;
        androidx.databinding.ObservableInt viewModelIsHideOpen = null;
        int viewModelIsHideOpenGet = 0;
        androidx.databinding.ObservableInt viewModelIsSHowOpen = null;
        int viewModelIsSHowOpenGet = 0;
        androidx.databinding.ObservableInt viewModelIsShowReferralCode = null;
        int viewModelIsShowReferralCodeGet = 0;
        com.pelvovio.workers.page.mine.mine_index.MineViewModel viewModel = mViewModel;

        // The outer 0x3f test skips all reading when no known bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Commands are read only for a new view model or full invalidation; changes to the
            // observables never re-read them.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelToCenterClick = viewModel.toCenterClick;
                    viewModelToSettingClick = viewModel.toSettingClick;
                    viewModelToBalanceClick = viewModel.toBalanceClick;
                    viewModelToIncomeInfo = viewModel.toIncomeInfo;
                    viewModelToOpenClick = viewModel.toOpenClick;
                    viewModelToMyRecommendation = viewModel.toMyRecommendation;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelUserInfo = viewModel.userInfo;
                }
                // Points slot 0's listener at the current userInfo observable and drops any
                // listener on an earlier one. With null, the slot is left unwatched.
                updateRegistration(0, viewModelUserInfo);
                if (viewModelUserInfo != null) {
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }
                // A null entity leaves all seven strings null, and those nulls are pushed to the
                // image and text views.
                if (viewModelUserInfoGet != null) {
                    avatarGet = viewModelUserInfoGet.getAvatar();
                    nameGet = viewModelUserInfoGet.getName();
                    balanceGet = viewModelUserInfoGet.getBalance();
                    allOrderCountGet = viewModelUserInfoGet.getAllOrderCount();
                    yearOrderCountGet = viewModelUserInfoGet.getYearOrderCount();
                    allEarningGet = viewModelUserInfoGet.getAllEarning();
                    yearEarningGet = viewModelUserInfoGet.getYearEarning();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelIsHideOpen = viewModel.isHideOpen;
                }
                // Slot 1 follows isHideOpen the same way slot 0 follows userInfo.
                updateRegistration(1, viewModelIsHideOpen);
                if (viewModelIsHideOpen != null) {
                    // A missing observable leaves 0, which setVisibility takes as View.VISIBLE.
                    viewModelIsHideOpenGet = viewModelIsHideOpen.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelIsSHowOpen = viewModel.isSHowOpen;
                }
                // Slot 2 follows isSHowOpen.
                updateRegistration(2, viewModelIsSHowOpen);
                if (viewModelIsSHowOpen != null) {
                    viewModelIsSHowOpenGet = viewModelIsSHowOpen.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelIsShowReferralCode = viewModel.isShowReferralCode;
                }
                // Slot 3 follows isShowReferralCode.
                updateRegistration(3, viewModelIsShowReferralCode);
                if (viewModelIsShowReferralCode != null) {
                    viewModelIsShowReferralCodeGet = viewModelIsShowReferralCode.get();
                }
            }
        }
        // All six clicks are reinstalled together. With a null view model each receives a null
        // command.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelToCenterClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelToSettingClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelToBalanceClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelToIncomeInfo, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelToOpenClick, false);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelToMyRecommendation, false);
        }
        // Example: dirty 0x1 alone passes 0x31 but fails 0x30, 0x32, 0x34 and 0x38, so only the
        // avatar and the six texts are updated.
        if ((dirtyFlags & 0x31L) != 0) {
            // The avatar string is passed with 0 as the last argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, avatarGet, 0);
            TextViewBindingAdapter.setText(this.mboundView3, nameGet);
            TextViewBindingAdapter.setText(this.mboundView6, balanceGet);
            TextViewBindingAdapter.setText(this.mboundView8, allOrderCountGet);
            TextViewBindingAdapter.setText(this.mboundView9, yearOrderCountGet);
            TextViewBindingAdapter.setText(this.mboundView10, allEarningGet);
            TextViewBindingAdapter.setText(this.mboundView11, yearEarningGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The observable's int goes to setVisibility unchanged. mboundView7 is also a click
            // target, wired above.
            this.mboundView7.setVisibility(viewModelIsHideOpenGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Same pattern for mboundView12, driven by isSHowOpen.
            this.mboundView12.setVisibility(viewModelIsSHowOpenGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // mboundView14 is both the referral click target and shown or hidden by
            // isShowReferralCode.
            this.mboundView14.setVisibility(viewModelIsShowReferralCodeGet);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
