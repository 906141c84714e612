/*
 * Backs a dispatch screen: it keeps a chosen address and map camera in step with RxBus address
 * events, holds a WebSocket push connection open, and exposes click commands for the screen's
 * buttons. Pushed messages are re-posted on RxBus, can open an order dialog and are read aloud
 * through the iFlytek synthesizer. Spoken alerts need initTTS to have run first, or they are
 * silently skipped. Three timers share state: a 10-second reconnect timer, a 45-second heartbeat
 * and a 5-minute location poll. The poll opens AwayFromActivity when the worker is far from the
 * returned point. onDestroy sets the destroyed flag and cancels all three timers.
 */
package com.pelvovio.workers.page.dispatch.dispatch_index;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.app.AppApplication;
import com.pelvovio.workers.databinding.FragmentDispatchBinding;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.LocationEntity;
import com.pelvovio.workers.entity.PushEntity;
import com.pelvovio.workers.entity.ReceivingOrdersDetailEntity;
import com.pelvovio.workers.page.agreement.AgreementFragment;
import com.pelvovio.workers.page.dispatch.AwayFromActivity;
import com.pelvovio.workers.page.home.dialog.SeizeOrdersDialog;
import com.pelvovio.workers.page.imageview.ImageListFragment;
import com.pelvovio.workers.page.order.dispatch.release.ReleaseFragment;
import com.pelvovio.workers.page.order.dispatch.release.search.SearchFragment;
import com.pelvovio.workers.page.share.ShareFragment;
import com.pelvovio.workers.page.share.ShareTipDialog;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.IntentUtil;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;
import com.pelvovio.workers.utils.websocket.JWebSocketClient;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.URI;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ServerHandshake;

public class DispatchViewModel extends BaseViewModel {

    /**
     * Speech engine, created once by initTTS; while it is null every startSpeaking call returns
     * without speaking.
     */
    private SpeechSynthesizer mTts;

    /**
     * Total number of times the current text is spoken; onCompleted decrements it and replays
     * while it is above 1, so 3 means one play plus two repeats.
     */
    private int playCount =3;
    /**
     * Last text passed to startSpeaking, replayed by onCompleted.
     */
    private String playText = "";

    private Timer timer;
    private Timer heartTimer;
    private Timer locationTimer;
    /**
     * Set in onDestroy so that startTimer stops scheduling reconnects once the view model is gone.
     */
    private boolean destroyed;

    public FragmentDispatchBinding db;

    public DispatchViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<String> cityName = new ObservableField<>("");
    /**
     * Null until an address event arrives; toReleaseClick refuses to continue while either
     * coordinate is null.
     */
    public Double lat;
    public Double lon;
    public TencentMap aMap;
    public Activity activity;
    public FragmentManager fragmentManager;
    /**
     * Static handle to the live instance; onDestroy clears it only if it still points to this
     * object.
     */
    public static DispatchViewModel dispatchViewModel;
    public DispatchViewModel viewModel;
    @Override
    public void onCreate() {
        super.onCreate();
        viewModel = this;
        dispatchViewModel = this;
        destroyed = false;
    }

