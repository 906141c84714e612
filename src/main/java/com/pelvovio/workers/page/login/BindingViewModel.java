/*
 * Drives a phone-binding screen: it checks the phone number, asks for an SMS code while a
 * 60-second resend countdown runs, then trades the number, the code and the externally set key for
 * tokens. A successful token response is stored through UserInfoUtil and starts a profile request.
 * Only when that profile request succeeds does the screen finish, the home page open and three bus
 * events go out. The countdown timer is the one piece of state shared between sending, resetting
 * and clearing.
 */
package com.pelvovio.workers.page.login;

import static android.content.ContentValues.TAG;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.LoginEntity;
import com.pelvovio.workers.entity.UserInfoEntity;
import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BindingViewModel extends ToolbarViewModel {
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * Sent as the "key" field of the token request; nothing in this class assigns it, so it must
     * be set before loginData runs or the form carries null.
     */
    public String key;

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand sendCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Length is the only check: a 10-character entry is rejected before any request, while
            // any entry of 11 or more characters passes.
            if (TextUtils.isEmpty(userName.get()) || userName.get().length() < 11) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }

            // The countdown starts as soon as the request is issued, not when it succeeds; it is
            // cancelled and reset if the send fails.
            sendCode();
            countDownTime();
        }
    });

    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });

    // 获取验证码倒计时
    public ObservableField<String> codeMessage = new ObservableField<>("获取验证码");
    /**
     * Cleared while a countdown runs and set back by resetCountDown or onFinish, so a view bound
     * to it can block repeat sends.
     */
    public ObservableBoolean codeMessageEnabled = new ObservableBoolean(true);
    /**
     * Keeps the latest timer so resetCountDown and onCleared can cancel it; each countDownTime
     * call replaces it with a new one.
     */
    private CountDownTimer countDownTimer;

    public BindingViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        setTitleText("绑定手机号");
    }

    public void sendCode() {
        Map map = new HashMap();
        map.put("mobile", userName.get());
        map.put("smsCodeType", "MOBILE_CODE");
        RetrofitClient.getInstance().create(ApiService.class)
                .sendCode(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Only the failure branch acts; on success the countdown started by
                        // sendCodeClick keeps running.
                        if (!response.isOk()) {
                            ToastUtils.showShort(response.getMessage());
                            resetCountDown();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                        resetCountDown();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Cancels the timer if one exists and restores the text and enabled flag to their initial
     * values, so a failed send can be retried at once.
     */
    private void resetCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        codeMessageEnabled.set(true);
        codeMessage.set("获取验证码");
    }

    private void countDownTime() {
        // 60000 ms in 1000 ms steps; the label uses integer division, so a tick with 59999 ms left
        // shows 59 and the count falls toward 0.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.i(TAG, "millisUntilFinished: " + millisUntilFinished);
                codeMessage.set(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                codeMessageEnabled.set(true);
                codeMessage.set("获取验证码");
                this.cancel();
            }
        }.start();
        // The timer is started before the flag is cleared; both happen on the caller's thread.
        codeMessageEnabled.set(false);
    }

    /**
     * Only emptiness is checked here, not the 11-character rule used before sending the code.
     */
    private void login() {
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入账号！");
            return;
        }

        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showShort("请输入验证码！");
            return;
        }

        loginData();
    }

    public void loginData() {
        Map map = new HashMap();
        // The form mixes fixed client fields and a fixed grant_type with the user's mobile, the
        // code and the key.
        map.put("user_type", "cust");
        map.put("client_id", "app");
        map.put("client_secret", "secret");
        map.put("key", key);
        map.put("code", code.get());
        map.put("mobile", userName.get());
        map.put("grant_type", "mobile_code");

        RetrofitClient.getInstance().create(ApiService.class)
                .authToken(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<LoginEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialog("正在请求中...");
                    }

                    @Override
                    public void onResult(LoginEntity entity) {
                        // Tokens and the login flag are stored before the profile request starts;
                        // dismissDialog runs at once and does not wait for getUserInfo to finish.
                        UserInfoUtil.setToken(entity.getToken());
                        UserInfoUtil.setRefreshToken(entity.getRefreshToken());
                        UserInfoUtil.setIsLogin(true);
                        getUserInfo();
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog is dismissed on error as well as on completion, so it closes
                        // however the request ends.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }
                });
    }

    public void getUserInfo() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getUserInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new DisposableObserver<BaseResponse<UserInfoEntity>>() {
                    @Override
                    public void onNext(BaseResponse<UserInfoEntity> response) {
                        if (response.isOk()) {
                            // The profile is stored first. Then this page finishes, HomeActivity
                            // starts, and the auth, login and openReceiving events are posted in
                            // that order, each with payload "1".
                            UserInfoUtil.setUserInfo(response.getResult());
                            finish();
                            startActivity(HomeActivity.class);
                            RxBus.getDefault().post(new EvenBusEntity<>(BusType.auth, "1"));
                            RxBus.getDefault().post(new EvenBusEntity<>(BusType.login, "1"));
                            RxBus.getDefault().post(new EvenBusEntity<>(BusType.openReceiving, "1"));
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the profile request fails, the tokens and the login flag saved in
                        // onResult stay in place and the user stays on this screen.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops a timer that is still running so its ticks no longer update fields of a cleared
        // view model.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
