/*
 * Binds the invoicing list screen. The toolbar model goes to an included toolbar binding,
 * allCheckClick goes to a LinearLayout, and toInvoicingInfoClick goes to a ShadowLayout. No
 * observable field is watched, so the two-bit mask changes only through setViewModel (bit 0) and
 * invalidateAll (bit 1), and executeBindings then rewrites everything in one branch. The
 * RecyclerView, empty view and all-check image are mapped by id for the base class and get no
 * bound values here.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentInvoicingBindingImpl extends FragmentInvoicingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 to 2 hold this layout's own views, 3 the toolbar binding, and 4 to 6 the
        // id-mapped views passed to the base class.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout is included under slot 0, and its binding is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // These three views have ids but no bound values, so mapBindings finds them by id and
        // places them in slots 4, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.ll_empty, 5);
        sViewsWithIds.put(R.id.iv_all_check, 6);
    }
    // views
    @NonNull
    private final com.pelvovio.workers.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.lihang.ShadowLayout mboundView2;

    public FragmentInvoicingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero listener slots, since no ObservableField is read; that is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lihang.ShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough: executeBindings tests 0x3, so either bit leads to a full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either mask bit is set, or if the included toolbar binding still has
            // work.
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
        // Id 3 selects the view model; any other id is ignored and returns false.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.mine.invoicing.invoicing_index.InvoicingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.invoicing.invoicing_index.InvoicingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is enough to make the next pass re-read all three values from the new view
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAllCheckClickGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToInvoicingInfoClickGet = null;
        com.pelvovio.workers.page.mine.invoicing.invoicing_index.InvoicingViewModel viewModel = mViewModel;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x3 matches both bits, so setViewModel and invalidateAll both read all three values.
        // With a null view model they stay null, and nulls are bound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.allCheckClick
                    viewModelAllCheckClickGet = viewModel.allCheckClick;
                    // read viewModel.toInvoicingInfoClick
                    viewModelToInvoicingInfoClickGet = viewModel.toInvoicingInfoClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            // safeUnbox(Boolean.TRUE) yields true, so the all-check row gets true as the third
            // argument, while the ShadowLayout below gets false.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelAllCheckClickGet, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onClickCommand(this.mboundView2, viewModelToInvoicingInfoClickGet, false);
        }
        // Runs the toolbar binding's pending work after it received its toolbar model.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
