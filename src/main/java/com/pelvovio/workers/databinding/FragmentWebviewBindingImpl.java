/*
 * Implements the web-view binding by keeping pending work as bits in mDirtyFlags and applying it
 * in executeBindings. setViewModel, the goText field callback and the toolbar callback set bits
 * and request a rebind. executeBindings uses mask 0xd to refresh the goComment text, and mask 0xc
 * to refresh its click command and the toolbar's view model. It then always runs the included
 * toolbar binding. Invalidation, pending-work checks and the lifecycle owner are forwarded to that
 * toolbar binding, so the two layouts stay in step.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 holds one include of layout_toolbar, whose binding lands in slot 2
        // of a five-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // webView and clBot are found by id in slots 3 and 4; goComment fills slot 1 and the root
        // slot 0, matching the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.clBot, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots: slot 0 watches the view model's goText field and slot 1 the toolbar
        // binding.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.goComment.setTag(null);
        // Links include3 to this binding, so it is executed as part of this binding's passes.
        setContainedBinding(this.include3);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so a full refresh reaches both layouts.
        include3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so anyone waiting for the layout to settle
        // waits for both.
        if (include3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; every other id, including the 1 the view-pager binding uses,
        // returns false.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.webview.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvovio.workers.page.webview.WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        // Flag 0x4 passes both 0xd and 0xc, so a new view model refreshes the text, the click
        // command and the toolbar model.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets lifecycle-aware bindings inside the toolbar follow the same
        // lifecycle.
        include3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude3((com.pelvovio.workers.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoText(androidx.databinding.ObservableField<java.lang.String> ViewModelGoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(com.pelvovio.workers.databinding.LayoutToolbarBinding Include3, int fieldId) {
        // A toolbar change sets 0x2, which neither mask includes, so for that change alone only
        // executeBindingsOn(include3) does work.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoText = null;
        com.pelvovio.workers.page.webview.WebViewViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoPay = null;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // Mask 0xd covers goText, viewModel and invalidate-all. For example, a goText change alone
        // gives 0x1: 0x1 & 0xd reloads the text, and 0x1 & 0xc skips the command and toolbar
        // reads.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.getGoPay()
                        viewModelGoPay = viewModel.getGoPay();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.goText
                    viewModelGoText = viewModel.getGoText();
                }
                // Moves slot 0's listener onto the current goText field, so later set calls on it
                // mark 0x1.
                updateRegistration(0, viewModelGoText);


                // If the view model or its goText is null, the text view is set to null.
                if (viewModelGoText != null) {
                    // read viewModel.goText.get()
                    viewModelGoTextGet = viewModelGoText.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goComment, viewModelGoTextGet);
        }
        // The click command and toolbar model change only with the view model or a full
        // invalidation, so text updates leave them as they are.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.goComment, viewModelGoPay, false);
            this.include3.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // The toolbar's bindings run on every pass, after its view model has been set above.
        executeBindingsOn(include3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goText
        flag 1 (0x2L): include3
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
