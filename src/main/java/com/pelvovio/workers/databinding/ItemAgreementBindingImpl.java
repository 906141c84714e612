/*
 * Binds one agreement list item. Clicking the root LinearLayout runs the view model's itemClick
 * command, and the TextView shows the type of the AgreementGroupEntity held in the observable
 * entity field. setViewModel, invalidateAll and changes to entity each set a dirty bit and request
 * a rebind. executeBindings snapshots and clears the bits, then refreshes the click handler and
 * the text only when their masks match.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemAgreementBindingImpl extends ItemAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which watches entity.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate bit, and it is in both masks used by executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (3 == variableId) {
            setViewModel((com.pelvovio.workers.page.agreement.AgreementItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.agreement.AgreementItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so both the click command and the text are
            // refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is known. Any other slot returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.pelvovio.workers.entity.AgreementGroupEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.pelvovio.workers.entity.AgreementGroupEntity> ViewModelEntity, int fieldId) {
        // fieldId 0 means the entity field's whole value changed. That sets bit 0x1, which only
        // the text mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are reset under the lock, so changes during the pass set new bits for a
            // later rebind.
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<com.pelvovio.workers.entity.AgreementGroupEntity> viewModelEntity = null;
        com.pelvovio.workers.entity.AgreementGroupEntity viewModelEntityGet = null;
        java.lang.String typeGet = null;
        com.pelvovio.workers.page.agreement.AgreementItemViewModel viewModel = mViewModel;

        // Bits: 0x1 entity changed, 0x2 view model set, 0x4 invalidate. For example, an entity
        // change alone gives 0x1. That misses 0x6, so the click command is left in place and only
        // the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelItemClick = viewModel.itemClick;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelEntity = viewModel.entity;
                }
                // Moves the slot-0 listener to the current entity field, or drops it on null, so a
                // previous view model's entity stops triggering rebinds.
                updateRegistration(0, viewModelEntity);
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }
                // A null view model, entity field or entity all leave typeGet null, and null is
                // what the text view then receives.
                if (viewModelEntityGet != null) {
                    typeGet = viewModelEntityGet.getType();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only on a view model change or invalidate, because itemClick is a plain field
            // and not an observable.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, typeGet);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll call replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
