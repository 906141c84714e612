/*
 * Concrete binding for layout_toolbar that copies a ToolbarViewModel's title, right text,
 * visibilities and click commands into a RelativeLayout root, an icon and two text views. Setters
 * and observable changes only set bits in mDirtyFlags and schedule a rebind. executeBindings later
 * reads the bits once, re-reads only the model members whose bits are set, and updates only their
 * views. Bits 0 through 3 track the four observed fields in local slots 0 to 3, bit 4 (0x10)
 * tracks the model itself, and bit 5 (0x20) forces everything.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of length 4 with the tagged views: index 0 is the root, 1 the
        // icon, 2 the title text, 3 the right text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 local fields, one registration slot per observed member: title text, right
        // text, right-text visibility and icon visibility.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer here, and invalidateAll replaces
        // it with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask in executeBindings, so one full rebind refreshes
                // all four views and both click handlers.
                mDirtyFlags = 0x20L;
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
        if (2 == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every executeBindings mask, so a new model re-reads all its
            // members and moves the observable registrations to its fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property 2, the same id that setVariable maps to this model, so anything
        // observing the binding sees the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 3 exist. A fieldId of 0 is what an ObservableField or ObservableInt
        // reports when its value is set. Example: titleText.set("A") reaches here as slot 0, which
        // sets flag 0x1, and returning true lets the base class schedule the rebind.
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == 0) {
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
            // Takes and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // Defaults used when the model is null: null text and visibility 0 (View.VISIBLE), so
        // without a model both the icon and the right text show with no text.
        ObservableField<String> titleText = null;
        ObservableField<String> rightText = null;
        ObservableInt rightTextVisible = null;
        ObservableInt leftIconVisible = null;
        String titleTextGet = null;
        String rightTextGet = null;
        int rightTextVisibleGet = 0;
        int leftIconVisibleGet = 0;
        BindingCommand backOnClick = null;
        BindingCommand rightTextOnClick = null;

        // 0x3f covers all six bits. When none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    titleText = toolbarViewModel != null ? toolbarViewModel.titleText : null;
                    // Registers this binding on the current title field in slot 0, replacing any
                    // earlier registration. A null field leaves the slot with nothing registered.
                    updateRegistration(0, titleText);
                    if (titleText != null) {
                        titleTextGet = titleText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    rightText = toolbarViewModel != null ? toolbarViewModel.rightText : null;
                    updateRegistration(1, rightText);
                    if (rightText != null) {
                        rightTextGet = rightText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    rightTextVisible = toolbarViewModel != null ? toolbarViewModel.rightTextVisibleObservable : null;
                    updateRegistration(2, rightTextVisible);
                    if (rightTextVisible != null) {
                        rightTextVisibleGet = rightTextVisible.get();
                    }
            }
            // Example: with flags 0x8 from a change to the icon visibility, only this block and
            // the setVisibility call below run, and the text views are left alone.
            if ((dirtyFlags & 0x38L) != 0) {
                    leftIconVisible = toolbarViewModel != null ? toolbarViewModel.leftIconVisibleObservable : null;
                    updateRegistration(3, leftIconVisible);
                    if (leftIconVisible != null) {
                        leftIconVisibleGet = leftIconVisible.get();
                    }
            }
            // The click commands are plain fields rather than observables, so they are read again
            // only when the model changes or on a full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (toolbarViewModel != null) {
                        backOnClick = toolbarViewModel.backOnClick;
                        rightTextOnClick = toolbarViewModel.rightTextOnClick;
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView1.setVisibility(leftIconVisibleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Installs the model's back and right-text commands as click handlers on the icon and
            // on the right text view.
            ViewAdapter.onClickCommand(this.mboundView1, backOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, rightTextOnClick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // 0x31 means the title field changed, the model changed, or a full invalidate is
            // pending.
            TextViewBindingAdapter.setText(this.mboundView2, titleTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, rightTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Applies the int read from the model's observable directly as the right text view's
            // visibility.
            this.mboundView3.setVisibility(rightTextVisibleGet);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll overwrites them with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
