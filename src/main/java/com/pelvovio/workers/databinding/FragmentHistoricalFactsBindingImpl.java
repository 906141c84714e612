/*
 * Binds the historical-facts screen. The EditText shows the view model's content field and writes
 * typed text back; an image view follows clearBtnVisibility and runs the clear command; the
 * refresh layout runs the refresh and load-more commands; the EditText reports focus changes; and
 * the included toolbar gets toolbarViewModel. mDirtyFlags records what changed: 0x1 toolbar
 * binding, 0x2 content, 0x4 visibility, 0x8 new view model, 0x10 full invalidation.
 * executeBindings updates only the views whose mask matches. The tabs, list and llEmpty views are
 * captured by id and receive no bindings here.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvovio.workers.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentHistoricalFactsBindingImpl extends FragmentHistoricalFactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the EditText, 2 the image view, 3 the refresh layout, 4
        // the toolbar included in the root, and 5 to 7 the tabs, list and llEmpty views. Slots 5
        // to 7 are found by id through sViewsWithIds rather than by binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.ll_empty, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Reverse binding: copies the EditText's text into viewModel.content. That set marks bit 0x2
     * and schedules a pass that writes the same text back, which TextViewBindingAdapter.setText
     * ignores because it is unchanged. With no view model or a null field, the text is dropped.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText);
            com.pelvovio.workers.page.mine.historical_facts.HistoricalFactsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> field = viewModel.content;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };

    public FragmentHistoricalFactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHistoricalFactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives slot 0 to the toolbar binding, slot 1 to the content
        // field and slot 2 to the visibility ObservableInt, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            );
        this.editText.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        // Registers the toolbar as a child binding, so its updates are driven from this one.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests (0x18, 0x1a, 0x1c and 0x10), so
                // it refreshes every view and attaches the text watcher.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the toolbar too, so its views are refreshed on the same pass.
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.historical_facts.HistoricalFactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.historical_facts.HistoricalFactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x18, 0x1a and 0x1c, so the commands are re-read and both
            // observables re-registered against the new model.
            mDirtyFlags |= 0x8L;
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
        // Routes by slot. Each handler reacts only to fieldId 0 and returns true so the base class
        // schedules a rebind; slot 2, for instance, sets bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.pelvovio.workers.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelClearBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.pelvovio.workers.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisibility(androidx.databinding.ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock keeps a change that arrives mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnFocusChangeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClearCityNameOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableInt viewModelClearBtnVisibility = null;
        // Stays 0 when there is no view model or field; 0 is View.VISIBLE, so the image view is
        // then shown.
        int viewModelClearBtnVisibilityGet = 0;
        com.pelvovio.workers.page.mine.historical_facts.HistoricalFactsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    viewModelOnFocusChangeCommand = viewModel.onFocusChangeCommand;
                    viewModelClearCityNameOnClickCommand = viewModel.clearCityNameOnClickCommand;
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelContent = viewModel.content;
                }
                // Re-registers slot 1 to the current field, or drops the listener when there is no
                // view model.
                updateRegistration(1, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGet = viewModelContent.get();
                }
            }
            // Example: a change to clearBtnVisibility alone gives dirtyFlags 0x4. Then 0x4 & 0x1c
            // is non-zero, so visibility is re-read and applied, while 0x4 & 0x18 and 0x4 & 0x1a
            // are zero, leaving the commands and the text untouched.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelClearBtnVisibility = viewModel.clearBtnVisibility;
                }
                updateRegistration(2, viewModelClearBtnVisibility);
                if (viewModelClearBtnVisibility != null) {
                    viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onFocusChangeCommand(this.editText, viewModelOnFocusChangeCommand);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelClearCityNameOnClickCommand, false);
            // Both commands go to the refresh layout's adapter together; both are null when there
            // is no view model.
            com.pelvovio.workers.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelContentGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView2.setVisibility(viewModelClearBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation, so the watcher is attached once rather than on
            // every text change.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextandroidTextAttrChanged);
        }
        // Runs on every pass, so the toolbar binding applies its own pending updates after
        // receiving its model above.
        executeBindingsOn(include);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x10 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
