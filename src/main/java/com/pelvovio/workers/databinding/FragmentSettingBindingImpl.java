/*
 * Fills the fragment_setting views from a SettingViewModel: six click commands go to six views,
 * the toolbar view model goes to the included toolbar binding, and the observable versionCode
 * string is shown as text. Setters and observer callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. Bit 0x1 marks a toolbar binding change, 0x2 a versionCode change, 0x4
 * a new view model and 0x8 a full invalidation.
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

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: the included layout_toolbar goes in slot 8 and tv_can_upload, found
        // by id, in slot 9; slots 0 to 7 are the tagged views cast in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_can_upload, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the included toolbar binding and 1 is the view model's
        // versionCode field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; the same is done
        // for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets the first dirty state so the views are filled on the first rebind, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone falls inside the 0xf, 0xc and 0xe masks, so
                // every branch of executeBindings runs.
                mDirtyFlags = 0x8L;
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
        // Pending work in the toolbar binding also counts, because executeBindings applies it
        // through executeBindingsOn.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only id this binding handles; any other id leaves it unchanged and
        // returns false.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings re-read all commands, the toolbar view model
            // and versionCode from the new object.
            mDirtyFlags |= 0x4L;
        }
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
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.pelvovio.workers.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                // Local field 1 is registered only by updateRegistration in executeBindings, so
                // this case fires when the current view model's versionCode changes.
                return onChangeViewModelVersionCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.pelvovio.workers.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Property id 0 stands for any change of the object; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means setters that run during binding set fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToAccountSecurityClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToContactCustomerServiceClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToFilingsClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUploadClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLogoffClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOutClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionCode = null;
        java.lang.String viewModelVersionCodeGet = null;
        com.pelvovio.workers.page.mine.setting.SettingViewModel viewModel = mViewModel;

        // With a null view model every value below stays null, so the click views get null
        // commands and the version text is set to null.
        if ((dirtyFlags & 0xfL) != 0) {
            // Commands and the toolbar view model are re-read only for 0x4 or 0x8. Example: flags
            // 0x2 give 0x2 & 0xc = 0 but 0x2 & 0xe = 2, so only the version text is refreshed.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    viewModelToAccountSecurityClick = viewModel.toAccountSecurityClick;
                    viewModelToContactCustomerServiceClick = viewModel.toContactCustomerServiceClick;
                    viewModelToFilingsClick = viewModel.toFilingsClick;
                    viewModelUploadClick = viewModel.uploadClick;
                    viewModelLogoffClick = viewModel.logoffClick;
                    viewModelLoginOutClick = viewModel.loginOutClick;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelVersionCode = viewModel.versionCode;
                }
                // Moves the observer for local field 1 to the current versionCode field, or drops
                // it when that field is null, so a replaced view model no longer drives the text.
                updateRegistration(1, viewModelVersionCode);
                if (viewModelVersionCode != null) {
                    viewModelVersionCodeGet = viewModelVersionCode.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelToAccountSecurityClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelToContactCustomerServiceClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelToFilingsClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelUploadClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelLogoffClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelLoginOutClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelVersionCodeGet);
        }
        // Runs on every pass, including one caused only by a toolbar change (0x1), so the toolbar
        // applies its own pending values after its view model was set above.
        executeBindingsOn(include);
    }
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
