/*
 * Binds the avatar upload screen. A root LinearLayout, one ImageView and an included toolbar
 * layout are taken from the inflated view tree, and a view model is then pushed into them.
 * setViewModel and changes to the model's userInfo observable set bits in mDirtyFlags and request
 * a rebind. executeBindings later snapshots and clears those bits, reads the model once and
 * updates only the views whose bits were set: 0x1 for userInfo, 0x2 for the view model and 0x4 for
 * a full refresh. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.pelvovio.workers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUploadAvatarBindingImpl extends FragmentUploadAvatarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: slot 0 is the root layout, slot 1 the ImageView and slot
        // 2 the toolbar included inside slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.pelvovio.workers.R.layout.layout_toolbar});
        // No view is looked up by resource id here; every view this binding keeps is reached
        // through a slot index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.pelvovio.workers.databinding.LayoutToolbarBinding mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentUploadAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-slot array by index, and the private constructor
        // then casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUploadAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable id is reserved, and executeBindings uses id 0 for
        // viewModel.userInfo.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[2];
        // Registers the include as a child, so its pending state is seen through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view during mapBindings.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes initial values into every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x4 alone already matches every
                // mask tested in executeBindings (0x7 and 0x6).
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the included toolbar also counts, even when this binding's own flags
        // are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.upload_avatar.UploadAvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.upload_avatar.UploadAvatarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both the 0x7 and the 0x6 masks, so a new model re-reads userInfo and also
            // rewires the toolbar and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the listener attached to viewModel.userInfo by
                // updateRegistration(0, ...) in executeBindings.
                return onChangeViewModelUserInfo((androidx.databinding.ObservableField<com.pelvovio.workers.entity.UserInfoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.databinding.ObservableField<com.pelvovio.workers.entity.UserInfoEntity> ViewModelUserInfo, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true reports the change as relevant, which makes the binding
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are read and cleared under the lock, a change that arrives while
            // the views are being updated sets a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.pelvovio.workers.page.mine.upload_avatar.UploadAvatarViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUploadClick = null;
        androidx.databinding.ObservableField<com.pelvovio.workers.entity.UserInfoEntity> viewModelUserInfo = null;
        java.lang.String viewModelUserInfoAvatar = null;
        com.pelvovio.workers.entity.UserInfoEntity viewModelUserInfoGet = null;

        // Any of a full refresh, a new view model or a userInfo change re-reads the model. For
        // example, when only userInfo changes the flags are 0x1, so this block and the final 0x7
        // block run but the 0x6 block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.userInfo;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.uploadClick
                    viewModelUploadClick = viewModel.uploadClick;
                }
                // Moves listener id 0 onto the current userInfo observable, or drops it when that
                // is null, so an earlier model's userInfo no longer triggers rebinds.
                updateRegistration(0, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.get()
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }


                // Any null along the chain leaves the avatar null, and that null is what
                // setImageUri receives.
                if (viewModelUserInfoGet != null) {
                    // read viewModel.userInfo.get().avatar
                    viewModelUserInfoAvatar = viewModelUserInfoGet.getAvatar();
                }
        }
        // The toolbar model and the click command change only with the view model, so a userInfo
        // change (0x1) does not rebind them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelUploadClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelUserInfoAvatar, 0);
        }
        // Runs the included toolbar's pending bindings after its toolbar view model has been set
        // above.
        executeBindingsOn(mboundView0);
    }
}
