/*
 * Connects the personal-center screen's views to a PersonalCenterViewModel and to an included
 * toolbar binding. The constructor takes the view slots found in the layout, passes the id'd ones
 * to the base class, keeps the rest as private fields, then invalidates everything so the first
 * pass fills every view. Each observed view-model field has a local field id; a change sets one
 * bit in mDirtyFlags. executeBindings takes and clears those bits under the lock, re-reads only
 * the groups whose masks they hit, writes the matching views, then runs the toolbar binding's own
 * pass.
 */
package com.pelvovio.workers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPersonalCenterBindingImpl extends FragmentPersonalCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 21 binding slots; the toolbar layout included under the root (slot 0) goes
        // into slot 16, which the constructor casts to LayoutToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {16},
            new int[] {com.pelvovio.workers.R.layout.layout_toolbar});
        // Views that have an id but no binding expression get fixed slots 17 to 20, so the
        // constructor can pass them to the base class by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvovio.workers.R.id.iv_image1, 17);
        sViewsWithIds.put(com.pelvovio.workers.R.id.height, 18);
        sViewsWithIds.put(com.pelvovio.workers.R.id.weight, 19);
        sViewsWithIds.put(com.pelvovio.workers.R.id.tv_num, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This and the other mboundView fields hold views with no id that this class alone writes; the
     * digits are the slot in the bindings array, so mboundView14 is bindings[14].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;

    public FragmentPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns a 21-entry array indexed by
        // slot. It has to run inside this(...) so the array can feed the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable ids that onFieldChange handles: 0 for the toolbar
        // and 1 to 5 for view-model fields. Each cast must match the view type in that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags used to find the bound views during mapping. The id-only views in slots
        // 17 to 20 are not touched.
        this.etHeight.setTag(null);
        this.etIntro.setTag(null);
        this.etWeight.setTag(null);
        // Marks the toolbar binding as contained by this one, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAge.setTag(null);
        this.tvVerified.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        // The flag field starts at -1. invalidateAll replaces that with the single 0x80 bit, which
        // every mask in executeBindings includes, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 has no source of its own. It is part of every group mask (0xc2, 0xc4,
                // 0xc0, 0xc8, 0xd0, 0xe0), so one assignment refreshes every group, and any other
                // bits it drops are covered anyway.
                mDirtyFlags = 0x80L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a view-model swap that has not been applied
            // yet. Otherwise the answer depends on the toolbar binding.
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
        // 3 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.personal_center.PersonalCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.personal_center.PersonalCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every group mask, so replacing the model re-reads every group. That
            // pass also moves each observable registration to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding that viewModel changed. requestRebind then schedules
        // executeBindings instead of running it here.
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
        // localFieldId is the id given to updateRegistration in executeBindings. Returning true
        // makes the library request a rebind; false leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.pelvovio.workers.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelWorks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowMoreInfo((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelUserInfo((androidx.databinding.ObservableField<com.pelvovio.workers.entity.UserInfoEntity>) object, fieldId);
            case 5 :
                return onChangeViewModelIsVerified((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.pelvovio.workers.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only whole-object notifications (BR._all) mark the binding dirty; a notice for one named
        // property returns false and causes no rebind. The handlers below follow the same pattern
        // with different bits.
        if (fieldId == com.pelvovio.workers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorks(androidx.databinding.ObservableField<java.lang.String> ViewModelWorks, int fieldId) {
        if (fieldId == com.pelvovio.workers.BR._all) {
            synchronized(this) {
                    // Example: works.set("x") notifies with _all and sets 0x2. 0x2 & 0xc2 is
                    // non-zero, so the next pass re-reads works and writes mboundView14.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.databinding.ObservableField<java.lang.String> ViewModelGender, int fieldId) {
        if (fieldId == com.pelvovio.workers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMoreInfo(androidx.databinding.ObservableInt ViewModelShowMoreInfo, int fieldId) {
        if (fieldId == com.pelvovio.workers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.databinding.ObservableField<com.pelvovio.workers.entity.UserInfoEntity> ViewModelUserInfo, int fieldId) {
        if (fieldId == com.pelvovio.workers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVerified(androidx.databinding.ObservableField<java.lang.String> ViewModelIsVerified, int fieldId) {
        if (fieldId == com.pelvovio.workers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives during the
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so the whole pass uses one model even if setViewModel runs at the same
        // time.
        com.pelvovio.workers.page.mine.personal_center.PersonalCenterViewModel viewModel = mViewModel;
        String viewModelWorksGet = null;
        java.lang.String weightGet = null;
        java.lang.String mobileGet = null;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String ageGet = null;
        com.pelvovio.workers.entity.UserInfoEntity viewModelUserInfoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToFullPhotoClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWorks = null;
        androidx.databinding.ObservableInt viewModelShowMoreInfo = null;
        java.lang.String heightGet = null;
        java.lang.String introGet = null;
        java.lang.String avatarGet = null;
        java.lang.String nameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGender = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToUploadClick = null;
        java.lang.String viewModelGenderGet = null;
        androidx.databinding.ObservableField<com.pelvovio.workers.entity.UserInfoEntity> viewModelUserInfo = null;
        int showMoreInfoVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelIsVerified = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseWorkClick = null;
        java.lang.String viewModelIsVerifiedGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToAuthClick = null;

        // 0xc2 is the works bit 0x2 plus the model bit 0x40 plus the invalidate bit 0x80. If only
        // gender changed, the flags are 0x4, 0x4 & 0xc2 is 0, and this group is skipped.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.works
                    viewModelWorks = viewModel.works;
                }
                // This runs even when the field is null. With no model, the listener on the old
                // works field is dropped and the text is later set to null.
                updateRegistration(1, viewModelWorks);


                if (viewModelWorks != null) {
                    // read viewModel.works.get()
                    viewModelWorksGet = viewModelWorks.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.gender;
                }
                updateRegistration(2, viewModelGender);


                if (viewModelGender != null) {
                    // read viewModel.gender.get()
                    viewModelGenderGet = viewModelGender.get();
                }
        }
        // Only the model and invalidate bits are checked. The click commands and toolbarViewModel
        // are plain fields that are not observed, so reassigning them on the same model is not
        // seen until setViewModel or invalidateAll.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.chooseWorkClick
                    viewModelChooseWorkClick = viewModel.chooseWorkClick;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.toFullPhotoClick
                    viewModelToFullPhotoClick = viewModel.toFullPhotoClick;
                    // read viewModel.toUploadClick
                    viewModelToUploadClick = viewModel.toUploadClick;
                    // read viewModel.toAuthClick
                    viewModelToAuthClick = viewModel.toAuthClick;
                }
        }
        // The int read here goes straight to setVisibility. With no model it stays 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showMoreInfo
                    viewModelShowMoreInfo = viewModel.showMoreInfo;
                }
                updateRegistration(3, viewModelShowMoreInfo);


                if (viewModelShowMoreInfo != null) {
                    // read viewModel.showMoreInfo.get()
                    showMoreInfoVisibility = viewModelShowMoreInfo.get();
                }
        }
        // Only the ObservableField is registered. Changing the entity's contents without calling
        // set() on userInfo does not trigger this group.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.userInfo;
                }
                updateRegistration(4, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.get()
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }


                // A null entity leaves all seven values null. The texts and the avatar are then
                // written with null.
                if (viewModelUserInfoGet != null) {
                    // read viewModel.userInfo.get().weight
                    weightGet = viewModelUserInfoGet.getWeight();
                    // read viewModel.userInfo.get().mobile
                    mobileGet = viewModelUserInfoGet.getMobile();
                    // read viewModel.userInfo.get().age
                    ageGet = viewModelUserInfoGet.getAge();
                    // read viewModel.userInfo.get().height
                    heightGet = viewModelUserInfoGet.getHeight();
                    // read viewModel.userInfo.get().avatar
                    avatarGet = viewModelUserInfoGet.getAvatar();
                    // read viewModel.userInfo.get().intro
                    introGet = viewModelUserInfoGet.getIntro();
                    // read viewModel.userInfo.get().name
                    nameGet = viewModelUserInfoGet.getName();
                }
        }
        // 0xe0 is the isVerified bit 0x20 plus the model and invalidate bits.
        if ((dirtyFlags & 0xe0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isVerified
                    viewModelIsVerified = viewModel.isVerified;
                }
                updateRegistration(5, viewModelIsVerified);


                if (viewModelIsVerified != null) {
                    // read viewModel.isVerified.get()
                    viewModelIsVerifiedGet = viewModelIsVerified.get();
                }
        }
        // Writes use the same masks as the reads above. A view is written only when its source was
        // re-read in this pass, and every read finishes before any write.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHeight, heightGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIntro, introGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, weightGet);
            // The avatar string is passed to the image adapter for mboundView2.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, avatarGet, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mobileGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, nameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, ageGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The toolbar view model is only stored on the included binding here. Its views change
            // when executeBindingsOn runs at the end.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // Each container gets its click command. With no model the commands are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelToUploadClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelToFullPhotoClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelChooseWorkClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelToAuthClick, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelWorksGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGenderGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView9.setVisibility(showMoreInfoVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerified, viewModelIsVerifiedGet);
        }
        // Runs after this binding's writes, so the toolbar view model set above takes effect in
        // the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.works
        flag 2 (0x4L): viewModel.gender
        flag 3 (0x8L): viewModel.showMoreInfo
        flag 4 (0x10L): viewModel.userInfo
        flag 5 (0x20L): viewModel.isVerified
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
