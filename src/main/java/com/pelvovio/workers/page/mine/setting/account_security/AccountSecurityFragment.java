/*
 * Shows the account security screen and lets the user turn face or fingerprint login on or off,
 * but only after a strong-biometric prompt succeeds. onCreate builds the prompt and its callback,
 * and the switch's click handler in initData needs them to exist already. The stored setting is
 * read from UserInfoUtil as the string "true" and is written back only from the success callback,
 * which flips the switch and saves its new state.
 */
package com.pelvovio.workers.page.mine.setting.account_security;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentAccountSecurityBinding;
import com.pelvovio.workers.utils.AppUtils;
import com.pelvovio.workers.utils.UserInfoUtil;

import java.util.concurrent.Executor;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AccountSecurityFragment extends BaseFragment<FragmentAccountSecurityBinding, AccountSecurityViewModel> {

    /**
     * Main-thread executor that the prompt uses to deliver its callbacks.
     */
    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_account_security;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        // The switch starts on only when the stored value is exactly "true"; any other value
        // starts it off.
        binding.cSwitch.setChecked(UserInfoUtil.getIsLoginByFace().equals("true"));
        // The whole switch row is hidden when the device lacks supported biometrics, so the stored
        // setting cannot be changed from here on such devices.
        binding.rlSwitch.setVisibility(AppUtils.INSTANCE.isFaceSupport(getContext()) ? View.VISIBLE : View.GONE);
        binding.cSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Undo the automatic toggle; the state only changes after a successful authentication
                binding.cSwitch.setChecked(!binding.cSwitch.isChecked());
                // Support is checked again at click time; without it no prompt is shown and a
                // toast asks the user to enable fingerprint or face recognition in the system
                // settings.
                if (AppUtils.INSTANCE.isFaceSupport(getContext())) {
                    biometricPrompt.authenticate(promptInfo);
                } else {
                    ToastUtils.showShort("请到设置开启指纹或人脸识别");
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The main executor runs the callbacks on the UI thread, which they need because they
        // change the switch view.
        executor = ContextCompat.getMainExecutor(getActivity());
        biometricPrompt = new BiometricPrompt(AccountSecurityFragment.this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Errors, including cancelling or pressing the negative button, only call super,
                // so the switch keeps the state it was reverted to in the click handler.
                super.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // This flip completes the toggle that the click handler undid: a switch that is
                // off is tapped, turns on, is set back to off, and on success turns on here and
                // saves "true".
                binding.cSwitch.setChecked(!binding.cSwitch.isChecked());
                UserInfoUtil.setIsLoginByFace(binding.cSwitch.isChecked() ? "true" : "false");
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                // This runs for each rejected attempt while the prompt stays open, so the
                // "authentication failed" toast can repeat; the switch is not changed.
                Toast.makeText(getContext(), "认证失败", Toast.LENGTH_SHORT).show();
            }
        });
        // Only strong biometrics are accepted; with device credentials not allowed, the library
        // requires negative button text or build() throws.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("指纹认证")
                .setSubtitle("指纹认证进行登录")
                .setNegativeButtonText("使用密码登录")
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build();
    }
}
