/*
 * Keeps an order-opening form and its OpenReceiveViewModel in two-way sync. Four text views mirror
 * the model's intro, height, weight and works ObservableFields, two containers get click commands,
 * and the included toolbar gets the toolbar view model. Changes arrive as bits in mDirtyFlags, set
 * by setViewModel, invalidateAll or the onChange* callbacks that fire when an observed field
 * changes. A later rebind runs executeBindings, which snapshots and clears the bits and updates
 * only the views whose masks match. User edits flow back through the InverseBindingListeners,
 * which write into the same fields and so set their bits again.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.receiving_orders.open_receicve.OpenReceiveViewModel;

public class FragmentOpenReceiveBindingImpl extends FragmentOpenReceiveBinding {

    /**
     * Slot 0, the root, includes layout_toolbar, and its binding lands in slot 7 of the 11-slot
     * array that mapBindings fills; the constructor hands that slot to the superclass.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions get fixed slots so the superclass can receive them:
     * height at 8, weight at 9, tv_num at 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.height, 8);
        sViewsWithIds.put(R.id.weight, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * EditText whose text mirrors viewModel.height in both directions; mboundView2 below does the
     * same for viewModel.weight.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * RelativeLayout that runs viewModel.chooseWordClick when tapped.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * TextView mirrored with viewModel.works; it also gets a text watcher, so text set on it in
     * code flows back into the field.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * ShadowLayout that runs viewModel.openClick when tapped.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etInput's current text into viewModel.intro. If there is no view model or intro
        // is null, the edit is not stored, so typing before setViewModel cannot throw. The set()
        // call fires onChangeViewModelIntro, which queues the same text back onto etInput.
        @Override
        public void onChange() {
            // write the edited text back into viewModel.intro
            String text = TextViewBindingAdapter.getTextString(etInput);
            // Copied to a local so the null check and the write see the same reference, even if
            // setViewModel replaces the model meanwhile.
            OpenReceiveViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelIntro = viewModel.intro;
                if (viewModelIntro != null) {
                    viewModelIntro.set(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the intro listener, writing mboundView1's text into viewModel.height.
        @Override
        public void onChange() {
            // write the edited text back into viewModel.height
            String text = TextViewBindingAdapter.getTextString(mboundView1);
            OpenReceiveViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelHeight = viewModel.height;
                if (viewModelHeight != null) {
                    viewModelHeight.set(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, writing mboundView2's text into viewModel.weight.
        @Override
        public void onChange() {
            // write the edited text back into viewModel.weight
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            OpenReceiveViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelWeight = viewModel.weight;
                if (viewModelWeight != null) {
                    viewModelWeight.set(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, writing mboundView4's text into viewModel.works.
        @Override
        public void onChange() {
            // write the edited text back into viewModel.works
            String text = TextViewBindingAdapter.getTextString(mboundView4);
            OpenReceiveViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelWorks = viewModel.works;
                if (viewModelWorks != null) {
                    viewModelWorks.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills 11 slots using view tags, the include table and the id
     * table above; the private constructor then unpacks that array.
     */
    public FragmentOpenReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOpenReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count: observable slots 0 to 4 are include, works, height, weight
        // and intro, matching the onFieldChange switch. Slot 5 is etInput and slot 7 is the
        // include binding.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Once the views are captured, the tags that mapBindings used to find them are cleared.
        this.etInput.setTag(null);
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.lihang.ShadowLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40. Every mask in
        // executeBindings contains 0x40, so the first pass sets every view and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x40 alone already selects every branch
                // of executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The toolbar binding is invalidated too, so its views are redone when
        // executeBindingsOn(include) runs.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit means work is queued; otherwise the answer depends on the
            // toolbar binding.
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
        // 3 is the viewModel variable id, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so callers know the variable was
        // ignored.
        if (3 == variableId) {
            setViewModel((OpenReceiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OpenReceiveViewModel ViewModel) {
        // Stored before the bit is set so executeBindings reads the new model; updateRegistration
        // there moves the field subscriptions off the old model's ObservableFields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 selects every view model branch. For example, 0x20 ANDed with each of 0x62,
            // 0x60, 0x64, 0x68 and 0x70 is non-zero, so every field is re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its lifecycle-aware observation follows this
        // one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each slot maps to bit 1<<id;
        // for example, slot 3 (weight) sets 0x8. Returning true asks the base class to schedule a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.pelvovio.workers.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelWorks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIntro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.pelvovio.workers.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only fieldId 0, the id sent when the whole observable reports a change, sets a bit;
        // other property ids return false and queue nothing. The four handlers below follow the
        // same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorks(androidx.databinding.ObservableField<java.lang.String> ViewModelWorks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(androidx.databinding.ObservableField<java.lang.String> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntro(androidx.databinding.ObservableField<java.lang.String> ViewModelIntro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWorksGet = null;
        com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelHeightGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWorks = null;
        java.lang.String viewModelIntroGet = null;
        com.pelvovio.workers.page.receiving_orders.open_receicve.OpenReceiveViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOpenClick = null;
        java.lang.String viewModelWeightGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeight = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseWordClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntro = null;

        // 0x7e covers bits 1 to 6, so a pass with only the include bit (0x1) skips every view
        // model read.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Runs when works changed, the model was replaced or everything was invalidated. For
            // example, dirtyFlags 0x8 (weight edited) misses 0x62 but hits 0x68, so only weight is
            // re-read and only mboundView2's text is set.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.works
                        viewModelWorks = viewModel.works;
                    }
                    // Moves listener slot 1 to the current works field, or drops it when that
                    // field is null, so later set() calls on the field raise bit 0x2.
                    updateRegistration(1, viewModelWorks);


                    if (viewModelWorks != null) {
                        // read viewModel.works.get()
                        viewModelWorksGet = viewModelWorks.get();
                    }
            }
            // The commands and the toolbar model are not observed, so they refresh only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.openClick
                        viewModelOpenClick = viewModel.openClick;
                        // read viewModel.chooseWordClick
                        viewModelChooseWordClick = viewModel.chooseWordClick;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.height
                        viewModelHeight = viewModel.height;
                    }
                    // Slot 2 now follows the current height field, raising 0x4 on change.
                    updateRegistration(2, viewModelHeight);


                    if (viewModelHeight != null) {
                        // read viewModel.height.get()
                        viewModelHeightGet = viewModelHeight.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weight
                        viewModelWeight = viewModel.weight;
                    }
                    // Slot 3 now follows the current weight field, raising 0x8 on change.
                    updateRegistration(3, viewModelWeight);


                    if (viewModelWeight != null) {
                        // read viewModel.weight.get()
                        viewModelWeightGet = viewModelWeight.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.intro
                        viewModelIntro = viewModel.intro;
                    }
                    // Slot 4 now follows the current intro field, raising 0x10 on change.
                    updateRegistration(4, viewModelIntro);


                    if (viewModelIntro != null) {
                        // read viewModel.intro.get()
                        viewModelIntroGet = viewModelIntro.get();
                    }
            }
        }
        // viewModelIntroGet stays null when the model or its intro field is null, and that null is
        // what the adapter receives.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelIntroGet);
        }
        // Watchers are attached only on the 0x40 pass. They stay on the views across view model
        // swaps because each listener reads mViewModel at the moment of the edit.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // The toolbar model and both click commands are applied together whenever the view model
        // changes.
        if ((dirtyFlags & 0x60L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelChooseWordClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOpenClick, false);
        }
        // Each text target below uses the same mask as the branch that read its value, so a value
        // is only written after it has been read in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHeightGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelWeightGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWorksGet);
        }
        // Runs last, so the toolbar binding applies what setToolbarViewModel just queued together
        // with any bits of its own.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.works
        flag 2 (0x4L): viewModel.height
        flag 3 (0x8L): viewModel.weight
        flag 4 (0x10L): viewModel.intro
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): full rebind (invalidateAll)
    flag mapping end*/
}
