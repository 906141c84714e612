/*
 * Binds the invoice-details layout to its view model: an image view loads from an observable URL
 * string, and a text view takes its visibility from an observable int plus a click command. An
 * included toolbar gets the toolbar view model. setViewModel and changes in the two observables
 * set bits in mDirtyFlags and request a rebind; executeBindings reads and clears the bits and
 * updates only the views those bits cover. The included toolbar binding is invalidated, checked,
 * given the lifecycle owner and executed together with this one.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInvoiceDetailsBindingImpl extends FragmentInvoiceDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, image 1, text 2, included toolbar 3, and the id-only PDF view 4 and
        // submit layout 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.pelvovio.workers.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvovio.workers.R.id.pdfView, 4);
        sViewsWithIds.put(com.pelvovio.workers.R.id.sl_submit, 5);
    }
    private final LayoutToolbarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;

    public FragmentInvoiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 2 matches the url registration at slot 0 and showReopen at slot 1; the PDF
        // view and submit layout are passed up but never bound in this class.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (LayoutToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to masks 0xd, 0xe and 0xc, so the next executeBindings refreshes the
                // image, the text view's visibility and click, and the toolbar.
                mDirtyFlags = 0x8L;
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false without changing anything.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.invoicing.invoice_details.InvoiceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.invoicing.invoice_details.InvoiceDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so replacing the view model re-reads url, showReopen, the
            // toolbar model and the click command on the next pass.
            mDirtyFlags |= 0x4L;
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
        // Slot 0 is the url field and slot 1 the showReopen int, as registered in executeBindings;
        // any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowReopen((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowReopen(androidx.databinding.ObservableInt ViewModelShowReopen, int fieldId) {
        // For an ObservableInt, as for an ObservableField, fieldId 0 reports that the value was
        // set; only that marks bit 0x2.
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
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableInt viewModelShowReopen = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReOpenClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        com.pelvovio.workers.page.mine.invoicing.invoice_details.InvoiceDetailsViewModel viewModel = mViewModel;
        // Defaults to 0, so a null view model or field gives setVisibility(0), which is
        // View.VISIBLE, leaving the text view shown.
        int viewModelShowReopenGet = 0;
        java.lang.String viewModelUrlGet = null;

        // A new url sets 0x1; 0x1 & 0xd is nonzero so the image reloads, while 0x1 & 0xe and 0x1 &
        // 0xc are zero and the text view and toolbar stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.url;
                }
                updateRegistration(0, viewModelUrl);

                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showReopen
                    viewModelShowReopen = viewModel.showReopen;
                }
                // Done even when null, so slot 1 always tracks the current model's showReopen
                // field.
                updateRegistration(1, viewModelShowReopen);

                if (viewModelShowReopen != null) {
                    // read viewModel.showReopen.get()
                    viewModelShowReopenGet = viewModelShowReopen.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.reOpenClick
                    viewModelReOpenClick = viewModel.reOpenClick;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvText, viewModelReOpenClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model or url passes a null URL to the image adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, viewModelUrlGet, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The int goes straight to setVisibility, so the view model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.tvText.setVisibility(viewModelShowReopenGet);
        }
        // The toolbar's bindings run after it has received its view model above.
        executeBindingsOn(mboundView0);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.url
        flag 1 (0x2L): viewModel.showReopen
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
