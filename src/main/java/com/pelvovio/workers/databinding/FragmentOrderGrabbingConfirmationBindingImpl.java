/*
 * Concrete binding for the order grabbing confirmation layout. The constructor maps three slots
 * (root LinearLayout, included toolbar, submit view), and executeBindings only passes the view
 * model's toolbarViewModel to the toolbar. No observables are registered, so setViewModel and
 * invalidateAll are the only ways this binding marks itself dirty.
 */
package com.pelvovio.workers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelvovio.workers.page.receiving_orders.order_grabbing_confirmation.OrderGrabbingConfirmationViewModel;

public class FragmentOrderGrabbingConfirmationBindingImpl extends FragmentOrderGrabbingConfirmationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, 1 is the included toolbar, and 2 is sl_submit, found by its id
    // below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {com.pelvovio.workers.R.layout.layout_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.pelvovio.workers.R.id.sl_submit, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final com.pelvovio.workers.databinding.LayoutToolbarBinding mboundView01;

  public FragmentOrderGrabbingConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentOrderGrabbingConfirmationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observable slots, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (com.lihang.ShadowLayout) bindings[2]
        );
    this.mboundView01 = (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the full-invalidation bit. Both tests in executeBindings use 0x3, so this bit or
      // bit 0 (new model) runs the toolbar update.
      mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 3 is taken; any other id returns false, and a value of another type fails the cast.
    if (3 == variableId) {
      setViewModel((OrderGrabbingConfirmationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrderGrabbingConfirmationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Nothing calls updateRegistration here, so no observable reports into this method.
   */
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
    com.pelvovio.workers.page.receiving_orders.order_grabbing_confirmation.OrderGrabbingConfirmationViewModel viewModel = mViewModel;
    com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

    // Example: after only setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero. The toolbar
    // then receives the new model's toolbarViewModel, or null if the model is null.
    if ((dirtyFlags & 0x3L) != 0) {



      if (viewModel != null) {
        // read viewModel.toolbarViewModel
        viewModelToolbarViewModel = viewModel.toolbarViewModel;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
    }
    // Runs the toolbar's pending bindings in the same pass, after its model was set.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
