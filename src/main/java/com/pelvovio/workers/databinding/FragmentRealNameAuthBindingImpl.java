/*
 * Binds the real-name authentication layout to a RealNameAuthViewModel in both directions: the two
 * EditTexts push typed text back into the view model's name and num fields, and the view model's
 * observables drive the edit texts, two images, two visibility containers, three click targets and
 * the included toolbar. Each observable sits in a numbered registration slot, and a change to one
 * sets a single bit in mDirtyFlags through onFieldChange, while setViewModel sets 0x80 and
 * invalidateAll sets 0x100. requestRebind then leads to executeBindings, which takes and clears
 * the bits under the lock, re-reads only the view model fields whose masks match, and writes only
 * the views those masks cover. The included toolbar binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one.
 */
package com.pelvovio.workers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pelvovio.workers.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentRealNameAuthBindingImpl extends FragmentRealNameAuthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares one included layout: the root view (index 0) holds layout_toolbar, whose
        // binding lands in slot 10 of the 11 mapped slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{10}, new int[]{R.layout.layout_toolbar});
        // No views are mapped by id, so every slot is filled from the layout's binding tags.
        sViewsWithIds = null;
    }

    /**
     * Two-way binding for etName: on each text change it copies the EditText's text into
     * viewModel.name, doing nothing when the view model or its name field is null. Setting the
     * field notifies slot 6, which marks 0x40 and rebinds; TextViewBindingAdapter.setText leaves
     * the view untouched when the text is the same, so the round trip stops there.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            String etNameandroidTextAttrChanged = TextViewBindingAdapter.getTextString(etName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelvovio.workers.page.mine.real_name_auth.RealNameAuthViewModel viewModel = mViewModel;

            // The view model is read at change time, so the listener follows a view model swapped
            // in with setViewModel without being reattached.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.name != null
                boolean viewModelNameJavaLangObjectNull = false;
                // viewModel.name
                androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.set(((java.lang.String) (etNameandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Same as the name listener, but copies etNum's text into viewModel.num, which feeds back
     * through slot 0 and bit 0x1.
     */
    private InverseBindingListener etNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.num.get()
            String etNumandroidTextAttrChanged = TextViewBindingAdapter.getTextString(etNum);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelvovio.workers.page.mine.real_name_auth.RealNameAuthViewModel viewModel = mViewModel;
            // viewModel.num != null
            boolean viewModelNumJavaLangObjectNull = false;
            // viewModel.num
            androidx.databinding.ObservableField<java.lang.String> viewModelNum = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNum = viewModel.num;

                viewModelNumJavaLangObjectNull = (viewModelNum) != (null);
                if (viewModelNumJavaLangObjectNull) {

                    viewModelNum.set(((java.lang.String) (etNumandroidTextAttrChanged)));
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without ids: mboundView1 and mboundView4 take the upload clicks, mboundView2 and
     * mboundView5 show images, mboundView3 and mboundView6 have their visibility switched,
     * mboundView9 takes the face click.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.lihang.ShadowLayout mboundView9;
    /**
     * Pending-update bits: 0x1 num, 0x2 include, 0x4 showFaceImage, 0x8 backUrl, 0x10 faceUrl,
     * 0x20 showBackImage, 0x40 name, 0x80 the view model itself, 0x100 everything. Starts as all
     * ones, but the constructor's invalidateAll replaces that with 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills 11 slots with the tagged views and the included toolbar
     * binding, which the private constructor then picks apart.
     */
    public FragmentRealNameAuthBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentRealNameAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observable slots (0 to 6) are reserved, matching the cases in onFieldChange;
        // slots 7, 8 and 10 hold the two EditTexts and the toolbar binding passed to the base
        // class.
        super(bindingComponent, root, 7
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[10]
        );
        this.etName.setTag(null);
        this.etNum.setTag(null);
        // Links the toolbar binding to this one as its parent binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.lihang.ShadowLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x100 alone is enough because every mask tested in
            // executeBindings includes it, so all reads, view writes and the one-time text watcher
            // setup run.
            mDirtyFlags = 0x100L;
        }
        // The toolbar binding is invalidated too, so it rebinds fully along with this one.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit is set here or the included toolbar still has work.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the viewModel variable, the same id setViewModel notifies; any other id returns
        // false, and a variable that is not a RealNameAuthViewModel makes the cast throw
        // ClassCastException.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.real_name_auth.RealNameAuthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.real_name_auth.RealNameAuthViewModel ViewModel) {
        // Null is accepted: executeBindings then writes null text, null image urls, null commands
        // and 0 visibility values into the views.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is in every read mask (0x181, 0x184, 0x180 and so on), so every field is
            // re-read from the new view model and every slot re-registered; the text watchers,
            // guarded by 0x100 alone, are not added again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner so both bindings observe under one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 num, 2 showFaceImage, 3 backUrl,
        // 4 faceUrl, 5 showBackImage, 6 name; slot 1 is the toolbar binding. Returning true tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeInclude((com.pelvovio.workers.databinding.LayoutToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelShowFaceImage((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelBackUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelShowBackImage((androidx.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNum(androidx.databinding.ObservableField<java.lang.String> ViewModelNum, int fieldId) {
        // fieldId 0 is the catch-all property id an ObservableField reports from set(), so only a
        // value change marks bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(com.pelvovio.workers.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowFaceImage(androidx.databinding.ObservableInt ViewModelShowFaceImage, int fieldId) {
        // Each handler ORs in its own bit, so changes before one rebind accumulate, e.g.
        // showFaceImage then faceUrl gives 0x14, updating mboundView3 and mboundView2 in the same
        // pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBackUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelBackUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFaceUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelFaceUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowBackImage(androidx.databinding.ObservableInt ViewModelShowBackImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock; a change arriving during the pass sets
        // fresh bits and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null and 0, so when the view model or a field is null those defaults
        // are what the views receive.
        java.lang.String viewModelNumGet = null;
        java.lang.String viewModelBackUrlGet = null;
        java.lang.String viewModelFaceUrlGet = null;
        java.lang.String viewModelNameGet = null;
        com.pelvovio.workers.page.mine.real_name_auth.RealNameAuthViewModel viewModel = mViewModel;
        int viewModelShowFaceImageGet = 0;
        int viewModelShowBackImageGet = 0;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNum = null;
        BindingCommand viewModelUploadBackClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBackUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFaceUrl = null;
        androidx.databinding.ObservableInt viewModelShowFaceImage = null;
        androidx.databinding.ObservableInt viewModelShowBackImage = null;
        BindingCommand viewModelUploadFaceClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        BindingCommand viewModelFaceOnClickCommand = null;

        // 0x1ff covers all nine bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is the num bit 0x1 plus view model 0x80 plus full refresh 0x100; each
            // later mask combines its own bit with 0x180 the same way.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.num
                        viewModelNum = viewModel.num;
                    }
                    // Called even when viewModelNum is null, so slot 0 always follows whichever
                    // field is current, including none.
                    updateRegistration(0, viewModelNum);


                    if (viewModelNum != null) {
                        // read viewModel.num.get()
                        viewModelNumGet = viewModelNum.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFaceImage
                        viewModelShowFaceImage = viewModel.showFaceImage;
                    }
                    updateRegistration(2, viewModelShowFaceImage);


                    if (viewModelShowFaceImage != null) {
                        // read viewModel.showFaceImage.get()
                        viewModelShowFaceImageGet = viewModelShowFaceImage.get();
                    }
            }
            // Commands and the toolbar view model are plain fields, not observables, so they are
            // reread only when the view model or everything changes (0x180) and nothing is
            // registered for them.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadBackClickCommand
                        viewModelUploadBackClickCommand = viewModel.uploadBackClickCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.uploadFaceClickCommand
                        viewModelUploadFaceClickCommand = viewModel.uploadFaceClickCommand;
                        // read viewModel.faceOnClickCommand
                        viewModelFaceOnClickCommand = viewModel.faceOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backUrl
                        viewModelBackUrl = viewModel.backUrl;
                    }
                    updateRegistration(3, viewModelBackUrl);


                    if (viewModelBackUrl != null) {
                        // read viewModel.backUrl.get()
                        viewModelBackUrlGet = viewModelBackUrl.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.faceUrl
                        viewModelFaceUrl = viewModel.faceUrl;
                    }
                    updateRegistration(4, viewModelFaceUrl);


                    if (viewModelFaceUrl != null) {
                        // read viewModel.faceUrl.get()
                        viewModelFaceUrlGet = viewModelFaceUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBackImage
                        viewModelShowBackImage = viewModel.showBackImage;
                    }
                    updateRegistration(5, viewModelShowBackImage);


                    if (viewModelShowBackImage != null) {
                        // read viewModel.showBackImage.get()
                        viewModelShowBackImageGet = viewModelShowBackImage.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(6, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Uses the same mask as the name read block, so etName is written whenever name was
        // reread.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        // Watchers are attached only on a full refresh (0x100); they read mViewModel at change
        // time, so a view model swap needs no new ones.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNum, viewModelNumGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // mboundView1 and mboundView4 forward clicks to the two upload commands, mboundView9
            // to faceOnClickCommand.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelUploadFaceClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelUploadBackClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelFaceOnClickCommand, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelFaceUrlGet, 0);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The int goes straight to setVisibility, so showFaceImage must hold View constants,
            // e.g. 8 for GONE; with no view model it is 0, which is VISIBLE.
            this.mboundView3.setVisibility(viewModelShowFaceImageGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView5, viewModelBackUrlGet, 0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView6.setVisibility(viewModelShowBackImageGet);
        }
        // The toolbar binding runs its own pending bindings last, after setToolbarViewModel above
        // has handed it this pass's value.
        executeBindingsOn(include);
    }
}
