/*
 * Loads one receiving order's detail into observable text fields and handles navigation, grabbing
 * the order and a success sound. The fragment must set db, activity and fragmentManager and call
 * initAdapter before getDetail, since dealData writes into the binding's image list and adapter.
 * toConfirmationClick opens a SignatureDialog: type 1 opens the signature page, whose URL returns
 * over RxBus into the dialog, and any other type posts the grab request. A successful grab informs
 * other screens over RxBus, closes this page and opens the seize-details page. A push event
 * listing SEND_ORDERS_INFO reloads the detail with the saved id.
 */
package com.pelvovio.workers.page.receiving_orders.receiving_orders_detail;

import android.app.Activity;
import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.app.AppApplication;
import com.pelvovio.workers.databinding.FragmentReceivingOrdersDetailBinding;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.PushEntity;
import com.pelvovio.workers.entity.ReceivingOrdersDetailEntity;
import com.pelvovio.workers.page.order.adapter.ImageAdapter;
import com.pelvovio.workers.page.order.seize.SeizeDetailsFragment;
import com.pelvovio.workers.page.receiving_orders.dialog.SignatureDialog;
import com.pelvovio.workers.page.receiving_orders.signature.SignatureFragment;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.AMapUtils;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class ReceivingOrdersDetailViewModel extends ToolbarViewModel implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * Set by getDetail; the grab request and the push-triggered reload reuse it, and it stays 0
     * until getDetail runs.
     */
    private int id;//订单id

    public ObservableField<String> workName = new ObservableField<>(""); // 岗位名称
    public ObservableField<String> startDate = new ObservableField<>("");// 开始时间，预计工时
    public ObservableField<String> address = new ObservableField<>("");// 地址
    public ObservableField<String> distance = new ObservableField<>("");// 距离
    public ObservableField<String> protect = new ObservableField<>("");// 是否自行劳动保护
    public ObservableField<String> tools = new ObservableField<>("");// 是否自带工具
    public ObservableField<String> workContent = new ObservableField<>("");// 工作内容
    public ObservableField<String> workEnv = new ObservableField<>(""); // 工作环境，描述
    public ObservableField<String> cost = new ObservableField<>("");// 概算金额

    /**
     * Binding of the hosting fragment, assigned by it before initAdapter; dealData shows, hides
     * and fills its rvImg list.
     */
    public FragmentReceivingOrdersDetailBinding db;

    public BindingCommand toNavigationClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // data is null until the detail load succeeds, so taps before then do nothing.
            if (data == null)
                return;

            // Navigates to the order's own coordinates from the loaded entity, parsed from
            // strings, with the displayed address as the label.
            AMapUtils.toNavigation(activity, Double.parseDouble(data.getLatitude()), Double.parseDouble(data.getLongitude()), fragmentManager,address.get());
        }
    });

    public BindingCommand toConfirmationClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A new dialog is built on each tap and replaces the field; the signature handler in
            // registerRxBus sends the returned URL to whichever dialog was opened last.
            dialog = new SignatureDialog("接单人确认及签名");
            dialog.show(fragmentManager,"");
            dialog.setOnClickListener(new SignatureDialog.BtnClickListener() {
                @Override
                public void OnPositive(int type) {
                    // Type 1 opens SignatureFragment for signing, and the result comes back as a
                    // BusType.signature event; every other type sends the grab request.
                    if (type == 1) {
                        startActivity(SignatureFragment.class);
                    } else {
                        // The grab carries the order id and the device's stored position and
                        // region from AppApplication, not the order's coordinates.
                        Map<String,Object> map = new HashMap<>();
                        map.put("orderId",id); // 订单Id
                        map.put("latitude",AppApplication.getLat());
                        map.put("longitude", AppApplication.getLon());

                        map.put("address", AppApplication.getAddress());
                        map.put("areaCode",AppApplication.getAdCode());

                        map.put("province",AppApplication.getProvince());
                        map.put("city",AppApplication.getCity());
                        map.put("county",AppApplication.getDistrict());

                        // Bound to the view model's lifecycle, so the request's callbacks stop
                        // once the page is gone.
                        RetrofitClient.getInstance().create(ApiService.class)
                                .grab(map)
                                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                                .compose(RxUtils.schedulersTransformer())
                                .compose(RxUtils.exceptionTransformer())
                                .subscribe(new ApiDisposableObserver<String>() {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        // The progress dialog opened here is dismissed in
                                        // onResult, onComplete and onError, so every exit path
                                        // closes it.
                                        showDialog("正在接单中...",false);
                                    }

                                    @Override
                                    public void onResult(String s) {
                                        dismissDialog();
                                        // Posts a myReceivingOrders event with empty data for
                                        // other RxBus subscribers, then asks the page to close;
                                        // the steps below still run in this callback.
                                        RxBus.getDefault().post(new EvenBusEntity<String>(BusType.myReceivingOrders,""));
                                        finish(); //关闭当前页面

                                        ToastUtils.showShort("接单成功");

                                        // A push event of type SEND_ORDERS is posted; this view
                                        // model's own handler reacts only to SEND_ORDERS_INFO, so
                                        // it does not reload itself.
                                        PushEntity pushEntity = new PushEntity();
                                        ArrayList<String> types = new ArrayList<>();
                                        types.add("SEND_ORDERS");
                                        pushEntity.setType(types);
                                        RxBus.getDefault().post(new EvenBusEntity<PushEntity>(BusType.push,pushEntity));

                                        Bundle bundle = new Bundle();
                                        // The response body is parsed as an int; a non-numeric
                                        // body throws here, outside the try below, so neither the
                                        // new page nor the sound follows.
                                        bundle.putInt("Id", Integer.parseInt(s)); // 传递进视图模式
                                        // 跳转抢单详情
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            startContainerActivity(SeizeDetailsFragment.class.getCanonicalName(),bundle);
                                        }

                                        // The sound plays asynchronously: prepareAsync leads to
                                        // onPrepared, which starts playback, and onCompletion then
                                        // releases the player. soundRequested tells onCleared to
                                        // leave that release to onCompletion, and any exception
                                        // here only skips the sound.
                                        try {
                                            AssetFileDescriptor afd = Utils.getContext().getResources().openRawResourceFd(R.raw.take_suc);
                                            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                                            afd.close();
                                            mediaPlayer.prepareAsync();
                                            soundRequested = true;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                        super.onComplete();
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
            });
        }
    });

    public FragmentManager fragmentManager;
    public Activity activity;
    private MediaPlayer mediaPlayer;
    private boolean soundRequested;
    public ReceivingOrdersDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("接单详情");

        // One player per view model, with this class as its prepared and completion listener; it
        // is released either after the success sound ends or in onCleared when no sound was
        // started.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    public ImageAdapter imageAdapter;

    /**
     * Needs db, activity and fragmentManager set first; the horizontal list shows the
     * work-environment images that dealData supplies.
     */
    public void initAdapter() {
        db.rvImg.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageAdapter(activity, R.layout.item_image_work_env, fragmentManager);
        db.rvImg.setAdapter(imageAdapter);
    }

    private ReceivingOrdersDetailEntity data;
    /**
     * Stores the id for later grabs and reloads, and sends the device's stored position with the
     * request.
     */
    public void getDetail(int id) {
        this.id = id;

        Map<String, Object> map = new HashMap<>();
        map.put("latitude", AppApplication.getLat());
        map.put("longitude", AppApplication.getLon());
        RetrofitClient.getInstance().create(ApiService.class)
                .getReceivingOrdersDetail(id,map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<ReceivingOrdersDetailEntity>() {
                    @Override
                    public void onResult(ReceivingOrdersDetailEntity receivingOrdersDetailEntity) {
                        // Cached for the navigation command, then mapped into the observable
                        // fields.
                        data = receivingOrdersDetailEntity;
                        dealData(receivingOrdersDetailEntity);
                    }
                });
    }

    private void dealData(ReceivingOrdersDetailEntity receivingOrdersDetailEntity) {
        workName.set(receivingOrdersDetailEntity.getWorkName());
        // Combines start time and hours: a start of 08:00 and 4 hours give "08:00 共4小时".
        startDate.set(receivingOrdersDetailEntity.getStartDate() + " 共" + receivingOrdersDetailEntity.getHours() + "小时");
        address.set(receivingOrdersDetailEntity.getAddress());
        // A distance of 3.5 shows as "距离您约3.5公里".
        distance.set("距离您约" + receivingOrdersDetailEntity.getDistance() + "公里");
        cost.set(receivingOrdersDetailEntity.getAllotAmount());

        if (receivingOrdersDetailEntity.getProtect()) {
            protect.set("是否自行劳动保护：是");
        } else {
            protect.set("是否自行劳动保护：否");
        }

        if (receivingOrdersDetailEntity.getTools()) {
            tools.set("是否自带工具：是");
        } else {
            tools.set("是否自带工具：否");
        }

        workContent.set(receivingOrdersDetailEntity.getWorkContent());
        // A null or empty environment text shows as "无".
        workEnv.set(TextUtils.isEmpty(receivingOrdersDetailEntity.getWorkEnv()) ? "无" : receivingOrdersDetailEntity.getWorkEnv());

        // The image list is hidden when the file list is null or empty, and is filled only
        // otherwise.
        if (receivingOrdersDetailEntity.getWorkEnvFile() != null && !receivingOrdersDetailEntity.getWorkEnvFile().isEmpty()) {
            db.rvImg.setVisibility(View.VISIBLE);

            imageAdapter.setData(receivingOrdersDetailEntity.getWorkEnvFile());
        } else {
            db.rvImg.setVisibility(View.GONE);
        }
    }

    private Disposable mSubscription;
    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Receives every EvenBusEntity on the bus and acts on two types: a signature URL for the
        // open dialog, and a push that may trigger a reload.
        mSubscription = RxBus.getDefault().toObservable(EvenBusEntity.class).subscribe(new Consumer<EvenBusEntity>() {
            @Override
            public void accept(EvenBusEntity busEntity) throws Exception {
                if (busEntity.getType() == BusType.signature) {
                    String url = (String) busEntity.getData();
                    dialog.setUrl(url,activity);
                }

                if (busEntity.getType() == BusType.push) {
                    PushEntity pushEntity = (PushEntity) busEntity.getData();
                    // Only pushes whose type list contains SEND_ORDERS_INFO reload; the
                    // SEND_ORDERS push posted after a grab is ignored here.
                    if (pushEntity.getType().contains("SEND_ORDERS_INFO")) {
                        getDetail(id);
                    }
                }
            }
        });
        // Registered with RxSubscriptions so removeRxBus can drop it.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();

        RxSubscriptions.remove(mSubscription);
    }

    /**
     * Frees the player once the success sound has finished.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if(mp!=null) {
            mp.release();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // When a sound was requested, release is left to onCompletion; otherwise the idle player
        // is freed here.
        if (mediaPlayer != null && !soundRequested) {
            mediaPlayer.release();
        }
    }

    private SignatureDialog dialog;

    @Override
    public void accept(Object o) throws Exception {

    }
}
