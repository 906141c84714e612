/*
 * Checks that the old and new passwords are filled in, sends them to the changePassword API, and
 * on success logs the user out. After a successful change it closes itself and the account
 * security and settings screens through their static instance fields, then opens the login screen.
 * Two eye toggles switch the password fields between masked and plain text using the binding
 * injected by the fragment.
 */
package com.pelvovio.workers.page.mine.setting.change_password;

import android.app.Application;
import android.text.InputType;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentChangePasswordBinding;
import com.pelvovio.workers.page.login.LoginActivity;
import com.pelvovio.workers.page.mine.setting.SettingViewModel;
import com.pelvovio.workers.page.mine.setting.account_security.AccountSecurityViewModel;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangePasswordViewModel extends BaseViewModel {

    /**
     * Null until ChangePasswordFragment.initData assigns it.
     */
    public FragmentChangePasswordBinding binding;
    public ObservableField<String> oldPass = new ObservableField<>("");
    public ObservableField<String> newPass = new ObservableField<>("");

    public ChangePasswordViewModel(Application application) {
        super(application);
    }

    public BindingCommand back = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand changeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            changePass();
        }
    });

    /**
     * Only emptiness is checked: a null or empty field stops with a toast before any request is
     * sent.
     */
    public void changePass() {
        if (TextUtils.isEmpty(oldPass.get())) {
            ToastUtils.showShort("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPass.get())) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        // The request body uses the keys oldPassword and password.
        Map param = new HashMap<>();
        param.put("oldPassword", oldPass.get());
        param.put("password", newPass.get());
        // The request is bound to this view model's lifecycle provider and then passed through the
        // library's scheduler and exception transformers before subscribing.
        RetrofitClient.getInstance().create(ApiService.class)
                .changePassword(param)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress dialog opens here and is dismissed in onResult, onError and
                        // onComplete, so every path that ends the request closes it.
                        showDialog("修改中...");
                    }

                    @Override
                    public void onResult(Object data) {
                        // The login flag is cleared before navigating, so the saved session no
                        // longer counts as logged in when LoginActivity opens.
                        UserInfoUtil.setIsLogin(false);
                        dismissDialog();
                        ToastUtils.showShort("密码重置成功");
                        // Both static instances must already be set, so this path requires that
                        // the user reached this screen through the settings and account security
                        // screens.
                        AccountSecurityViewModel.instance.finish();
                        SettingViewModel.instance.finish();
                        finish();
                        startActivity(LoginActivity.class);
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
     * False means masked; the first tap sets it to true, shows the open-eye icon and switches
     * etPass to plain TYPE_CLASS_TEXT.
     */
    private boolean showPass = false;
    public BindingCommand ivPassClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showPass = !showPass;
            binding.ivPass.setImageResource(showPass ? R.mipmap.icon_eye_open : R.mipmap.icon_eye_close);
            // Masked input is TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD; visible
            // input drops the variation flag.
            binding.etPass.setInputType(!showPass ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
        }
    });
    /**
     * Separate flag for the second field, toggled with the same logic as showPass.
     */
    private boolean showPassAgain = false;
    public BindingCommand ivPassAgainClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showPassAgain = !showPassAgain;
            binding.ivPsaaAgain.setImageResource(showPassAgain ? R.mipmap.icon_eye_open : R.mipmap.icon_eye_close);
            binding.etPassAgain.setInputType(!showPassAgain ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
        }
    });
}
