/*
 * Changes the account's phone number using an SMS code. sendCodeClick checks the number and asks
 * for a CHANGE_MOBILE code, and a request the server accepts starts a 60-second countdown that
 * disables resending. modifyPhone submits the number and code; on an OK response it writes the new
 * number into the shared user info, saves it, clears the login flag and opens the login screen.
 * The countdown timer is kept in a field so that onCleared can cancel it.
 */
package com.pelvovio.workers.page.mine.setting.modify_phone_number;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.entity.UserInfoEntity;
import com.pelvovio.workers.entity.VersionEntity;
import com.pelvovio.workers.page.login.LoginActivity;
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
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ModifyPhoneNumberViewModel extends BaseViewModel {
    public ModifyPhoneNumberViewModel(Application application) {
        super(application);
    }

    /**
     * This is the same ObservableField object as UserInfoUtil.userInfo, so changes made through
     * UserInfoUtil also reach this screen's bindings.
     */
    public ObservableField<UserInfoEntity> userInfo = UserInfoUtil.userInfo;
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");

    public BindingCommand back = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand modifyPhoneClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            modifyPhone();
        }
    });
    public BindingCommand sendCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only length is checked: fewer than 11 characters, such as "12345", is rejected,
            // while 11 or more characters of any kind pass.
            if (TextUtils.isEmpty(mobile.get()) || mobile.get().length() < 11) {
                ToastUtils.showShort("请输入正确的手机号");
            } else {
                // The countdown starts once sendCode's request is accepted by the server.
                sendCode();
            }
        }
    });


    /**
     * Only emptiness is checked here; the 11-character rule applies only before sending a code.
     */
    public void modifyPhone() {
        if (TextUtils.isEmpty(mobile.get())) {
            ToastUtils.showShort("请输入手机号！");
            return;
        }
        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showShort("请输入验证码！");
            return;
        }
        Map param = new HashMap<>();
        param.put("mobile", mobile.get());
        // The verification code goes under the key newCode, next to the new mobile number.
        param.put("newCode", code.get());
        RetrofitClient.getInstance().create(ApiService.class)
                .modifyPhone(param)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("修改中...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<VersionEntity>>() {
                    @Override
                    public void accept(BaseResponse<VersionEntity> response) throws Exception {
                        // isOk separates a server-side rejection from success; a rejection shows
                        // the server's message and leaves the user on this screen.
                        if (response.isOk()) {
                            // The shared entity is changed in place and then saved, so a value
                            // must already be loaded in UserInfoUtil.userInfo.
                            UserInfoUtil.userInfo.get().setMobile(mobile.get());
                            UserInfoUtil.setUserInfo(UserInfoUtil.userInfo.get());
                            // The login flag is cleared and LoginActivity is started; no screen is
                            // finished on this path.
                            UserInfoUtil.setIsLogin(false);
                            startActivity(LoginActivity.class);
                            ToastUtils.showShort("修改手机号成功，请重新登录");
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                        dismissDialog();
                    }
                });
    }

    public void sendCode() {
        Map param = new HashMap<>();
        param.put("mobile", mobile.get());
        // This type tells the server which kind of SMS code to send.
        param.put("smsCodeType", "CHANGE_MOBILE");
        RetrofitClient.getInstance().create(ApiService.class).sendCode(param)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> res) {
                        // The countdown starts only on an OK response; otherwise the server's
                        // message is shown and the send button stays enabled.
                        if (res.isOk()) {
                            countDownTime();
                        } else {
                            ToastUtils.showShort(res.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or mapped exceptions only show their message; the countdown does
                        // not start.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Label and enabled state of the send-code button; the countdown changes both, and onFinish
     * restores them.
     */
    public ObservableField<String> codeMessage = new ObservableField<>("发送验证码");
    public ObservableBoolean codeMessageEnabled = new ObservableBoolean(true);

    private CountDownTimer countDownTimer;

    private void countDownTime() {
        // 60000 ms total with ticks every 1000 ms; integer division shows whole seconds left, for
        // example 59987 ms becomes "59秒后重发".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.i("ContentValues", "millisUntilFinished: " + millisUntilFinished);
                codeMessage.set(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                codeMessageEnabled.set(true);
                codeMessage.set("发送验证码");
                cancel();
            }
        };
        countDownTimer.start();
        // The button is disabled right after the timer starts and stays disabled until onFinish
        // enables it again.
        codeMessageEnabled.set(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Null if no code request was ever accepted; cancelling stops ticks from updating the
        // fields after the view model is cleared.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
