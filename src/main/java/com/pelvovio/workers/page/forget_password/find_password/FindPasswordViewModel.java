/*
 * Handles the form that sets a new password: the code and mobile come from the fragment, while the
 * two password entries are layout-bound fields. changeClick checks that both entries are non-empty
 * and equal, then posts code, mobile and password, showing a dialog until the call ends and
 * closing the page on success. The eye toggles mask or reveal each password field through the
 * injected binding.
 */
package com.pelvovio.workers.page.forget_password.find_password;

import android.app.Application;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentFindPasswordBinding;
import com.pelvovio.workers.utils.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FindPasswordViewModel extends BaseViewModel {
    public FragmentFindPasswordBinding binding;

    public FindPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Plain fields, not observables: set once by the fragment in initData and only read when the
     * request is built.
     */
    public String code;
    public String mobile;
    /**
     * oldPass must be non-empty and equal to newPass; only newPass is sent, and the equality check
     * makes it the same value.
     */
    public ObservableField<String> oldPass = new ObservableField<>("");
    public ObservableField<String> newPass = new ObservableField<>("");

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
     * Stops at the first failed check with a toast, so an empty first entry is reported before an
     * empty second one.
     */
    public void changePass() {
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
        // Unlike the other password form, no againPassword entry is included here.
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("mobile", mobile);
        map.put("password", newPass.get());
        RetrofitClient.getInstance().create(ApiService.class).securitiesPassword(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialog("修改中");
                    }

                    @Override
                    public void onResult(Object response) {
                        finish();
                        dismissDialog();
                    }

                    // This observer dismisses the dialog only in onResult and onError.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    /**
     * Masking state per field, false at start; the commands below flip it and need binding to be
     * set first.
     */
    private boolean showPass = false;
    private boolean showPassAgain = false;
    public BindingCommand ivPassClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showPass = !showPass;
            binding.ivPass.setImageResource(showPass ? R.mipmap.icon_eye_open : R.mipmap.icon_eye_close);
            binding.etPass.setInputType(showPass ?InputType.TYPE_CLASS_TEXT:InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    });

    public BindingCommand ivPassAgainClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showPassAgain = !showPassAgain;
            binding.ivPsaaAgain.setImageResource(showPassAgain ? R.mipmap.icon_eye_open : R.mipmap.icon_eye_close);
            binding.etPassAgain.setInputType(showPassAgain ?InputType.TYPE_CLASS_TEXT:InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    });
}