    // 合成语音监听器
    private SynthesizerListener mSynthesizerListener = new SynthesizerListener() {

        @Override
        public void onSpeakBegin() {

        }

        @Override
        public void onSpeakPaused() {

        }

        @Override
        public void onSpeakResumed() {

        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {

        }

        @Override
        public void onCompleted(SpeechError error) {
            // Trace with playCount 3: the first play completes, so the count drops to 2 and the
            // text is replayed. That play completes, the count drops to 1 and the text is replayed
            // again. On the third completion nothing further happens. With a count of 1 the text
            // is played only once.
            if (playCount >1) {
                playCount--;
                if (!TextUtils.isEmpty(playText))
                    startSpeaking(playText);
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }
    };

    public void initTTS(){
        // Guard makes repeated calls harmless, so the utility and synthesizer are created at most
        // once per instance.
        if (mTts!= null){
            return;
        }
        //设置tts语音库 appid
        SpeechUtility.createUtility(AppApplication.getInstance(), "appid=" + "YOUR_IFLYTEK_APP_ID");
        mTts = SpeechSynthesizer.createSynthesizer(getApplication().getApplicationContext(), null);

        set_mTts();
    }

    private void set_mTts(){
        if(null == mTts){
            return ;
        }

        mTts.setParameter("voice_name", "xiaoyan");
        // 设置云端合成语速
        mTts.setParameter("speed", "20");
        // 设置云端合成语调
        mTts.setParameter("pitch", "50");
        // 设置云端合成音量
        mTts.setParameter("volume", "100");
        // 设置播放器音频流类型
        mTts.setParameter("stream_type", "3");
    }

    private void startSpeaking(String playText){
        if(mTts == null){
            return;
        }
        // Stored before speaking so that the completion listener can repeat the same text.
        this.playText = playText;
        mTts.startSpeaking(playText, mSynthesizerListener);
    }

    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription  = RxBus.getDefault().toObservable(EvenBusEntity.class).subscribe(new Consumer<EvenBusEntity>() {
            @Override
            public void accept(EvenBusEntity event) throws Exception {
                // Only address events are handled; any other bus type is ignored.
                if (event.getType() == BusType.address){
                    // The payload is cast without a check, so an address event must carry a search
                    // result.
                    SearchResultObject.SearchResultData data = (SearchResultObject.SearchResultData) event.getData();
                    cityName.set(data.title);
                    lat = data.latLng.getLatitude();
                    lon = data.latLng.getLongitude();

                    // Name and coordinates are still stored when no map is attached; only the
                    // camera move is skipped.
                    if (aMap == null){
                        return;
                    }
                    CameraUpdate update = CameraUpdateFactory.newLatLng(new LatLng(
                            lat,lon
                    ));
                    aMap.animateCamera(update);
                }
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    private void startTimer(){
        // At most one reconnect timer exists at a time, and none is created after onDestroy.
        if (timer != null || destroyed){
            return;
        }
        timer = new Timer();
        // Tries to reconnect after 10 s and then every 10 s. Each attempt returns early once the
        // socket is open, and onOpen cancels this timer.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                initWebSocket();
            }
        },10000,10000);
    }

    public void initWebSocket() {
        // No connection is made for a logged-out user; a running reconnect timer keeps retrying
        // until login.
        if (!UserInfoUtil.getIsLogin()){
            return;
        }

        if (client != null && client.isOpen()){
            return ;
        }

        // Drops any existing client that is not open before a new one is built.
        closeConnect();

        Integer id = UserInfoUtil.userInfo.get().getId();
        double lat = AppApplication.getLat();
        double lon = AppApplication.getLon();

        // The user id goes in the path; longitude, latitude and token go in the query. The
        // coordinates are read from the application at connect time.
        URI uri = URI.create(RetrofitClient.baseWs + "/wss/webSocketServer/" + id + "?" + "longitude=" + lon + "&latitude=" + lat + "&token=" + UserInfoUtil.getToken());
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                Log.e("JWebSClientService", message);
                // Each message is parsed as a PushEntity and re-posted on RxBus before any
                // type-specific handling.
                PushEntity pushEntity = JSONObject.toJavaObject(JSONObject.parseObject(message),PushEntity.class);
                RxBus.getDefault().post(new EvenBusEntity<>(BusType.push,pushEntity));
                // Types are matched with contains, not equality, so one message can trigger
                // several branches.
                if (pushEntity.getType().contains("UP_WINDOWS")){
                    SeizeOrdersDialog dialog = new SeizeOrdersDialog();
                    // The push content is itself JSON and is parsed into the order detail shown by
                    // the application-level dialog.
                    AppApplication.startDialog(JSONObject.toJavaObject(JSONObject.parseObject(pushEntity.getContent()), ReceivingOrdersDetailEntity.class));
                    playCount = 1;
                    startSpeaking("您有一个新的订单");
                }
                if (pushEntity.getType().contains("EMPLOYER_CANCEL")){
                    playCount = 3;
                    startSpeaking("雇主已取消订单");
                }
                if (pushEntity.getType().contains("EMPLOYER_STOP")){
//                    结束订单
                    playCount = 3;
                    startSpeaking("雇主已中止任务");
                }
                // A type containing ALLOT_EMPLOYER_STOP also matches the EMPLOYER_STOP check
                // above. Because this branch runs last, its playCount of 1 and its text are the
                // values left in the fields.
                if (pushEntity.getType().contains("ALLOT_EMPLOYER_STOP")){
//                    被抢单
                    playCount = 1;
                    startSpeaking("有人接单了");
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                super.onClose(code, reason, remote);
                // Closing and erroring both stop the heartbeat and fall back to the 10-second
                // reconnect loop.
                stopHeartbeat();
                startTimer();
            }

            @Override
            public void onError(Exception ex) {
                super.onError(ex);
                stopHeartbeat();
                startTimer();
            }

            @Override
            public void onOpen(ServerHandshake handshake) {
                super.onOpen(handshake);
                // Once connected, the reconnect loop is no longer needed, so it is cancelled and
                // cleared. Clearing it lets a later close start a fresh one.
                if (timer != null){
                    timer.cancel();
                    timer = null;
                }
                startHeartbeat();
            }
        };
        //连接
        try {
            // Blocks the calling thread, which can be a reconnect timer thread, until the
            // handshake succeeds or fails.
            client.connectBlocking();
        } catch (InterruptedException e) {
            // An interrupt is treated like a failed connection, so a reconnect timer is started
            // before the exception is rethrown.
            stopHeartbeat();
            startTimer();
            throw new RuntimeException(e);
        }
    }

    private void startHeartbeat(){
        TimerTask heartbeatTask = new TimerTask() {
            @Override
            public void run() {
                // Sends immediately and then every 45 s while the socket is open. The socket can
                // still close between the check and the send, so that exception is caught.
                if (client != null && client.isOpen()) {
                    try {
                        client.send("heartbeat");
                    }catch (WebsocketNotConnectedException e){
                        e.printStackTrace();
                    }
                }
            }
        };

        heartTimer = new Timer();
        heartTimer.schedule(heartbeatTask,0,45000);
    }

    /**
     * Safe to call repeatedly; the field is nulled so a later startHeartbeat creates a new timer.
     */
    private void stopHeartbeat(){
        if (heartTimer != null){
            heartTimer.cancel();
            heartTimer = null;
        }
    }

    public JWebSocketClient client;
    //断开连接
    public void closeConnect() {
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared even if close throws, so the next initWebSocket always builds a new client.
            client = null;
        }
    }

