/*
 * Binds the dispatch screen. One TextView (mboundView1) shows viewModel.cityName and is kept
 * current through an observable registration in slot 0. Six TextViews (mboundView1 to mboundView6)
 * get click commands from the view model, so mboundView1 carries both text and a click. Dirty bit
 * 0x1 marks a cityName change, 0x2 a view model swap and 0x4 full invalidation. A cityName change
 * alone rewrites only the text and leaves the commands as they are.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

public class FragmentDispatchBindingImpl extends FragmentDispatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // map_view is found by id into slot 7. The root and six TextViews are tagged views in
        // slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings collects 8 entries. There is no include table.
     */
    public FragmentDispatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 1 reserves observable slot 0 for cityName. Slot 7 is cast to MapView for the
     * base type, and slots 0 to 6 fill the private view fields.
     */
    private FragmentDispatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and both section masks (0x7 and 0x6) include
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x1 from a cityName change, means a pass is due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is viewModel. Any other id returns false without change.
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.dispatch.dispatch_index.DispatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.dispatch.dispatch_index.DispatchViewModel ViewModel) {
        // Bit 0x2 causes both the commands and the cityName registration to be refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 (cityName) with fieldId 0 sets a bit, giving 1L << 0 = 0x1.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a cityName change during the pass sets
        // 0x1 again for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovio.workers.page.dispatch.dispatch_index.DispatchViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToSearchClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToRuleClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToAgreementClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToShareClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToShareTipClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToReleaseClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityName = null;
        java.lang.String viewModelCityNameGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The mask 0x6 excludes 0x1. For example, dirty = 0x1 gives 0x1 & 0x6 = 0, so the six
            // commands are not reread when only the city changes.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        viewModelToSearchClick = viewModel.toSearchClick;
                        viewModelToRuleClick = viewModel.toRuleClick;
                        viewModelToAgreementClick = viewModel.toAgreementClick;
                        viewModelToShareClick = viewModel.toShareClick;
                        viewModelToShareTipClick = viewModel.toShareTipClick;
                        viewModelToReleaseClick = viewModel.toReleaseClick;
                    }
            }
            // Every qualifying bit (0x1, 0x2 or 0x4) reaches here. updateRegistration(0, ...)
            // moves the listener to the current cityName field, or removes it when the view model
            // or the field is null. A null field leaves the text null.
            if ((dirtyFlags & 0x7L) != 0) {
                    viewModelCityName = viewModel != null ? viewModel.cityName : null;
                    updateRegistration(0, viewModelCityName);
                    if (viewModelCityName != null) {
                        viewModelCityNameGet = viewModelCityName.get();
                    }
            }
        }
        // mboundView1 gets the city text on any dirty bit. setText skips the write when the
        // contents are unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCityNameGet);
        }
        // Each of the six TextViews gets its command. A null view model passes null for all six.
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelToSearchClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelToRuleClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelToAgreementClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelToShareClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelToShareTipClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelToReleaseClick, false);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
