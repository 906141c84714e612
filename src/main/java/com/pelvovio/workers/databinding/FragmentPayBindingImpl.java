/*
 * Binds the pay screen layout to a PayViewModel. The constructor fills an 18-slot array of views
 * from the inflated hierarchy, hands most of them to the base class, and keeps the root, the
 * shadow layout and the included toolbar binding for itself. setViewModel and invalidateAll record
 * work as bits in mDirtyFlags and request a rebind. executeBindings then reads the toolbar view
 * model and two click commands, pushes them to the toolbar include and the two clickable views,
 * and finally runs the include's own bindings.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentPayBindingImpl extends FragmentPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, one for each view index from 0 to 17; slot 0, the root, carries the
        // layout_toolbar include, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Views found only by resource id go to fixed slots 4 to 17; slots 0 to 3 come from
        // binding tags and the include instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvMoney, 5);
        sViewsWithIds.put(R.id.sl_tip, 6);
        sViewsWithIds.put(R.id.rl_wechat, 7);
        sViewsWithIds.put(R.id.ivWeChat, 8);
        sViewsWithIds.put(R.id.tvWeChat, 9);
        sViewsWithIds.put(R.id.cbWeChat, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.rl_ali, 12);
        sViewsWithIds.put(R.id.ivAli, 13);
        sViewsWithIds.put(R.id.tvAli, 14);
        sViewsWithIds.put(R.id.cbAli, 15);
        sViewsWithIds.put(R.id.clBots, 16);
        sViewsWithIds.put(R.id.tvPayment, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.lihang.ShadowLayout paymentOnBehalfLayout;
    @NonNull
    private final LayoutToolbarBinding toolbarBinding;

    public FragmentPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned above, so a slot that holds a different view type
        // fails here with a ClassCastException; the 0 means no observed local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.toolbarBinding = (LayoutToolbarBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        this.paymentOnBehalfLayout = (com.lihang.ShadowLayout) bindings[1];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.paymentOnBehalfLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSigning.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag and lies inside the 0x3 mask in executeBindings, so a
                // full invalidation rereads every view model value.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is routed to setViewModel; any other id is ignored and reported as not set
        // with false.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.order.pay.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.order.pay.PayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 marks the view model as replaced, and ORing it keeps bits already set;
            // after the constructor's invalidateAll (0x2) and then setViewModel, the flags read
            // 0x3 until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always false: with no observed local fields, no field change can dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setViewModel that races with this
        // pass sets its bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovio.workers.page.order.pay.PayViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand tvPaymentOnBehalfClickGetViewModel = null;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand tvBomClickGetViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three locals stay null, so the toolbar and both click
                // handlers are bound to null.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.getTvPaymentOnBehalfClick()
                    tvPaymentOnBehalfClickGetViewModel = viewModel.getTvPaymentOnBehalfClick();
                    // read viewModel.getTvBomClick()
                    tvBomClickGetViewModel = viewModel.getTvBomClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.paymentOnBehalfLayout, tvPaymentOnBehalfClickGetViewModel, false);
            ViewAdapter.onClickCommand(this.tvSigning, tvBomClickGetViewModel, false);
        }
        // Runs the include's pending bindings after it received the new toolbar view model above,
        // so it updates in this same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