    /**
     * Emits false when the poll returns no order location and true when it returns one.
     */
    public SingleLiveEvent<Boolean> haveOrder = new SingleLiveEvent<>();

    public void startLocationTimer(){
        // Only one location poll runs at a time; further calls are ignored until onDestroy clears
        // the timer.
        if (locationTimer != null){
            return;
        }
        locationTimer = new Timer();
        // Runs at once and then every 1000 * 60 * 5 = 300000 ms, which is five minutes.
        locationTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                RetrofitClient.getInstance().create(ApiService.class)
                        .getLocation()
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(new ApiDisposableObserver<LocationEntity>() {
                            @Override
                            public void onResult(LocationEntity response) {
                                // A missing response or either missing coordinate means no active
                                // order position to compare against.
                                if (response == null
                                        ||response.getLongitude() ==null
                                        || response.getLatitude() == null){
                                    haveOrder.setValue(false);
                                }else {
                                    haveOrder.setValue(true);
                                    // Compares the app-level current position with the returned
                                    // position; the returned coordinates arrive as strings and are
                                    // parsed.
                                    double dis = TencentLocationUtils.distanceBetween(AppApplication.getLat(),
                                            AppApplication.getLon(),
                                            Double.parseDouble(response.getLatitude()),
                                            Double.parseDouble(response.getLongitude()));
                                    // Above 300, the distance and order id are passed to
                                    // AwayFromActivity. The activity field must be set by then or
                                    // the launch fails.
                                    if (dis >300){
                                        Bundle bundle = new Bundle();
                                        bundle.putDouble("distance", dis);
                                        bundle.putInt("id", response.getId());
                                        Intent intent = new Intent(AppApplication.getInstance().getBaseContext(),
                                                AwayFromActivity.class);
                                        intent.putExtras(bundle);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        activity.startActivity(intent);
                                    }
                                }
                            }
                        });
            }
        },0,1000 * 60 * 5);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationTimer != null){
            locationTimer.cancel();
            locationTimer = null;
        }
        // Set before the reconnect timer is cancelled and the socket closed. A close callback
        // fired by closeConnect then finds destroyed true and cannot start a new reconnect timer.
        destroyed = true;
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        stopHeartbeat();
        closeConnect();
        // Checks identity so that destroying an old instance does not clear a newer one's static
        // reference.
        if (dispatchViewModel == this){
            dispatchViewModel = null;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    //到分享这个界面
    public BindingCommand toShareClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // openLoginView returns false when the user is not logged in, and the command stops
            // there.
            if (!new IntentUtil(viewModel).openLoginView()){
                return;
            }
            startContainerActivity(ShareFragment.class.getCanonicalName());
        }
    });

    //显示分享提示弹窗
    public BindingCommand toShareTipClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!new IntentUtil(viewModel).openLoginView()){
                return;
            }
            ShareTipDialog dialog = new ShareTipDialog();
            // fragmentManager must have been set from outside before this command runs.
            dialog.show(fragmentManager,"");
        }
    });

    //到保护指南的界面
    public BindingCommand toRuleClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("type","SERVICE_AGREEMENT_RULE");
            startContainerActivity(AgreementFragment.class.getCanonicalName(),bundle);
        }
    });

    //服务合作说明
    public BindingCommand toAgreementClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ImageListFragment.class.getCanonicalName());
        }
    });

    //到发布订单的界面
    public BindingCommand toReleaseClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
//            判断实名 传递参数
            if (!new IntentUtil(viewModel).openLoginView()){
                return;
            }
            // After login, real-name authentication is also required; the dialog helper returns
            // false to stop.
            if (!new IntentUtil(viewModel).showRealNameAuthDialog(fragmentManager)){
                return;
            }
            // The coordinates are filled only by an address event, so the user must pick an
            // address first.
            if (lat == null || lon == null){
                ToastUtils.showShort("请选择地址");
                return;
            }
            Bundle bundle = new Bundle();
            // Coordinates and the displayed address name are handed to the release screen.
            bundle.putDouble("lat", lat);
            bundle.putDouble("lon", lon);
            bundle.putString("address", cityName.get());
            startContainerActivity(ReleaseFragment.class.getCanonicalName(),bundle);
        }
    });

    //到搜索界面
    public BindingCommand toSearchClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!new IntentUtil(viewModel).openLoginView()){
                return;
            }
            startContainerActivity(SearchFragment.class.getCanonicalName());
        }
    });
}
