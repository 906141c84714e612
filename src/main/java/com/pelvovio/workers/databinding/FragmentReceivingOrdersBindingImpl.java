/*
 * Binds the receiving-orders fragment layout to a ReceivingOrdersViewModel by placing the inflated
 * views in fields and pushing view-model values onto them. Each observable change or view-model
 * swap sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of
 * those bits, clears them and refreshes only the views whose bits are set. The included toolbar
 * binding is kept in step: this binding passes on its invalidation, its pending state, its
 * lifecycle owner and its execution. With no view model set, the views get null click commands,
 * visibility value 0 and a null image URL.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentReceivingOrdersBindingImpl extends FragmentReceivingOrdersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 binding slots; the toolbar layout is included under root slot 0, and its
        // binding lands in bindings[7].
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.pelvovio.workers.R.layout.layout_toolbar});
        // Views that have ids but no binding expressions get the fixed slots 8 to 11, so the
        // constructor can pick them out of the bindings array by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvovio.workers.R.id.tv_auth_title, 8);
        sViewsWithIds.put(com.pelvovio.workers.R.id.tv_auth_status, 9);
        sViewsWithIds.put(com.pelvovio.workers.R.id.tv_submit, 10);
        sViewsWithIds.put(com.pelvovio.workers.R.id.iv_check, 11);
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

    public FragmentReceivingOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReceivingOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots this binding can register, matching cases 0 to
        // 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Attaches the included toolbar binding to this binding as its containing parent.
        setContainedBinding(this.include);
        // Each bound view's tag is cleared after mapping, and setRootTag then tags the root with
        // this binding.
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
        // Forces the first full bind once every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. Every mask tested in executeBindings (0x3d, 0x31, 0x30, 0x34,
                // 0x38) contains it, so this value makes the whole view rebind.
                mDirtyFlags = 0x20L;
        }
        // The toolbar binding is invalidated too, because its own bindings run from this binding
        // through executeBindingsOn.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit means a rebind is due; pending work in the toolbar binding
            // counts as well.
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
        // 3 is the id this binding uses for the viewModel variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false with no side effect.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.receiving_orders.receiving_orders_index.ReceivingOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvovio.workers.page.receiving_orders.receiving_orders_index.ReceivingOrdersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask in executeBindings, so a new view model makes the pass
            // re-read all of its fields and re-register every observable slot.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes can be handled in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding observes with the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for imageUrl, 2 for showImage
        // and 3 for showUpdate, with 1 for the toolbar. Each handler sets its bit only for fieldId
        // 0, a whole-object change, and returns whether a rebind is needed; unknown slots return
        // false.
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
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which no mask in executeBindings tests, so a toolbar change updates none of
     * this binding's views; the toolbar rebinds itself through executeBindingsOn.
     */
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        com.pelvovio.workers.page.receiving_orders.receiving_orders_index.ReceivingOrdersViewModel viewModel = mViewModel;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelShowImageGet = 0;
        int viewModelShowUpdateGet = 0;
        androidx.databinding.ObservableInt viewModelShowImage = null;
        androidx.databinding.ObservableInt viewModelShowUpdate = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToUploadClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToOpenClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToCheckClick = null;

        // 0x3d covers every bit except the toolbar's 0x2; the view model is read only when one of
        // those bits is set.
        if ((dirtyFlags & 0x3dL) != 0) {


                // 0x31 is imageUrl, the view model or a full invalidation. For example, if only
                // showImage changed (0x4), this block is skipped and imageUrl is neither re-read
                // nor re-registered.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelImageUrl = viewModel.imageUrl;
                        }
                        // Observes the current imageUrl in slot 0 in place of any field registered
                        // there before; with no view model, null is registered and observation
                        // stops.
                        updateRegistration(0, viewModelImageUrl);


                        if (viewModelImageUrl != null) {
                            // read viewModel.imageUrl.get()
                            viewModelImageUrlGet = viewModelImageUrl.get();
                        }
                }
                // The toolbar model and the click commands are plain fields, not observables, so
                // they are re-read only when the view model is replaced or everything is
                // invalidated.
                if ((dirtyFlags & 0x30L) != 0) {



                                if (viewModel != null) {
                                    // read viewModel.toolbarViewModel
                                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                                    // read viewModel.toOpenClick
                                    viewModelToOpenClick = viewModel.toOpenClick;
                                    // read viewModel.toUploadClick
                                    viewModelToUploadClick = viewModel.toUploadClick;
                                    // read viewModel.toCheckClick
                                    viewModelToCheckClick = viewModel.toCheckClick;
                                }
                }
                // 0x34 is the showImage bit together with the view-model and full-invalidation
                // bits.
                if ((dirtyFlags & 0x34L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showImage
                            viewModelShowImage = viewModel.showImage;
                        }
                        updateRegistration(2, viewModelShowImage);


                        if (viewModelShowImage != null) {
                            // read viewModel.showImage.get()
                            viewModelShowImageGet = viewModelShowImage.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showUpdate
                            viewModelShowUpdate = viewModel.showUpdate;
                        }
                        updateRegistration(3, viewModelShowUpdate);


                        if (viewModelShowUpdate != null) {
                            // read viewModel.showUpdate.get()
                            viewModelShowUpdateGet = viewModelShowUpdate.get();
                        }
                }
        }
        // With a null view model, these calls receive null toolbar models and null commands.
        if ((dirtyFlags & 0x30L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.llCheckAgreement, viewModelToCheckClick, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelToUploadClick, false);
            // The ShadowLayouts in slots 1 and 4 both fire the same toUploadClick command.
            ViewAdapter.onClickCommand(this.mboundView4, viewModelToUploadClick, false);
            ViewAdapter.onClickCommand(this.slSubmit, viewModelToOpenClick, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // showImage holds a visibility value that is passed straight to setVisibility; the
            // default 0 is View.VISIBLE.
            this.mboundView2.setVisibility(viewModelShowImageGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Loads imageUrl into the ImageView in slot 2; the URL is null when no view model is
            // set.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(viewModelShowUpdateGet);
        }
        // Runs the toolbar binding's pending work after this binding's own views are updated.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.showImage
        flag 3 (0x8L): viewModel.showUpdate
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
