/*
 * Connects the full-photo upload screen to an UploadFullPhotoViewModel. It binds click commands
 * for the agreement, upload and submit views, an image whose picture and visibility follow
 * observables, a panel whose visibility follows another observable, and an included toolbar. Each
 * observable has a local listener id and a dirty bit (imageUrl 0x1, include 0x2, showImage 0x4,
 * showUpdate 0x8), with 0x10 for a new view model and 0x20 for a full refresh. Change callbacks
 * and setViewModel set these bits and request a rebind. executeBindings snapshots and clears the
 * bits, reads the model, runs only the view updates whose masks match and finishes with the
 * included toolbar.
 */
package com.pelvovio.workers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvovio.workers.R;

public class FragmentUploadFullPhotoBindingImpl extends FragmentUploadFullPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0-4 are views kept as private fields, 5 and 6 are the submit and
        // agreement views, 7 is the toolbar included inside slot 0, and 8-10 are views found by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.pelvovio.workers.R.layout.layout_toolbar});
        // These three views carry no expressions, so they are located by resource id and mapped to
        // slots 8-10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_auth_title, 8);
        sViewsWithIds.put(R.id.tv_auth_status, 9);
        sViewsWithIds.put(R.id.iv_check, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lihang.ShadowLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.lihang.ShadowLayout mboundView4;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentUploadFullPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUploadFullPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable ids are reserved: 0 imageUrl, 1 the include, 2 showImage and 3
        // showUpdate, in the same order onFieldChange dispatches them.
        super(bindingComponent, root, 4
            , (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.include);
        // This and the following setTag(null) calls clear the tags the layout used to locate each
        // bound view.
        this.llCheckAgreement.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lihang.ShadowLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.slSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so on its own it forces
                // all view updates.
                mDirtyFlags = 0x20L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the included toolbar also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.upload_full_photo.UploadFullPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.upload_full_photo.UploadFullPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so a new view model re-reads all its fields, moves every
            // listener and rewires every click command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar include gets the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local listener id; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.pelvovio.workers.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowImage((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelShowUpdate((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // in the handlers below, field id 0 means the whole observable changed
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.pelvovio.workers.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImage(androidx.databinding.ObservableInt ViewModelShowImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUpdate(androidx.databinding.ObservableInt ViewModelShowUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during the pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableInt viewModelShowImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        com.pelvovio.workers.page.mine.upload_full_photo.UploadFullPhotoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelShowUpdate = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToCheckClick = null;
        java.lang.String viewModelImageUrlGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToUploadClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToUploadFullClick = null;
        // Both defaults are 0, which equals View.VISIBLE, so with no view model or a null
        // observable both views stay shown.
        int viewModelShowImageGet = 0;
        int viewModelShowUpdateGet = 0;

        // 0x3d combines full refresh, view model, showUpdate, showImage and imageUrl. For example,
        // when only showUpdate changes the flags are 0x8: this block re-reads the model, and of
        // the blocks below only the 0x38 one matches, so only mboundView3's visibility is set.
        if ((dirtyFlags & 0x3dL) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.showImage
                    viewModelShowImage = viewModel.showImage;
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                    // read viewModel.showUpdate
                    viewModelShowUpdate = viewModel.showUpdate;
                    // read viewModel.toCheckClick
                    viewModelToCheckClick = viewModel.toCheckClick;
                    // read viewModel.toUploadClick
                    viewModelToUploadClick = viewModel.toUploadClick;
                    // read viewModel.toUploadFullClick
                    viewModelToUploadFullClick = viewModel.toUploadFullClick;
                }
                // Each updateRegistration moves the listener for its id onto the current
                // observable, or removes it when that is null, so only the present model's
                // observables trigger rebinds.
                updateRegistration(2, viewModelShowImage);


                if (viewModelShowImage != null) {
                    // read viewModel.showImage.get()
                    viewModelShowImageGet = viewModelShowImage.get();
                }
                updateRegistration(3, viewModelShowUpdate);


                if (viewModelShowUpdate != null) {
                    // read viewModel.showUpdate.get()
                    viewModelShowUpdateGet = viewModelShowUpdate.get();
                }
                updateRegistration(0, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
        }
        // The commands and toolbar model change only with the view model, so observable changes
        // alone (0x1, 0x4, 0x8) skip this block.
        if ((dirtyFlags & 0x30L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llCheckAgreement, viewModelToCheckClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelToUploadClick, false);
            // The upload command is attached to both slot 1 and slot 4, so tapping either view
            // runs it.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelToUploadClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.slSubmit, viewModelToUploadFullClick, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The observable's int goes straight to setVisibility, so showImage is expected to
            // hold View.VISIBLE, INVISIBLE or GONE.
            this.mboundView2.setVisibility(viewModelShowImageGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null model, observable or value passes a null URL to setImageUri.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The same visibility rule applies to showUpdate and the slot-3 panel.
            this.mboundView3.setVisibility(viewModelShowUpdateGet);
        }
        // Flushes the include's pending updates after its toolbar view model has been set above.
        executeBindingsOn(include);
    }
}
