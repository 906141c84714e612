/*
 * Concrete binding for the feedback layout that keeps two text fields and a view model in step
 * with the screen. The dirty bits are 0x1 when the content field changes, 0x2 when contactInfo
 * changes, 0x4 for a new view model and 0x8 for a full invalidate. executeBindings takes a
 * snapshot of these bits and touches only the views whose mask matches. It also re-registers
 * observers on the current ObservableFields, so later changes in the view model arrive through
 * onFieldChange. In the other direction, two InverseBindingListeners copy what the user types back
 * into content and contactInfo.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bindings take slots 5 to 7, after the tagged views at 0 to 4,
        // which makes the 8 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_item, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
        sViewsWithIds.put(R.id.rv_img, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Two-way path for etContent: it reads the current text and stores it in viewModel.content;
     * with no view model, or a null field, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            com.pelvovio.workers.page.mine.feedback.FeedbackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModelContent = viewModel.content;
                if (viewModelContent != null) {
                    viewModelContent.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path for the EditText at slot 3, writing into viewModel.contactInfo instead.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            androidx.databinding.ObservableField<java.lang.String> viewModelContactInfo = null;
            com.pelvovio.workers.page.mine.feedback.FeedbackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModelContactInfo = viewModel.contactInfo;
                if (viewModelContactInfo != null) {
                    viewModelContactInfo.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 observes content and slot 1 observes contactInfo.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x8, which every mask below includes, so the
                // first pass binds everything and attaches the text watchers.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.pelvovio.workers.page.mine.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvovio.workers.page.mine.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 refreshes the click commands and both texts, but not the watchers, which
            // stay tied to the listener fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts slots 0 and 1 with field id 0; for example, a change to contactInfo arrives as
        // slot 1 and sets 1L << 1 = 0x2.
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
        com.pelvovio.workers.page.mine.feedback.FeedbackViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBack = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToSuccClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContactInfo = null;
        java.lang.String viewModelContactInfoGet = null;

        // 0xf is the union of all four bits, so nothing is read when no flag is pending.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelBack = viewModel.back;
                        viewModelToSuccClick = viewModel.toSuccClick;
                    }
            }
            // 0xd covers the content, view-model and invalidate bits. For example, a content edit
            // sets only 0x1: 0x1 & 0xd is nonzero, so the text is read again, while 0x1 & 0xc and
            // 0x1 & 0xe are zero, so the commands and contact info are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    viewModelContent = viewModel != null ? viewModel.content : null;
                    // Moves the slot 0 observer to the current field, dropping any registration on
                    // a field from an earlier view model.
                    updateRegistration(0, viewModelContent);
                    if (viewModelContent != null) {
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    viewModelContactInfo = viewModel != null ? viewModel.contactInfo : null;
                    // Same re-registration for slot 1, this time with the contactInfo field.
                    updateRegistration(1, viewModelContactInfo);
                    if (viewModelContactInfo != null) {
                        viewModelContactInfoGet = viewModelContactInfo.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Binds the back command to the image at slot 1 and toSuccClick to the text view at
            // slot 4; a null view model leaves both with null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBack, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelToSuccClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentGet);
        }
        // Only a full invalidate (0x8) attaches the text watchers, so they are installed once
        // rather than on every view model change; they call the inverse listeners above.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Pushes the contactInfo text into the EditText at slot 3, the mirror of
            // mboundView3androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContactInfoGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
