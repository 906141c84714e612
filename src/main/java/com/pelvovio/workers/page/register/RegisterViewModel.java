/*
 * Holds the registration form state and drives phone sign-up. Sending a code checks the phone
 * number, requests an SMS code and runs a 60 second countdown that a failed request cancels and
 * resets. Registering validates the fields in order, posts them to the token endpoint and stores
 * the returned tokens. It then fetches the user profile before opening the home screen and posting
 * login events. The agreement links fetch a document by type and open it in a web view container.
 */
package com.pelvovio.workers.page.register;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.ActivityRegisterBinding;
import com.pelvovio.workers.entity.AgreementEntity;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.LoginEntity;
import com.pelvovio.workers.entity.UserInfoEntity;
import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.page.login.LoginActivity;
import com.pelvovio.workers.page.webview.WebViewFragment;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RegisterViewModel extends BaseViewModel {
    public ObservableField<String> userName = new ObservableField<>("");//账号名
    public ObservableField<String> password = new ObservableField<>("");//密码

    public ObservableField<String> code = new ObservableField<>("");//验证码

    public ObservableBoolean agreementChecked = new ObservableBoolean(false);//隐私政策勾选框

    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The screen sets this in initData. registerData reads the referral code straight from it,
     * because no observable field holds that value.
     */
    public ActivityRegisterBinding binding;

    /**
     * The two agreement links differ only in the type string passed to getWebViewUrl.
     */
    public BindingCommand toAgreementClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getWebViewUrl("PRIVACY");
        }
    });
    public BindingCommand toUserClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getWebViewUrl("USE");
        }
    });

    public BindingCommand toLoginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
            startActivity(LoginActivity.class);
        }
    });
    public BindingCommand registerClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            register();
        }
    });

    public BindingCommand sendCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only emptiness and a minimum of 11 characters are checked. A 12-character entry
            // therefore passes, while a 10-character one is rejected.
            if (TextUtils.isEmpty(userName.get()) || userName.get().length() < 11) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            } else {
                sendCode();
                // The countdown starts before the code request ends; a failed request stops it
                // and reports the failure.
                countDownTime();
            }

        }
    });

    /**
     * Checks run in order and stop at the first failure, so only one message shows at a time. The
     * agreement tick is checked last.
     */
    public void register() {
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入账号！");
            return;
        }
        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showShort("请输入验证码！");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入密码！");
            return;
        }
        if (!agreementChecked.get()) {
            ToastUtils.showShort("请勾选隐私政策及用户协议！");
            return;
        }
        registerData();

    }

    /**
     * Builds a raw map of fixed client fields plus the user's input. The referral code is added
     * only when the field holds text, so an empty field sends no referralCode key at all.
     */
    public void registerData() {
        Map map = new HashMap<>();
        map.put("mobile", userName.get());
        map.put("code", code.get());
        map.put("user_type", "cust");//账户类型
        map.put("grant_type", "register");//账户操作方式
        map.put("client_id", "app");
        map.put("client_secret", "secret");
        map.put("password", password.get());
        if(!TextUtils.isEmpty(binding.etReferralCode.getText())){
            map.put("referralCode", binding.etReferralCode.getText().toString());//推荐码
        }
        RetrofitClient.getInstance().create(ApiService.class).authToken(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscription and is closed in both onError and
                        // onComplete, whichever ends the stream.
                        showDialog("正在请求中...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<LoginEntity>>() {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> stringBaseResponse) {
                        // Tokens and the login flag are stored before the profile request starts.
                        // A response that is not ok only shows the server's message and leaves the
                        // screen open.
                        if (stringBaseResponse.isOk()) {
                            UserInfoUtil.setToken(stringBaseResponse.getResult().getToken());
                            UserInfoUtil.setRefreshToken(stringBaseResponse.getResult().getRefreshToken());
                            UserInfoUtil.setIsLogin(true);
                            getUserInfo();
                        } else {
                            ToastUtils.showShort(stringBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows onNext immediately, so the dialog closes while the
                        // profile request may still be running.
                        dismissDialog();

                    }
                });
    }

    public void getUserInfo() {
        RetrofitClient.getInstance().create(ApiService.class).getUserInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<UserInfoEntity>() {

                    @Override
                    public void onResult(UserInfoEntity userInfo) {
                        // The profile is saved before the screen finishes and home opens. The
                        // three bus events are posted afterwards, each carrying the string 1.
                        UserInfoUtil.setUserInfo(userInfo);
                        finish();
                        startActivity(HomeActivity.class);
                        RxBus.getDefault().post(new EvenBusEntity<>(BusType.auth, "1"));
                        RxBus.getDefault().post(new EvenBusEntity<>(BusType.login, "1"));
                        //打开订单页面
                        RxBus.getDefault().post(new EvenBusEntity<>(BusType.openReceiving, "1"));
                    }

                });
    }

    /**
     * Label for the send-code button. During a countdown it shows the seconds left; resetCountDown
     * or onFinish restores it.
     */
    public ObservableField<String> codeMessage = new ObservableField<>("发送验证码");//获取验证码

    public ObservableBoolean codeMessageEnabled = new ObservableBoolean(true);//验证码按钮是否可点击
    /**
     * Only the timer from the latest countDownTime call is kept, so resetCountDown and onCleared
     * have a timer to cancel.
     */
    private CountDownTimer countDownTimer;

    //发送验证码
    public void sendCode() {
        Map map = new HashMap<>();
        map.put("mobile", userName.get());
        map.put("smsCodeType", "REGISTER");//类型
        RetrofitClient.getInstance().create(ApiService.class).sendCode(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new DisposableObserver<BaseResponse<Object>>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("验证码发送失败");
                resetCountDown();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(BaseResponse<Object> baseResponseBaseResponse) {
                // A reply that arrives but is not ok is handled like a network error: the message
                // is shown and the countdown is reset.
                if (!baseResponseBaseResponse.isOk()) {
                    ToastUtils.showShort(baseResponseBaseResponse.getMessage());
                    resetCountDown();
                }
            }
        });
    }

    private void resetCountDown() {
        // The timer is null until the first code send, hence the check. The button state is
        // restored either way.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        codeMessageEnabled.set(true);
        codeMessage.set("发送验证码");
    }

    /**
     * 倒计时60秒，一次1秒
     */
    private void countDownTime() {
        // Runs for 60000 ms with a tick every 1000 ms. onTick uses integer division, so 59600 ms
        // remaining is shown as 59.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @SuppressLint("LongLogTag")
            @Override
            public void onTick(long l) {
                Log.i("ContentValues", "millisUntilFinished: " + l);
                codeMessage.set(l / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                //这里去改变界面的状态，让点击事件重新生效
                codeMessageEnabled.set(true);
                codeMessage.set("发送验证码");
                cancel();
            }
        }.start();
        // The button stays disabled until onFinish or resetCountDown re-enables it.
        codeMessageEnabled.set(false);
    }
    public void getWebViewUrl(String type) {
        RetrofitClient.getInstance().create(ApiService.class).getAgreement(type)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<AgreementEntity>>() {
                    @Override
                    public void onNext(BaseResponse<AgreementEntity> baseResponse) {
                        // A null result is rejected even when the reply is ok, because the entity
                        // is passed on as the page's data.
                        if (!baseResponse.isOk() || baseResponse.getResult() == null) {
                            ToastUtils.showShort(baseResponse.getMessage());
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // The agreement entity is stored under the key entity for the web view
                        // fragment that the generic container opens.
                        bundle.putSerializable("entity", baseResponse.getResult());
                        startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops any running countdown so its callbacks no longer update fields after the view
        // model is cleared.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
