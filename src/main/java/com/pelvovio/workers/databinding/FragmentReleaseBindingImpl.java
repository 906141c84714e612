/*
 * Binds the release-order form's views to a ReleaseViewModel in both directions. Five observable
 * string fields are shown in text views, and edits to four of those text views are written back.
 * Ten click commands and the toolbar's view model are pushed into views. Setters and field-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose bits were set. The included toolbar binding
 * is invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.pelvovio.workers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentReleaseBindingImpl  extends FragmentReleaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table is sized for 61 binding slots; slot 0, the root, includes layout_toolbar, whose
    // binding lands in slot 14.
    sIncludes = new ViewDataBinding.IncludedLayouts(61);
    sIncludes.setIncludes(0,
                new String[] {"layout_toolbar"},
                new int[] {14},
                new int[] {R.layout.layout_toolbar});
    // Views that carry an id but no binding expression take slots 15 to 60; slots 0 to 14 come
    // from layout tags and the include, which together give the total of 61.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clAddress, 15);
    sViewsWithIds.put(R.id.tvAddressKey, 16);
    sViewsWithIds.put(R.id.tvTip, 17);
    sViewsWithIds.put(R.id.img, 18);
    sViewsWithIds.put(R.id.details, 19);
    sViewsWithIds.put(R.id.list, 20);
    sViewsWithIds.put(R.id.jobTypeKey, 21);
    sViewsWithIds.put(R.id.imgJT, 22);
    sViewsWithIds.put(R.id.Vjt, 23);
    sViewsWithIds.put(R.id.startTimeKey, 24);
    sViewsWithIds.put(R.id.startTimeImg, 25);
    sViewsWithIds.put(R.id.vStart, 26);
    sViewsWithIds.put(R.id.endTimeKey, 27);
    sViewsWithIds.put(R.id.endTimeImg, 28);
    sViewsWithIds.put(R.id.vEnd, 29);
    sViewsWithIds.put(R.id.nmuKey, 30);
    sViewsWithIds.put(R.id.njt, 31);
    sViewsWithIds.put(R.id.moneyKey, 32);
    sViewsWithIds.put(R.id.money, 33);
    sViewsWithIds.put(R.id.vMoney, 34);
    sViewsWithIds.put(R.id.sexKey, 35);
    sViewsWithIds.put(R.id.imgSex, 36);
    sViewsWithIds.put(R.id.vSex, 37);
    sViewsWithIds.put(R.id.ageKey, 38);
    sViewsWithIds.put(R.id.imgAge, 39);
    sViewsWithIds.put(R.id.vAge, 40);
    sViewsWithIds.put(R.id.toolKey, 41);
    sViewsWithIds.put(R.id.imgTool, 42);
    sViewsWithIds.put(R.id.vTool, 43);
    sViewsWithIds.put(R.id.protectKey, 44);
    sViewsWithIds.put(R.id.mark, 45);
    sViewsWithIds.put(R.id.imgProtect, 46);
    sViewsWithIds.put(R.id.vProtect, 47);
    sViewsWithIds.put(R.id.slTip, 48);
    sViewsWithIds.put(R.id.tip, 49);
    sViewsWithIds.put(R.id.tvWork, 50);
    sViewsWithIds.put(R.id.slWork, 51);
    sViewsWithIds.put(R.id.textView1, 52);
    sViewsWithIds.put(R.id.viewBot, 53);
    sViewsWithIds.put(R.id.tvE, 54);
    sViewsWithIds.put(R.id.slEnvironment, 55);
    sViewsWithIds.put(R.id.textView, 56);
    sViewsWithIds.put(R.id.rv_img, 57);
    sViewsWithIds.put(R.id.clBots, 58);
    sViewsWithIds.put(R.id.sl_save, 59);
    sViewsWithIds.put(R.id.tv_save, 60);
  }
  // views
  @NonNull
  private final com.pelvovio.workers.databinding.LayoutToolbarBinding mboundView0;
  // Inverse Binding Event Handlers

  private InverseBindingListener etTextandroidTextAttrChanged = new InverseBindingListener() {
    // Runs when the user edits etText and copies the new text into viewModel.workEnv. If the view
    // model or the field is null the edit is dropped. The set fires onChangeViewModelWorkEnv,
    // which marks bit 0x1, so the next pass writes the same text back; setText skips unchanged
    // text, which stops a loop.
    @Override
    public void onChange() {
      // Inverse of viewModel.workEnv.get()
      //         is viewModel.workEnv.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etText);
      // localize variables for thread safety
      // viewModel.workEnv
      androidx.databinding.ObservableField<java.lang.String> viewModelWorkEnv = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.workEnv != null
      boolean viewModelWorkEnvJavaLangObjectNull = false;
      // viewModel
      com.pelvovio.workers.page.order.dispatch.release.ReleaseViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelWorkEnv = viewModel.workEnv;

        viewModelWorkEnvJavaLangObjectNull = (viewModelWorkEnv) != (null);
        if (viewModelWorkEnvJavaLangObjectNull) {




          viewModelWorkEnv.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same write-back path as the etText listener, from moneyType into viewModel.cost, which marks
   * bit 0x2.
   */
  private InverseBindingListener moneyTypeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.cost.get()
      //         is viewModel.cost.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(moneyType);
      // localize variables for thread safety
      // viewModel.cost
      androidx.databinding.ObservableField<java.lang.String> viewModelCost = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.cost != null
      boolean viewModelCostJavaLangObjectNull = false;
      // viewModel
      com.pelvovio.workers.page.order.dispatch.release.ReleaseViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelCost = viewModel.cost;

        viewModelCostJavaLangObjectNull = (viewModelCost) != (null);
        if (viewModelCostJavaLangObjectNull) {




          viewModelCost.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same write-back path, from numType into viewModel.peopleNum, which marks bit 0x10.
   */
  private InverseBindingListener numTypeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.peopleNum.get()
      //         is viewModel.peopleNum.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numType);
      // localize variables for thread safety
      // viewModel.peopleNum
      androidx.databinding.ObservableField<java.lang.String> viewModelPeopleNum = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.peopleNum != null
      boolean viewModelPeopleNumJavaLangObjectNull = false;
      // viewModel
      com.pelvovio.workers.page.order.dispatch.release.ReleaseViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelPeopleNum = viewModel.peopleNum;

        viewModelPeopleNumJavaLangObjectNull = (viewModelPeopleNum) != (null);
        if (viewModelPeopleNumJavaLangObjectNull) {




          viewModelPeopleNum.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same write-back path, from work into viewModel.workContent, which marks bit 0x4.
   */
  private InverseBindingListener workandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.workContent.get()
      //         is viewModel.workContent.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(work);
      // localize variables for thread safety
      // viewModel.workContent
      androidx.databinding.ObservableField<java.lang.String> viewModelWorkContent = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.workContent != null
      boolean viewModelWorkContentJavaLangObjectNull = false;
      // viewModel
      com.pelvovio.workers.page.order.dispatch.release.ReleaseViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelWorkContent = viewModel.workContent;

        viewModelWorkContentJavaLangObjectNull = (viewModelWorkContent) != (null);
        if (viewModelWorkContentJavaLangObjectNull) {




          viewModelWorkContent.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // General
  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): viewModel.workEnv
      flag 1 (0x2L): viewModel.cost
      flag 2 (0x4L): viewModel.workContent
      flag 3 (0x8L): viewModel.works
      flag 4 (0x10L): viewModel.peopleNum
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/

  public FragmentReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills a 61-slot array by layout tag, by the
    // include table and by the id table, then hands it to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
  }
  private FragmentReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the count of observed local fields, matching registration slots 0 to 4 in
    // onFieldChange. The views that follow fill the superclass fields in its declared order, each
    // cast from its slot.
    super(bindingComponent, root, 5
      , (android.widget.TextView) bindings[4]
      , (android.view.View) bindings[23]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[38]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[58]
      , (android.view.View) bindings[19]
      , (android.widget.ImageView) bindings[28]
      , (android.widget.TextView) bindings[27]
      , (android.widget.EditText) bindings[12]
      , (android.widget.ImageView) bindings[18]
      , (android.widget.ImageView) bindings[39]
      , (android.widget.ImageView) bindings[22]
      , (android.widget.ImageView) bindings[46]
      , (android.widget.ImageView) bindings[36]
      , (android.widget.ImageView) bindings[42]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[21]
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.ImageView) bindings[45]
      , (android.widget.TextView) bindings[33]
      , (android.widget.TextView) bindings[32]
      , (android.widget.EditText) bindings[6]
      , (android.view.View) bindings[31]
      , (android.widget.TextView) bindings[30]
      , (android.widget.EditText) bindings[5]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[44]
      , (android.widget.LinearLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[57]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[35]
      , (com.lihang.ShadowLayout) bindings[55]
      , (com.lihang.ShadowLayout) bindings[59]
      , (com.lihang.ShadowLayout) bindings[48]
      , (com.lihang.ShadowLayout) bindings[51]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[25]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[56]
      , (android.widget.TextView) bindings[52]
      , (android.widget.TextView) bindings[49]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[41]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[54]
      , (android.widget.TextView) bindings[60]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[50]
      , (android.view.View) bindings[40]
      , (android.view.View) bindings[29]
      , (android.view.View) bindings[34]
      , (android.view.View) bindings[47]
      , (android.view.View) bindings[37]
      , (android.view.View) bindings[26]
      , (android.view.View) bindings[43]
      , (android.view.View) bindings[53]
      , (android.widget.EditText) bindings[11]
      );
    // Clears the layout tags that mapBindings used to find these views; the views are now held in
    // fields.
    this.EndTime.setTag(null);
    this.age.setTag(null);
    this.etText.setTag(null);
    this.jobType.setTag(null);
    // Slot 14 holds the toolbar's binding; setContainedBinding records this binding as its parent.
    this.mboundView0 = (com.pelvovio.workers.databinding.LayoutToolbarBinding) bindings[14];
    setContainedBinding(this.mboundView0);
    this.moneyType.setTag(null);
    this.numType.setTag(null);
    this.protect.setTag(null);
    this.rootLayout.setTag(null);
    this.sex.setTag(null);
    this.startTime.setTag(null);
    this.tool.setTag(null);
    this.tvAddress.setTag(null);
    this.tvSigning.setTag(null);
    this.work.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view again.
    setRootTag(root);
    // Marks everything dirty so the first pass fills every view and installs the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x40 instead of OR-ing it. Every mask in executeBindings contains 0x40, so this
        // one bit reruns every branch, the watcher setup among them.
        mDirtyFlags = 0x40L;
    }
    // The toolbar binding keeps its own dirty state, so it must be invalidated separately.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending when any bit of this binding is set or the toolbar binding still has work.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 3 is the only one accepted; any other id returns false and is ignored.
    if (3 == variableId) {
      setViewModel((com.pelvovio.workers.page.order.dispatch.release.ReleaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.pelvovio.workers.page.order.dispatch.release.ReleaseViewModel ViewModel) {
    // The view model is stored before the flag is raised, so the pass that follows reads the new
    // one. Bit 0x20 is in every read mask, so all fields and commands are read again.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    // Notifies observers of the @Bindable view model property with id 3, the same id setVariable
    // accepts.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The toolbar binding gets the same owner, so its LiveData-driven bindings follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings. Slot n sets bit 1
    // << n: slot 3, works, sets 0x8. Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelWorkEnv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelCost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelWorkContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelWorks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelPeopleNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelWorkEnv(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkEnv, int fieldId) {
    // Field id 0 is the whole-object id that ObservableField.set reports. Other ids leave the
    // flags unchanged and return false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCost(androidx.databinding.ObservableField<java.lang.String> ViewModelCost, int fieldId) {
    // Slot 1, cost, maps to bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWorkContent(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkContent, int fieldId) {
    // Slot 2, workContent, maps to bit 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWorks(androidx.databinding.ObservableField<java.lang.String> ViewModelWorks, int fieldId) {
    // Slot 3, works, maps to bit 0x8.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPeopleNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPeopleNum, int fieldId) {
    // Slot 4, peopleNum, maps to bit 0x10.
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
    // The flags are copied and cleared under the lock. A change that arrives during this pass sets
    // fresh bits and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelWorkEnvGet = null;
    java.lang.String costGet = null;
    java.lang.String viewModelWorkContentGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToSearchClickOnClickCommand = null;
    com.pelvovio.workers.page.order.dispatch.release.ReleaseViewModel viewModel = mViewModel;
    java.lang.String worksGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Void> viewModelShowEndTimePickerOnClickCommand = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelWorks = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseProtectClickOnClickCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Void> viewModelShowStartTimePickerOnClickCommand = null;
    java.lang.String peopleNumGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCost = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseToolsClickOnClickCommand = null;
    com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseGenderClickOnClickCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Void> viewModelTvBomClickOnClickCommand = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPeopleNum = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelWorkContent = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelWorkEnv = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseAgeStageClickOnClickCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseWorkTypeClickOnClickCommand = null;

    // 0x7f covers all seven bits, so the read phase is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x7fL) != 0) {



            // 0x61 is workEnv (0x1), viewModel (0x20) and the initial bit (0x40). An edit to
            // workEnv alone sets 0x1, so this block reruns while the 0x60 command block is
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workEnv
                        viewModelWorkEnv = viewModel.workEnv;
                    }
                    // Moves the listener in slot 0 to the current field, or drops it when that is
                    // null, so later sets on the field reach onFieldChange.
                    updateRegistration(0, viewModelWorkEnv);


                    if (viewModelWorkEnv != null) {
                        // read viewModel.workEnv.get()
                        viewModelWorkEnvGet = viewModelWorkEnv.get();
                    }
                }
            // 0x62 adds the cost bit 0x2 to viewModel and the initial bit.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cost
                        viewModelCost = viewModel.cost;
                    }
                    updateRegistration(1, viewModelCost);


                    if (viewModelCost != null) {
                        // read viewModel.cost.get()
                        costGet = viewModelCost.get();
                    }
                }
            // 0x64 adds the workContent bit 0x4.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workContent
                        viewModelWorkContent = viewModel.workContent;
                    }
                    updateRegistration(2, viewModelWorkContent);


                    if (viewModelWorkContent != null) {
                        // read viewModel.workContent.get()
                        viewModelWorkContentGet = viewModelWorkContent.get();
                    }
                }
            // 0x68 adds the works bit 0x8. works has no write-back listener, so jobType only
            // displays it.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.works
                        viewModelWorks = viewModel.works;
                    }
                    updateRegistration(3, viewModelWorks);


                    if (viewModelWorks != null) {
                        // read viewModel.works.get()
                        worksGet = viewModelWorks.get();
                    }
                }
            // 0x70 adds the peopleNum bit 0x10.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.peopleNum
                        viewModelPeopleNum = viewModel.peopleNum;
                    }
                    updateRegistration(4, viewModelPeopleNum);


                    if (viewModelPeopleNum != null) {
                        // read viewModel.peopleNum.get()
                        peopleNumGet = viewModelPeopleNum.get();
                    }
                }
        // Commands and the toolbar view model are plain fields without registration. They are read
        // again only on 0x60, so replacing one on the view model has no effect until setViewModel
        // or invalidateAll runs.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toSearchClick
                    viewModelToSearchClickOnClickCommand = viewModel.toSearchClick;
                    // read viewModel.showEndTimePicker
                    viewModelShowEndTimePickerOnClickCommand = viewModel.showEndTimePicker;
                    // read viewModel.showStartTimePicker
                    viewModelShowStartTimePickerOnClickCommand = viewModel.showStartTimePicker;
                    // read viewModel.chooseToolsClick
                    viewModelChooseToolsClickOnClickCommand = viewModel.chooseToolsClick;
                    // read viewModel.chooseGenderClick
                    viewModelChooseGenderClickOnClickCommand = viewModel.chooseGenderClick;
                    // read viewModel.tvBomClick
                    viewModelTvBomClickOnClickCommand = viewModel.tvBomClick;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.chooseAgeStageClick
                    viewModelChooseAgeStageClickOnClickCommand = viewModel.chooseAgeStageClick;
                    // read viewModel.chooseWorkTypeClick
                    viewModelChooseWorkTypeClickOnClickCommand = viewModel.chooseWorkTypeClick;
                    // read viewModel.chooseProtectClick
                    viewModelChooseProtectClickOnClickCommand = viewModel.chooseProtectClick;
                }
        }
    }
    // With a null view model every command stays null and is still passed on, so views are given
    // null commands.
    if ((dirtyFlags & 0x60L) != 0) {

        ViewAdapter.onClickCommand(this.EndTime, viewModelShowEndTimePickerOnClickCommand, false);
        ViewAdapter.onClickCommand(this.age, viewModelChooseAgeStageClickOnClickCommand, false);
        ViewAdapter.onClickCommand(this.jobType, viewModelChooseWorkTypeClickOnClickCommand, false);
        // The toolbar binding receives its view model here and applies it when executeBindingsOn
        // runs at the end.
        this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        ViewAdapter.onClickCommand(this.protect, viewModelChooseProtectClickOnClickCommand, false);
        ViewAdapter.onClickCommand(this.sex, viewModelChooseGenderClickOnClickCommand, false);
        ViewAdapter.onClickCommand(this.startTime, viewModelShowStartTimePickerOnClickCommand, false);
        ViewAdapter.onClickCommand(this.tool, viewModelChooseToolsClickOnClickCommand, false);
        ViewAdapter.onClickCommand(this.tvAddress, viewModelToSearchClickOnClickCommand, false);
        ViewAdapter.onClickCommand(this.tvSigning, viewModelTvBomClickOnClickCommand, false);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so the
        // cursor survives the echo from the inverse listener.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etText, viewModelWorkEnvGet);
    }
    // Only the initial bit triggers this, so the watchers are attached once. They read mViewModel
    // each time they fire, so a new view model needs no new watcher.
    if ((dirtyFlags & 0x40L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTextandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.moneyType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, moneyTypeandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numTypeandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.work, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, workandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // One-way only: jobType shows works but never writes it back.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobType, worksGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // moneyType's text comes from cost, and its listener writes edits back to cost.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyType, costGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        // numType's text comes from peopleNum, and its listener writes edits back to peopleNum.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numType, peopleNumGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // work's text comes from workContent, and its listener writes edits back to workContent.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.work, viewModelWorkContentGet);
    }
    // Runs the toolbar binding's pending work in the same pass, after its view model was set
    // above.
    executeBindingsOn(mboundView0);
  }
}
