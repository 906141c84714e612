/*
 * Binds an AppealViewModel to the appeal layout in both directions. From model to view,
 * executeBindings writes viewModel.content into the EditText and attaches the back and toSuccClick
 * commands to an ImageView and a TextView. From view to model, a text watcher installed on a full
 * refresh copies every edit back into content. Changes reach the next pass through bits in
 * mDirtyFlags: 0x1 for content, 0x2 for a new view model and 0x4 for a full refresh.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

public class FragmentAppealBindingImpl extends FragmentAppealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get slots 4 to 6 of the 7-slot array. Slots
        // 0 to 3 hold the views that have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_item, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.rv_img, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Inverse listener for the EditText: on each text change it reads the current string and
     * stores it in viewModel.content. When there is no view model, or content is null, the edit is
     * not recorded anywhere.
     */
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            com.pelvovio.workers.page.order.appeal.AppealViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModelContent = viewModel.content;
                if (viewModelContent != null) {
                    // Setting content fires the registration made in executeBindings, which sets
                    // bit 0x1 and schedules a pass. That pass calls setText with the same text,
                    // which leaves the EditText untouched, so the round trip stops there.
                    viewModelContent.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the ImageView, the EditText, the TextView and the three id-only
        // views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field (id 0), registered to viewModel.content. The view arguments
        // come from slots 2, 6, 4 and 5, matching the slots assigned in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that also installs the text watcher, so the watcher is
                // attached on the first pass and again after each invalidateAll.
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
            setViewModel((com.pelvovio.workers.page.order.appeal.AppealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.order.appeal.AppealViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the click commands and the content read, but does not reinstall the
            // watcher. notifyPropertyChanged(3) reports the change of the viewModel variable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 with property id 0 counts, and it sets bit 0x1. That bit is inside 0x7 but
        // not 0x6, so a content change rewrites the text without rebinding the click commands.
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
        long dirtyFlags = 0;
        // Clearing the flags under the writers' lock means bits set during the pass are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovio.workers.page.order.appeal.AppealViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBack = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToSuccClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;

        // Example: flags 0x1 (content only) pass 0x7 but fail 0x6 and 0x4, so only setText runs;
        // flags 0x4 pass every test.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        viewModelBack = viewModel.back;
                        viewModelToSuccClick = viewModel.toSuccClick;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    viewModelContent = viewModel != null ? viewModel.content : null;
                    // Moves the listener to the current content field, or unregisters it when
                    // there is none, so the field of a replaced view model no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelContent);
                    if (viewModelContent != null) {
                        viewModelContentGet = viewModelContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBack, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelToSuccClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // viewModelContentGet is null when the view model or its field is missing, in which
            // case the EditText ends up showing empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // all null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
