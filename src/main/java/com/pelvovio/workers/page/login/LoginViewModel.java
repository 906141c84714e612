/*
 * Backs the login screen: two-way bound fields hold the account, password, SMS code and agreement
 * checkbox, and click commands route into validation, network calls and navigation. A login click
 * validates the inputs, then loginData posts a token request whose grant type follows the
 * password/code mode. On success the tokens are stored and getUserInfo fetches the profile, which
 * registers the device's push ID, saves the profile, opens the home screen and broadcasts three
 * bus events. The send-code button issues an SMS request and starts a 60-second countdown that a
 * failed request or onCleared cancels. Every request is bound to the lifecycle provider and passes
 * through the same scheduler and exception transformers.
 */
package com.pelvovio.workers.page.login;

import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.jpush.android.api.JPushInterface;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.ActivityLoginNewBinding;
import com.pelvovio.workers.entity.AgreementEntity;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.LoginEntity;
import com.pelvovio.workers.entity.UserInfoEntity;
import com.pelvovio.workers.page.forget_password.ForgetPasswordFragment;
import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.page.register.RegisterActivity;
import com.pelvovio.workers.page.webview.WebViewFragment;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class LoginViewModel extends BaseViewModel {
    /**
     * The account field doubles as the mobile number in code mode, and sendCode reads it as the
     * number to text.
     */
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableBoolean agreementChecked = new ObservableBoolean(false);
    /**
     * False means code mode at start, so showPass begins at 8 (View.GONE) and showCode at 0
     * (View.VISIBLE); loginMethods keeps these three values in step.
     */
    public ObservableBoolean isPassLogin = new ObservableBoolean(false);
    public ObservableField<String> passTips = new ObservableField<>("密码登录");
    public ObservableField<String> codeTips = new ObservableField<>("验证码登录");
    public ObservableInt showPass = new ObservableInt(8);
    public ObservableInt showCode = new ObservableInt(0);
    public ObservableInt showLoginByFace = new ObservableInt(8);

    /**
     * Assigned from outside this class; loginMethods dereferences it, so it must be set before
     * that command can fire.
     */
    public ActivityLoginNewBinding binding;

    public LoginViewModel(Application application) {
        super(application);
    }

    public LoginViewModel(Application application, BaseModel model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The face-login entry is shown only when the stored flag is exactly the string "true";
        // any other value hides it.
        if (UserInfoUtil.getIsLoginByFace().equals("true")) {
            showLoginByFace.set(View.VISIBLE);
        } else {
            showLoginByFace.set(View.GONE);
        }
    }

    /**
     * The checks run in order and the first failure shows its toast and returns, so one click
     * yields at most one message. The password is required only in password mode and the code only
     * in code mode, and the agreement box is checked last.
     */
    private void login() {
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入账号！");
            return;
        }

        if (isPassLogin.get() && TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入密码！");
            return;
        }

        if (!isPassLogin.get() && TextUtils.isEmpty(code.get())) {
            ToastUtils.showShort("请输入验证码！");
            return;
        }

        if (!agreementChecked.get()) {
            ToastUtils.showShort("请勾选隐私政策及用户协议！");
            return;
        }

        // Passing false makes the request use the typed credentials rather than the stored refresh
        // token.
        loginData(false);
    }

    /**
     * 网络请求登录接口
     */
    public void loginData(boolean isRefresh) {
        // These entries are sent with all three grant types.
        Map<String, Object> data = new HashMap<>();
        data.put("user_type", "cust");
        data.put("client_id", "app");
        data.put("client_secret", "secret");
        data.put("key", "");

        // With isRefresh true the form fields are ignored. With false, password mode sends
        // username and password with grant "password", and code mode sends mobile and code with
        // grant "mobile_code".
        if (isRefresh) {
            data.put("refresh_token", UserInfoUtil.getRefreshToken());
            data.put("grant_type", "refresh_token");
        } else {
            if (isPassLogin.get()) {
                data.put("password", password.get());
                data.put("username", userName.get());
                data.put("grant_type", "password");
            } else {
                data.put("code", code.get());
                data.put("mobile", userName.get());
                data.put("grant_type", "mobile_code");
            }
        }

        RetrofitClient.getInstance().create(ApiService.class).authToken(data)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())

                .subscribe(new ApiDisposableObserver<LoginEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialog("正在请求中...", false);
                    }

                    @Override
                    public void onResult(LoginEntity entity) {
                        // The tokens and the login flag are saved before the profile request is
                        // issued.
                        UserInfoUtil.setToken(entity.getToken());
                        UserInfoUtil.setRefreshToken(entity.getRefreshToken());
                        UserInfoUtil.setIsLogin(true);

                        // getUserInfo only starts an asynchronous request, so the dialog is
                        // dismissed right away, not when the profile arrives.
                        getUserInfo();
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }
                });

    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        RetrofitClient.getInstance().create(ApiService.class).getUserInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new DisposableObserver<BaseResponse<UserInfoEntity>>() {
                    @Override
                    public void onNext(BaseResponse<UserInfoEntity> response) {
                        // Only an ok response moves on; otherwise the server message is shown and
                        // the user stays on the login screen.
                        if (response.isOk()) {
                            // The push registration is sent from the fetched profile before it is
                            // saved, and it runs as its own request without holding up navigation.
                            postJpushCode(response.getResult());

                            UserInfoUtil.setUserInfo(response.getResult());
                            // The login screen is finished before home opens, and then three bus
                            // events, each carrying "1", tell other screens about auth, login and
                            // order receiving.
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
                        // A transport or converted exception only shows its message; nothing is
                        // retried and the screen stays open.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void postJpushCode(UserInfoEntity data) {
        // When the push registration ID is empty nothing is sent, and only a debug line is logged.
        String registrationID = JPushInterface.getRegistrationID(Utils.getContext());
        if (!TextUtils.isEmpty(registrationID)) {
            Map<String, Object> map = new HashMap<>();
            map.put("equipCode", registrationID);
            // The customer id and mobile come from the profile just fetched, not from the form
            // fields.
            map.put("customerId", data.getId());
            map.put("mobile", data.getMobile());
            map.put("mobileType", "ANDROID");
            RetrofitClient.getInstance().create(ApiService.class).postJpushCode(map)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new DisposableObserver<BaseResponse<UserInfoEntity>>() {
                        @Override
                        public void onNext(BaseResponse<UserInfoEntity> response) {
                            if (!response.isOk()) {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // Registration ID is not available yet.
            Log.d("RegistrationID", "Failed to get Registration ID");
        }
    }

    /**
     * 获取短信验证码
     */
    public void sendCode() {
        // sendCodeClick only calls this after checking the field holds at least 11 characters.
        Map<String, String> data = new HashMap<>();
        data.put("mobile", userName.get());
        data.put("smsCodeType", "MOBILE_CODE");

        RetrofitClient.getInstance().create(ApiService.class).sendCode(data)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new DisposableObserver<BaseResponse<Object>>() {
                    // Both a failed call and a non-ok reply call resetCountDown, which undoes the
                    // countdown started in sendCodeClick so the user can request a code again at
                    // once.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                        resetCountDown();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<Object> integerBaseResponse) {
                        if (!integerBaseResponse.isOk()) {
                            ToastUtils.showShort(integerBaseResponse.getMessage());
                            resetCountDown();
                        }
                    }
                });
    }

    /**
     * The label and enabled flag of the send-code button, changed by the countdown and by
     * resetCountDown.
     */
    public ObservableField<String> codeMessage = new ObservableField<>("获取验证码");
    public ObservableBoolean codeMessageEnabled = new ObservableBoolean(true);
    /**
     * Holds the running countdown so resetCountDown and onCleared can cancel it; resetCountDown
     * also sets it back to null.
     */
    private CountDownTimer countDownTimer;

    /**
     * With no timer running, the null check skips cancelling and only the label and button state
     * are restored.
     */
    private void resetCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        codeMessageEnabled.set(true);
        codeMessage.set("获取验证码");
    }

    /**
     * The countdown lasts 60000 ms and ticks every 1000 ms. The label uses integer seconds, so
     * 59998 ms shows "59秒后重发". The button stays disabled until onFinish, or a failed code
     * request, restores the text and enables it again.
     */
    private void countDownTime() {
        //倒计时60s，一次1s
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.i("ContentValues", "millisUntilFinished: " + millisUntilFinished);
                codeMessage.set(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                codeMessageEnabled.set(true);
                codeMessage.set("获取验证码");
                // The field is not cleared here, so it keeps pointing at the finished timer until
                // the next start or reset.
                cancel();
            }
        }.start();
        // The button is disabled right after the timer starts and is enabled again only by
        // onFinish or resetCountDown.
        codeMessageEnabled.set(false);
    }

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only closes the screen; no state is saved.
            finish();
        }
    });

    //忘记密码点击事件
    public BindingCommand forgetPassClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //跳转到忘记密码页面
            startContainerActivity(ForgetPasswordFragment.class.getCanonicalName());
        }
    });

    //免费注册点击事件
    public BindingCommand toRegisterClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //跳转到注册页面
            finish();
            startActivity(RegisterActivity.class);
        }
    });

    //验证码登录密码登录切换事件
    public BindingCommand loginMethods = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The mode is flipped first, and the visibility values and icon follow the new value.
            // From code mode (false) a click gives true, showPass 0, showCode 8, and the
            // code-login icon that offers the way back.
            isPassLogin.set(!isPassLogin.get());
            showPass.set(isPassLogin.get() ? 0 : 8);
            showCode.set(isPassLogin.get() ? 8 : 0);
            binding.ivLoginByPass.setImageResource(isPassLogin.get() ? R.mipmap.icon_login_by_code : R.mipmap.icon_login_by_pass);
        }
    });

    //登录点击事件
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //网络请求
            login();
        }
    });

    //查看隐私政策
    public BindingCommand toAgreementClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getWebViewUrl("PRIVACY");
        }
    });

    //查看用户协议
    public BindingCommand toUserClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getWebViewUrl("USE");
        }
    });

    //验证码登录发送验证码
    public BindingCommand sendCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only emptiness and length are checked, not the characters: a 10-character entry is
            // rejected, while 11 or more characters pass.
            if (!TextUtils.isEmpty(userName.get()) && userName.get().length() >= 11) {
                sendCode();
                // The countdown starts as soon as the request is issued, without waiting for the
                // reply; a failed reply then resets it.
                countDownTime();
            } else {
                ToastUtils.showShort("请输入正确的手机号");
            }
        }
    });

    //获取协议内容并打开网页
    public void getWebViewUrl(String type) {
        // type is "PRIVACY" or "USE", as passed by the two agreement commands. The dialog opens on
        // subscribe and closes in onError or onComplete. Each ok response opens the web page with
        // its result under the key "entity".
        RetrofitClient.getInstance().create(ApiService.class).getAgreement(type)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable ->
                        showDialog("正在请求...")).subscribe(new DisposableObserver<BaseResponse<AgreementEntity>>() {
                    @Override
                    public void onNext(BaseResponse<AgreementEntity> data) {
                        // A non-ok reply shows its message and opens no page; the dialog still
                        // closes in onComplete.
                        if (!data.isOk()) {
                            ToastUtils.showShort(data.getMessage());
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("entity", data.getResult());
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
        // Cancelling stops further ticks from writing to the bound fields after the view model is
        // cleared.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
