/*
 * Loads work types from ApiService.getWork, filtered by workType, as categories that each hold
 * children, and keeps them in list. The categories appear in StartAdapter on the left; the
 * children of the category at choosePosition appear in EndAdapter on the right, in a wrapping
 * flexbox. A left tap moves choosePosition and the highlight; a right tap updates the child's
 * checked flag, and in isRadio mode clears every other child first. bomClick collects all checked
 * children across all categories and posts them on RxBus. binding must be set, and both adapters
 * built, before initData is called.
 */
package com.pelvovio.workers.page.order.dispatch.release.worktype;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentWorkTypeBinding;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.WorkEntity;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class WorkTypeViewModel extends ToolbarViewModel {
    /**
     * Assigned by WorkTypeFragment before initStartAdapter and initEndAdapter use it.
     */
    public FragmentWorkTypeBinding binding;
    public StartAdapter startAdapter;
    public EndAdapter endAdapter;

    /**
     * When true, at most one child across all categories stays checked, and bomClick posts under
     * BusType.word instead of BusType.words.
     */
    public boolean isRadio = false;
    // 完成
    public BindingCommand<Void> tvBomClick = new BindingCommand<>(() -> bomClick());

    // 工种[所搜Layout]文字 monitor
    public ObservableField<String> workType = new ObservableField<>("");

    // 是否删除 [所搜Layout]Visibility monitor
    public ObservableInt clearBtnVisibility = new ObservableInt();

    //删除按钮
    public BindingCommand clearCityNameOnClickCommand = new BindingCommand(() -> workType.set(""));

    // search Layout 输入框 焦点 monitor
    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<Boolean>(hasFocus -> {
        clearBtnVisibility.set(hasFocus ? View.VISIBLE : View.INVISIBLE);
    });


    public WorkTypeViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("工种选择");
    }

    private void bomClick() {
        // The local list shadows the field; this.list is the loaded data being scanned.
        List<WorkEntity> list = new ArrayList<>();
        for (WorkEntity item : this.list) {
            for (WorkEntity item1 : item.getChildren()) {
                if (item1.getChecked()) {
                    list.add(item1);
                }
            }
        }
        // With nothing checked, a toast is shown and the screen stays open.
        if (!list.isEmpty()) {
            if (isRadio) {
                RxBus.getDefault().post(new EvenBusEntity<>(BusType.word, list));
            } else {
                RxBus.getDefault().post(new EvenBusEntity<>(BusType.words, list));
            }
            finish();
        } else {
            //列表为空提示
            ToastUtils.showShort("至少选择一种工种");
        }

    }

    /**
     * An index into list, used by both click handlers and by the load callback.
     */
    public int choosePosition = 0;
    /**
     * Incremented by every initData call; each request keeps its own value to compare against this
     * on reply.
     */
    private int requestSeq;
    public List<WorkEntity> list = new ArrayList<>();

    public void initStartAdapter() {
        binding.rlListLeft.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        startAdapter = new StartAdapter(Utils.getContext(), R.layout.item_work_type_start);
        binding.rlListLeft.setAdapter(startAdapter);
        startAdapter.setOnItemClickListener(new StartAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                choosePosition = position;
                endAdapter.setData(startAdapter.items.get(position).getChildren());
                // Every category is unchecked before the tapped one is checked, so exactly one is
                // highlighted; setData(list) then redraws the left column.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChecked(false);
                }
                list.get(position).setChecked(true);

                startAdapter.setData(list);
            }
        });
    }

    public void initEndAdapter() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(Utils.getContext());
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//设置自动换行
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴为水平方向
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置子项从主轴起点排列
        binding.rlListRight.setLayoutManager(flexboxLayoutManager);
        endAdapter = new EndAdapter(Utils.getContext(), R.layout.item_work_type_end);
        binding.rlListRight.setAdapter(endAdapter);
        endAdapter.setOnItemClickListener(new EndAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int position, boolean isSelect) {
                //工种选择为单选还是多选
                if (isRadio) {
                    // Example: a child in category 0 is checked and the user taps child 2 of
                    // category 1; the loops clear the first one, and only child 2 ends up checked.
                    for (WorkEntity item : list) {
                        for (WorkEntity item1 : item.getChildren()) {
                            item1.setChecked(false);
                        }
                    }
                    WorkEntity workEntity = list.get(choosePosition).getChildren().get(position);
                    workEntity.setChecked(isSelect);
                    // Redrawing the right list clears the other boxes on screen, which had toggled
                    // themselves independently.
                    endAdapter.setData(list.get(choosePosition).getChildren());
                } else {
                    WorkEntity workEntity = list.get(choosePosition).getChildren().get(position);
                    // Only the flag changes; the CheckBox already shows the new state, so no
                    // redraw is needed.
                    workEntity.setChecked(isSelect);
                }
            }
        });
    }

    // 获取工种
    public void initData() {
        // Example: typing "a" then "ab" sends seq 1 and then seq 2; if reply 1 arrives last, 1 !=
        // 2 and it is dropped.
        final int seq = ++requestSeq;
        RetrofitClient.getInstance().create(ApiService.class)
                .getWork(workType.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<WorkEntity>>() {
                    @Override
                    public void onResult(List<WorkEntity> model) {
                        // Only the latest request's reply is applied, as each edit sends one.
                        if (seq != requestSeq) {
                            return;
                        }
                        // An empty result blanks both columns but leaves choosePosition as it was.
                        if (model.isEmpty()) {
                            list.clear();
                            startAdapter.setData(new ArrayList<>());
                            endAdapter.setData(new ArrayList<>());
                        } else {
                            list.clear();
                            list.addAll(model);
                            // 筛选后的分类可能少于之前选中的位置
                            if (choosePosition >= model.size()) {
                                // Example: choosePosition 3, and the filter returns 2 categories,
                                // so it falls back to 0.
                                choosePosition = 0;
                            }
                            // Only the chosen category is marked checked here; the others keep the
                            // checked flag they arrived with.
                            model.get(choosePosition).setChecked(true);
                            if (!isRadio) {
                                // In multi-select mode, each load resets every child's checked
                                // flag from getSelected, so ticks made before a new filter are
                                // replaced by those values.
                                for (WorkEntity item : list) {
                                    for (WorkEntity item1 : item.getChildren()) {
                                        item1.setChecked(item1.getSelected());
                                    }
                                }
                            }
                            startAdapter.setData(model);
                            // The right column shows the children of the category at
                            // choosePosition, which is now a valid index.
                            endAdapter.setData(list.get(choosePosition).getChildren());
                        }
                    }
                });

    }

}
