/*
 * Login screen that adds two sign-in paths on top of LoginViewModel: a WeChat authorization
 * request, allowed only when the agreement box is checked, and a strong-biometric prompt whose
 * success calls viewModel.loginData(true). initData closes any open dispatch connection, gives the
 * view model the binding and toggles the agreement state and its icon. onCreate builds the
 * biometric prompt and attaches it to the face-login button. Screen adaptation picks a 375 or 812
 * dp design size from AppApplication.getMinScreen().
 */
package com.pelvovio.workers.page.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.pelvovio.workers.R;
import com.pelvovio.workers.app.AppApplication;
import com.pelvovio.workers.app.Constants;
import com.pelvovio.workers.databinding.ActivityLoginNewBinding;
import com.pelvovio.workers.page.dispatch.dispatch_index.DispatchViewModel;
import com.pelvovio.workers.page.home.HomeActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.Executor;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.internal.CustomAdapt;

public class LoginActivity extends BaseActivity<ActivityLoginNewBinding, LoginViewModel> implements CustomAdapt {

    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;

    @Override
    public void initData() {
        super.initData();

        // Any dispatch connection still open is closed through the static instance; the null check
        // covers the case where none was created.
        if (DispatchViewModel.dispatchViewModel != null) {
            DispatchViewModel.dispatchViewModel.closeConnect();
        }

        HomeActivity.canChange = true;
        // Hands the view binding to the view model; at this point in initData the binding already
        // exists.
        viewModel.binding = binding;

        binding.llCheckAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag first, then picks the icon from the new value: going from
                // unchecked to checked shows icon_check.
                viewModel.agreementChecked.set(!viewModel.agreementChecked.get());
                if (viewModel.agreementChecked.get()) {
                    binding.ivCheckAgreement.setImageResource(R.mipmap.icon_check);
                } else {
                    binding.ivCheckAgreement.setImageResource(R.mipmap.icon_check_nor);
                }
            }
        });

        binding.llLoginByWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WeChat login requires the agreement to be checked; the biometric button does no
                // such check.
                if (!viewModel.agreementChecked.get()) {
                    ToastUtils.showShort("请勾选相关协议！");
                    return;
                }

                loginWithWeixin();
            }
        });
    }

    private IWXAPI mWeixinAPI;
    private void loginWithWeixin() {
        // The API object is created once, on the first tap, and reused on later taps.
        if (mWeixinAPI == null) {
            mWeixinAPI = WXAPIFactory.createWXAPI(this, Constants.WX_ID, false);
        }

        // Returns before registering or sending anything when WeChat is not installed.
        if (!mWeixinAPI.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }

        mWeixinAPI.registerApp(Constants.WX_ID);

        SendAuth.Req req = new SendAuth.Req();
        // Asks for the user-info scope and attaches a fixed state string to the request.
        req.scope = "snsapi_userinfo";
        req.state = "wx_getAuthorization";
        mWeixinAPI.sendReq(req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The main-thread executor makes the callbacks run on the UI thread, so the success path
        // can call the view model directly.
        executor = ContextCompat.getMainExecutor(this);
        biometricPrompt = new BiometricPrompt(LoginActivity.this,
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              CharSequence errString) {
                // All errors end here, including the negative button; apart from the super call
                // nothing happens, so the prompt simply closes.
                super.onAuthenticationError(errorCode, errString);

            }

            @Override
            public void onAuthenticationSucceeded(
                    BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                viewModel.loginData(true);
            }

            @Override
            public void onAuthenticationFailed() {
                // Called for a rejected attempt that can be retried; the prompt stays open and
                // only a toast appears.
                super.onAuthenticationFailed();
                Toast.makeText(getApplicationContext(), "认证失败",
                        Toast.LENGTH_SHORT)
                        .show();
            }
        });

        // BIOMETRIC_STRONG without device credential needs negative button text, otherwise build()
        // throws.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("指纹认证")
                .setSubtitle("指纹认证进行登录")
                .setNegativeButtonText("使用密码登录")
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build();

        binding.llLoginByFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                biometricPrompt.authenticate(promptInfo);
            }
        });
    }

    @Override
    public boolean isBaseOnWidth() {
        return AppApplication.getMinScreen();
    }

    @Override
    public float getSizeInDp() {
        // When the layout is based on width it uses 375 dp; when based on height it uses 812 dp.
        return AppApplication.getMinScreen() ? 375 : 812;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_new;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
