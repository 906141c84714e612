/*
 * Collects height, weight, work types and an introduction, then submits them to open order
 * receiving. Work types arrive over RxBus as an EvenBusEntity of type words, and chooseWordClick
 * opens WorkTypeFragment for the choice. The subscription turns the list into a comma-separated
 * display string in works and keeps the ids in ids. openClick runs open, which checks the fields
 * in order and posts them through ApiService.open. On success it refreshes the user info, marks
 * the cached user type as ALL, broadcasts openReceiving and returns to HomeActivity.
 */
package com.pelvovio.workers.page.receiving_orders.open_receicve;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.WorkEntity;
import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.page.order.dispatch.release.worktype.WorkTypeFragment;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OpenReceiveViewModel extends ToolbarViewModel {

    public ObservableField<String> height = new ObservableField<>("");

    public ObservableField<String> weight = new ObservableField<>("");

    public ObservableField<String> works = new ObservableField<>("");

    public ObservableField<String> intro = new ObservableField<>("");


    /**
     * Ids of the chosen work types. They are the only selection check in open and the list sent
     * under "ids", and each words event replaces them wholesale.
     */
    private List<Integer> ids = new ArrayList<>();

    public OpenReceiveViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("填写信息");
    }

    /**
     * Kept so removeRxBus can drop exactly this subscription.
     */
    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        RxSubscriptions.add(mSubscription = RxBus.getDefault().toObservable(EvenBusEntity.class)
                .subscribe(new Consumer<EvenBusEntity>() {
                    @Override
                    public void accept(EvenBusEntity childEntity) throws Exception {

                        // Bus events of any other type are ignored.
                        if (childEntity.getType() == BusType.words) {
                                // Unchecked cast, so a words event must carry a List<WorkEntity>.
                                List<WorkEntity> workEntities = (List<WorkEntity>) childEntity.getData();
                                StringBuilder stringBuilder = new StringBuilder();
                                // Cleared first so a new selection replaces the previous one
                                // instead of adding to it.
                                ids.clear();
                                for (int i = 0; i < workEntities.size(); i++) {
                                    // Appends a comma after every name but the last, so names A,
                                    // B, C give "A,B,C", with ids kept in the same order.
                                    if(i!=workEntities.size()-1){
                                        stringBuilder.append(workEntities.get(i).getName()).append(",");
                                    }else {
                                        stringBuilder.append(workEntities.get(i).getName());
                                    }
                                    ids.add(workEntities.get(i).getId());
                                }
                                // An empty list sets works to "" and leaves ids empty, so open
                                // then stops at the work-type check.
                                works.set(stringBuilder.toString());
                        }
                    }
                }));
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    public BindingCommand openClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            open();
        }
    });

    public BindingCommand chooseWordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {


            startContainerActivity(WorkTypeFragment.class.getCanonicalName());
        }
    });

    public void open() {

        // Checks run in field order and stop at the first failure with a single toast, so only one
        // missing field is reported per tap.
        if (TextUtils.isEmpty(height.get())) {
            ToastUtils.showShort("请输入您的身高");
            return;
        }
        if (TextUtils.isEmpty(weight.get())) {
            ToastUtils.showShort("请输入您的体重");
            return;
        }
        if (ids.isEmpty()) {
            ToastUtils.showShort("请选择工种");
            return;
        }

        if (TextUtils.isEmpty(intro.get())) {
            ToastUtils.showShort("请输入您的自我介绍");
            return;
        }


        // The request body holds four keys: height and weight as the entered strings, ids as the
        // list of chosen ids, and intro.
        Map map = new HashMap(4);
        map.put("height", height.get());
        map.put("weight", weight.get());
        map.put("ids", ids);
        map.put("intro", intro.get());

        // Bound to the lifecycle so the request is dropped when the owner goes away. It runs on
        // the schedulers RxUtils supplies, and errors pass through exceptionTransformer before
        // reaching the observer.
        RetrofitClient.getInstance().create(ApiService.class).open(map).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialog("开通中...");
                    }

                    @Override
                    public void onResult(Object model) {
                        UserInfoUtil.updateUserInfo();
                        // Sets the type on the current cached user in place.
                        UserInfoUtil.userInfo.get().setType("ALL");
                        // Tells other bus subscribers that receiving has been opened.
                        RxBus.getDefault().post(new EvenBusEntity<>(BusType.openReceiving,"1"));
                        // Closes the form, then opens HomeActivity.
                        OpenReceiveViewModel.this.finish();
                        OpenReceiveViewModel.this.startActivity(HomeActivity.class);

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The dialog shown in onStart is dismissed here and in onError, so it
                        // closes whether the request succeeds or fails.
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }
}
