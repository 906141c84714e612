/*
 * Binds a search layout to a SearchViewModel in both directions: cityName fills editText, and
 * every text edit is written back into cityName. A toolbar layout is included. The clear button
 * (an ImageView) takes its visibility from clearBtnVisibility and runs a click command, and
 * editText gets a focus-change command. Dirty bits are 0x1 for cityName, 0x2 for
 * clearBtnVisibility, 0x4 for a new view model and 0x8 for a full invalidation. executeBindings
 * consumes these bits, re-registers the two observables in slots 0 and 1, and finally flushes the
 * toolbar binding.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root, editText at 1, the clear button at 2, the toolbar binding at 3 and
        // listView at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final LayoutToolbarBinding mboundView01;
    /**
     * Copies the edit text into cityName on each change once installed; the text is dropped if the
     * view model or cityName is null. The set fires onFieldChange for slot 0, and the next rebind
     * writes the same text back, which TextViewBindingAdapter.setText skips because the text is
     * unchanged.
     */
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            androidx.databinding.ObservableField<java.lang.String> viewModelCityName = null;
            com.pelvovio.workers.page.order.dispatch.release.search.SearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModelCityName = viewModel.cityName;
                if (viewModelCityName != null) {
                    viewModelCityName.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds cityName and slot 1 holds clearBtnVisibility.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ListView) bindings[4]
            );
        this.mboundView01 = (LayoutToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that also installs the text watcher in executeBindings.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar binding also counts.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the view-model variable; other ids return false, and a wrongly typed value fails
        // at the cast.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.order.dispatch.release.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.order.dispatch.release.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in masks 0xc, 0xd and 0xe but not in the watcher's 0x8 check, so a new
            // view model does not reinstall the watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handles both slots at once. For example, fieldId 0 from slot 1 sets 1L << 1 = 0x2. Slots
        // outside 0 to 1 or other field ids return false.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovio.workers.page.order.dispatch.release.search.SearchViewModel viewModel = mViewModel;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnFocusChangeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClearCityNameOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityName = null;
        java.lang.String viewModelCityNameGet = null;
        androidx.databinding.ObservableInt viewModelClearBtnVisibility = null;
        // The default 0 equals View.VISIBLE, so a null view model or observable leaves the clear
        // button shown.
        int viewModelClearBtnVisibilityGet = 0;

        // 0xf is the union of all four bits; nothing below runs when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        viewModelOnFocusChangeCommand = viewModel.onFocusChangeCommand;
                        viewModelClearCityNameOnClickCommand = viewModel.clearCityNameOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    viewModelCityName = viewModel != null ? viewModel.cityName : null;
                    // Moves the slot-0 listener to the current cityName, or drops it when null, so
                    // later edits to cityName reach onFieldChange.
                    updateRegistration(0, viewModelCityName);
                    if (viewModelCityName != null) {
                        viewModelCityNameGet = viewModelCityName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    viewModelClearBtnVisibility = viewModel != null ? viewModel.clearBtnVisibility : null;
                    updateRegistration(1, viewModelClearBtnVisibility);
                    if (viewModelClearBtnVisibility != null) {
                        viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.editText, viewModelOnFocusChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelClearCityNameOnClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives null text when the view model or cityName is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelCityNameGet);
        }
        // Runs only on a full invalidation. On the first pass the text is set just above, before
        // the watcher is attached, so that write does not reach the listener.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The raw int goes to setVisibility, so clearBtnVisibility must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView2.setVisibility(viewModelClearBtnVisibilityGet);
        }
        // Flushes the toolbar binding after its model was set above.
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts all ones but is overwritten with 0x8 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
