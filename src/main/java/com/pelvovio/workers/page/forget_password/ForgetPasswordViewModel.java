/*
 * Drives the forgot-password form: layout-bound observable fields hold the phone number, SMS code
 * and the new password typed twice, and click commands act on them. The code button checks the
 * number, sends an SMS request and starts a 60-second countdown that disables the button and
 * relabels it each second; a failed request cancels the countdown and restores the button.
 * Submitting checks each field in turn, posts the code, number and password, shows a progress
 * dialog, and closes the page on success. The eye toggles need the binding the fragment injects,
 * and onCleared stops any running countdown.
 */
package com.pelvovio.workers.page.forget_password;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentForgetPasswordBinding;
import com.pelvovio.workers.entity.VersionEntity;
import com.pelvovio.workers.utils.RetrofitClient;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ForgetPasswordViewModel extends BaseViewModel {
    /**
     * Set by the fragment in initData and null until then, so the eye toggles would fail if
     * triggered earlier.
     */
    public FragmentForgetPasswordBinding binding;
    public ObservableField<String> userPhone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * oldPass is the value sent as the password and newPass only confirms it; auth requires both
     * to be non-empty and equal.
     */
    public ObservableField<String> oldPass = new ObservableField<>("");
    public ObservableField<String> newPass = new ObservableField<>("");

    /**
     * Visibility state for the two password fields, false meaning masked; each click flips it
     * before the icon and input type are chosen.
     */
    private boolean showPass = false;
    private boolean showPassAgain = false;
    /**
     * Holds the latest countdown so a failed send and onCleared can cancel it; each accepted code
     * click replaces it with a new timer.
     */
    private CountDownTimer countDownTimer;
    public ForgetPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand ivPassClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showPass = !showPass;
            binding.ivPass.setImageResource(showPass ? R.mipmap.icon_eye_open : R.mipmap.icon_eye_close);
            // Plain TYPE_CLASS_TEXT shows the characters, while adding
            // TYPE_TEXT_VARIATION_PASSWORD masks them; the first click makes showPass true, so the
            // open-eye icon and visible text appear.
            binding.etPass.setInputType(showPass ?InputType.TYPE_CLASS_TEXT:InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    });

    public BindingCommand ivPassAgainClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same toggle as ivPassClick on the confirmation field, with its own flag so each
            // field flips independently.
            showPassAgain = !showPassAgain;
            binding.ivPsaaAgain.setImageResource(showPassAgain ? R.mipmap.icon_eye_open : R.mipmap.icon_eye_close);
            binding.etPassAgain.setInputType(showPassAgain ?InputType.TYPE_CLASS_TEXT:InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    });

    public BindingCommand back = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand toChangePassClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            auth();
        }
    });

    public BindingCommand codeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only a lower bound on length is checked: a 10-character entry is rejected, while 11
            // or more characters pass.
            if (TextUtils.isEmpty(userPhone.get()) || userPhone.get().length() < 11) {
                ToastUtils.showShort("请输入正确的手机号");
            } else {
                // The countdown starts as soon as the request is issued, before any reply;
                // sendCode's onError undoes it if the request fails.
                sendCode();
                countDownTime();
            }

        }
    });

    /**
     * Label and enabled flag for the code button, set back to these initial values when the
     * countdown ends or a send fails.
     */
    public ObservableField<String> codeMessage = new ObservableField<>("获取验证码");
    public ObservableBoolean codeMessageEnabled = new ObservableBoolean(true);

    /**
     * Checks phone, code, password and confirmation in that order, stopping at the first failure
     * with a toast; nothing is sent unless all are non-empty and the two entries match.
     */
    public void auth() {
        if (TextUtils.isEmpty(userPhone.get())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(oldPass.get())) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(newPass.get())) {
            ToastUtils.showShort("再次输入新密码");
            return;
        }
        if (!oldPass.get().equals(newPass.get())) {
            ToastUtils.showShort("两次密码不相同");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("code", code.get());
        map.put("mobile", userPhone.get());
        map.put("password", oldPass.get());
        // againPassword also takes oldPass; the equality check above makes it the same value as
        // newPass.
        map.put("againPassword", oldPass.get());
        RetrofitClient.getInstance().create(ApiService.class).securitiesPassword(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<VersionEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog stays up until onResult, onError or onComplete dismisses it.
                        showDialog("修改中...");

                    }

                    @Override
                    public void onResult(VersionEntity response) {
                        // The response body is not read; any successful result closes the page.
                        finish();
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base observer's own error handling still
                        // applies before the dialog closes.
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
     * Requests an SMS code of type PASSWORD for the entered number. The observer ignores the
     * response; an error stops the countdown and shows a message.
     */
    public void sendCode() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", userPhone.get());
        // Every request from this screen carries the fixed smsCodeType value PASSWORD.
        map.put("smsCodeType", "PASSWORD");
        RetrofitClient.getInstance().create(ApiService.class).sendCode(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Guarded because sendCode does not itself create a timer.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // Leaves the button in the same state that onFinish would.
                        codeMessageEnabled.set(true);
                        codeMessage.set("获取验证码");
                        ToastUtils.showShort("验证码发送失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 倒计时
     */
    private void countDownTime() {
        // Runs for 60,000 ms in total, calling onTick about once per second.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @SuppressLint("LongLogTag")
            @Override
            public void onTick(long millisUntilFinished) {
                Log.i("ContentValues", "millisUntilFinished: " + millisUntilFinished);
                // Shows whole seconds left, rounded down: 59,400 ms left gives 59, so the label
                // reads 59 followed by the resend suffix.
                codeMessage.set(millisUntilFinished / 1000 + "秒后重发");

            }

            @Override
            public void onFinish() {
                codeMessageEnabled.set(true);
                codeMessage.set("获取验证码");
                this.cancel();
            }
        };
        countDownTimer.start();
        // codeMessageEnabled stays false until onFinish or a failed send sets it back to true.
        codeMessageEnabled.set(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops further ticks from updating fields after the view model is cleared.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
