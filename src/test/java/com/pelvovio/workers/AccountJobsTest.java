/*
 * Runs the account flows end to end under Robolectric. Each test starts from the app's launcher
 * intent, types into fields found by their hint and taps views found by their shown text. It then
 * checks the login state stored through UserInfoUtil and the records held by server, such as
 * users, tokens, SMS codes and files. Replies arrive asynchronously, so results are polled with
 * waitUntil, and timers are moved with advance. Started activities are taken from the shadow
 * application's queue with next, nextName or awaitNext, so each test consumes them in the order
 * the app starts them.
 */
package com.pelvovio.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelvovio.workers.app.Constants;
import com.pelvovio.workers.entity.AgreementEntity;
import com.pelvovio.workers.page.dispatch.dispatch_index.DispatchViewModel;
import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.page.home.dialog.IllustrateDialog;
import com.pelvovio.workers.page.home.dialog.OpenAuthDialog;
import com.pelvovio.workers.page.home.dialog.PrivacyAgreementDialog;
import com.pelvovio.workers.page.home.dialog.UpgradeDialog;
import com.pelvovio.workers.page.imageview.ImageFragment;
import com.pelvovio.workers.page.login.BindingActivity;
import com.pelvovio.workers.page.login.LoginActivity;
import com.pelvovio.workers.page.mine.setting.LogoffDialog;
import com.pelvovio.workers.utils.UserInfoUtil;
import com.pelvovio.workers.utils.websocket.JWebSocketClient;
import com.pelvovio.workers.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Model.User;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/** Issue 7: the account jobs J02–J10 and J60–J65, each from the app's start against the backend stand-in. */
public class AccountJobsTest extends AppTest {
    /**
     * Source of ids for users this class adds. incrementAndGet makes the first one 70001, and no
     * two are the same.
     */
    private static final AtomicInteger IDS = new AtomicInteger(70_000);

    // ---- J02–J10 ----

    @Test
    public void j02_logInWithPassword() {
        // The user exists only on server, with a known password, so the login below goes through
        // the app's real request.
        User u = user("13700070201", "pass0201");
        Activity login = loginScreen();
        View root = decor(login);
        tapText(root, "密码登录");
        type(root, "请输入手机号", u.mobile);
        type(root, "请输入密码", "wrong0201");
        // The agreement box is ticked before the first login. Otherwise the app stops at the
        // agreement toast, as loginChecksTheFieldsAndTheAgreementBeforeAsking shows.
        tap(login.findViewById(R.id.ll_check_agreement));
        tapText(root, "登录");
        // The refusal arrives asynchronously, so the test polls for the toast instead of reading
        // it at once.
        waitUntil("wrong password refused", () -> "密码错误".equals(toast()));
        assertFalse(UserInfoUtil.getIsLogin());

        // The box is still ticked from the first attempt, so only the password changes before
        // retrying.
        type(root, "请输入密码", u.password);
        tapText(root, "登录");
        assertLoggedIn(login, u);
    }

    @Test
    public void j03_logInWithSmsCode() {
        // A null password means this user can only get in with an SMS code.
        User u = user("13700070301", null);
        Activity login = loginScreen();
        View root = decor(login);
        TextView send = login.findViewById(R.id.tv_send_code);
        // An incomplete number is refused locally with a toast, before any code is requested.
        type(root, "请输入手机号", "1370007");
        tap(send);
        assertEquals("请输入正确的手机号", toast());

        type(root, "请输入手机号", u.mobile);
        tap(send);
        // smsCode waits until server has recorded a code under "MOBILE_CODE:" plus the number,
        // then returns it for typing.
        String code = smsCode("MOBILE_CODE", u.mobile);
        // While the countdown runs, the send button shows the seconds left and is disabled.
        assertTrue(send.getText().toString().endsWith("秒后重发"));
        assertFalse(send.isEnabled());
        // Sixty seconds of advanced time finish the countdown and restore the button.
        advance(60_000);
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());

        type(root, "请输入验证码", code);
        tap(login.findViewById(R.id.ll_check_agreement));
        tapText(root, "登录");
        assertLoggedIn(login, u);
    }

    @Test
    public void j04_logInByFingerprint() {
        User u = signUp("13700070401", false);
        String oldToken = UserInfoUtil.getToken();
        // Fingerprint login is enabled and the session dropped. The stored user info stays, and
        // that is what the fingerprint login relies on.
        UserInfoUtil.setIsLoginByFace("true");
        UserInfoUtil.setIsLogin(false);
        Activity login = loginScreen();
        tap(login.findViewById(R.id.ll_login_by_face));
        // One failed fingerprint session shows a toast and leaves the prompt usable for the
        // successful retry.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        waitUntil("a wrong finger", () -> "认证失败".equals(toast()));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertLoggedIn(login, u);
        // A fingerprint login gets a fresh token from server rather than reusing the earlier one.
        assertFalse(oldToken.equals(UserInfoUtil.getToken()));
    }

    @Test
    public void j05_switchFingerprintOnFromHomeOffInSettings() {
        // Biometrics are made available so that the home screen offers the OpenAuthDialog to turn
        // fingerprint login on.
        signUp("13700070501", false);
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class)))
                .setCanAuthenticate(true);
        HomeActivity home = home();
        OpenAuthDialog offer = shown(home, OpenAuthDialog.class);
        tap(offer.getView().findViewById(R.id.tv_auth));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        waitUntil("switched on", () -> "true".equals(UserInfoUtil.getIsLoginByFace()));

        Activity settings = settings(home);
        tapText(decor(settings), "账户与安全");
        Activity security = next();
        CompoundButton sw = security.findViewById(R.id.c_switch);
        assertTrue(sw.isChecked());
        tap(sw);
        // Tapping the switch does not flip it at once. It stays on until the fingerprint prompt
        // succeeds, and only then turns off.
        assertTrue(sw.isChecked());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        waitUntil("switched off", () -> "false".equals(UserInfoUtil.getIsLoginByFace()));
        assertFalse(sw.isChecked());
    }

    @Test
    public void j06_weChatLoginBindsANewAccountThenLogsIn() {
        Activity login = loginScreen();
        tap(login.findViewById(R.id.ll_login_by_wechat));
        // WeChat login checks the agreement first.
        assertEquals("请勾选相关协议！", toast());
        tap(login.findViewById(R.id.ll_check_agreement));
        tap(login.findViewById(R.id.ll_login_by_wechat));
        // No WeChat app is installed in the test device, so the app says so. The test then
        // delivers WeChat's reply to WXEntryActivity itself.
        assertEquals("请先安装微信", toast());

        Activity entry = start(weChatReply(BaseResp.ErrCode.ERR_OK, "wx-account-0601"));
        // The login screen and the entry activity hold API objects registered with the same appId.
        assertEquals(appId(login, "mWeixinAPI"), appId(entry, "api"));
        Activity binding = awaitNext(BindingActivity.class);
        View root = decor(binding);
        type(root, "请输入手机号", "13700070601");
        tapText(root, "获取验证码");
        String code = smsCode("MOBILE_CODE", "13700070601");
        tapText(root, "绑定并登录");
        // Binding needs the SMS code before it sends anything.
        assertEquals("请输入验证码！", toast());
        type(root, "请输入验证码", code);
        tapText(root, "绑定并登录");
        waitUntil("bound and logged in", binding::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextName());
        User u = byMobile("13700070601");
        assertEquals("wx-account-0601", u.wxAccount);
        // The token now stored by the app belongs to the newly bound account on server.
        assertEquals(u.id, (int) server.tokens.get(UserInfoUtil.getToken()));

        // After a logout, the same WeChat account skips binding and goes straight to home with a
        // token for the same user.
        UserInfoUtil.setIsLogin(false);
        UserInfoUtil.setToken("");
        start(weChatReply(BaseResp.ErrCode.ERR_OK, "wx-account-0601"));
        awaitNext(HomeActivity.class);
        assertTrue(UserInfoUtil.getIsLogin());
        assertEquals(u.id, (int) server.tokens.get(UserInfoUtil.getToken()));
    }

    @Test
    public void j07_registerWithReferralCode() {
        User referrer = user("13700070700", "pass0700");
        // Set on the object kept in server.users, so server sees the referral code too.
        referrer.referralCode = "RF0707";
        Activity login = loginScreen();
        tapText(decor(login), "没有账号？去注册");
        // Going to registration closes the login screen.
        assertTrue(login.isFinishing());
        Activity reg = next();
        View root = decor(reg);
        type(root, "请输入手机号", "13700070700");
        tapText(root, "发送验证码");
        // The referrer's number is already registered, so asking for a code is refused.
        waitUntil("a taken number refused", () -> "该手机号已注册".equals(toast()));
        type(root, "请输入手机号", "13700070701");
        tapText(root, "发送验证码");
        String code = smsCode("REGISTER", "13700070701");
        // Picks a six-digit code guaranteed to differ from the real one, to get the wrong-code
        // refusal.
        type(root, "请输入验证码", "000000".equals(code) ? "111111" : "000000");
        type(root, "请输入密码", "pass0701");
        type(root, "推荐码（选填）", "RF0707");
        tap(reg.findViewById(R.id.ll_check_agreement));
        tapText(root, "注册");
        waitUntil("wrong code refused", () -> "验证码错误".equals(toast()));

        type(root, "请输入验证码", code);
        tapText(root, "注册");
        // The account is created asynchronously, so its record is awaited before checking the
        // login.
        User u = byMobileAwait("13700070701");
        assertLoggedIn(reg, u);
        // Registering with the referral code links the new user to the referrer's id.
        assertEquals(referrer.id, (int) u.referrerId);
    }

    @Test
    public void j08_resetForgottenPassword() {
        User u = user("13700070801", "old0801pw");
        Activity login = loginScreen();
        View root = decor(login);
        tapText(root, "密码登录");
        tapText(root, "忘记密码？");
        Activity forget = next();
        View f = decor(forget);
        type(f, "请输入手机号", u.mobile);
        tapText(f, "获取验证码");
        type(f, "请输入验证码", smsCode("PASSWORD", u.mobile));
        type(f, "请输入新密码", "new0801pw");
        type(f, "请再次输入新密码", "new0801px");
        tapText(f, "确认修改");
        // The mismatch is caught locally, without a request.
        assertEquals("两次密码不相同", toast());
        type(f, "请再次输入新密码", "new0801pw");
        tapText(f, "确认修改");
        // A successful reset closes the page and returns to the login screen, which is still in
        // password mode.
        waitUntil("reset", forget::isFinishing);

        type(root, "请输入手机号", u.mobile);
        type(root, "请输入密码", "old0801pw");
        tap(login.findViewById(R.id.ll_check_agreement));
        tapText(root, "登录");
        // After the reset the old password fails and the new one works.
        waitUntil("old password refused", () -> "密码错误".equals(toast()));
        type(root, "请输入密码", "new0801pw");
        tapText(root, "登录");
        assertLoggedIn(login, u);
    }

    @Test
    public void j09_readAgreementsFromConsentLoginAndRegister() {
        // setIsFirst(true) alone leaves the Illustrate flag unset, so the consent dialog appears.
        // home() sets both flags to skip it.
        UserInfoUtil.setIsFirst(true);
        HomeActivity home = launch();
        PrivacyAgreementDialog consent = shown(home, PrivacyAgreementDialog.class);
        tap(consent.getView().findViewById(R.id.tv_privacy));
        // assertAgreement checks the page title and a phrase in the HTML loaded into the web view.
        assertAgreement(awaitNext(ContainerActivity.class), "用户隐私协议", "平台仅为完成实名认证");

        // The orders tab needs a login, so with no user it opens the login screen, where the
        // agreement links live.
        tapText(decor(home), "订单");
        Activity login = next();
        tapText(decor(login), "《用户协议》");
        assertAgreement(awaitNext(ContainerActivity.class), "用户使用协议", "用户应提供真实信息");
        tapText(decor(login), "没有账号？去注册");
        Activity reg = next();
        tapText(decor(reg), "《隐私政策》");
        assertAgreement(awaitNext(ContainerActivity.class), "用户隐私协议", "平台仅为完成实名认证");
    }

    @Test
    public void j10_readServiceRulesAndLicences() {
        HomeActivity home = home();
        tapText(decor(home), "保护指南");
        Activity rules = next();
        // The rule rows come from server, so the test waits for them before checking the list.
        waitUntil("rule rows", () -> texts(decor(rules)).contains("SAFETY_DETAILS"));
        assertTrue(texts(decor(rules)).containsAll(Arrays.asList("协议告知", "USE", "PRIVACY", "PERSONAL_DETAILS")));
        tapText(decor(rules), "SAFETY_DETAILS");
        assertAgreement(awaitNext(ContainerActivity.class), "安全告知责任书", "按要求自备工具");

        tapText(decor(home), "服务合作说明");
        Activity licences = next();
        waitUntil("licence rows", () -> texts(decor(licences)).contains("人力资源服务许可证"));
        assertTrue(texts(decor(licences)).containsAll(Arrays.asList("证照信息", "营业执照")));
        tapText(decor(licences), "人力资源服务许可证");
        Activity photo = next();
        ImageFragment image = fragment(photo);
        // The image page's entity argument carries the image URL. Its last path segment is the key
        // of the file record on server.
        String url = ((AgreementEntity) image.getArguments().getSerializable("entity")).getContent();
        // The picture shown is the file uploaded under this original name.
        assertEquals("人力资源服务许可证.png", server.files.get(url.substring(url.lastIndexOf('/') + 1)).oldName);
        assertTrue(texts(decor(photo)).contains("证照信息"));
    }

    // ---- J60–J65 (Mine → 设置) ----

    @Test
    public void j60_changePassword() {
        User u = signUp("13700076001", false);
        HomeActivity home = home();
        Activity settings = settings(home);
        tapText(decor(settings), "账户与安全");
        Activity security = next();
        tapText(decor(security), "修改密码");
        Activity change = next();
        View root = decor(change);
        tapText(root, "确认修改");
        assertEquals("请输入旧密码", toast());
        type(root, "请输入旧密码", "wrong6001");
        type(root, "请输入新密码", "new6001pw");
        tapText(root, "确认修改");
        waitUntil("wrong old password refused", () -> "旧密码错误".equals(toast()));
        // This is the password signUp registered, so the change now succeeds.
        type(root, "请输入旧密码", "secret123");
        tapText(root, "确认修改");
        waitUntil("changed", change::isFinishing);
        assertEquals("密码重置成功", toast());
        // server's record holds the new password.
        assertEquals("new6001pw", u.password);
        // A successful change closes security and settings, logs out and opens the login screen.
        assertTrue(security.isFinishing() && settings.isFinishing());
        assertFalse(UserInfoUtil.getIsLogin());
        assertEquals(LoginActivity.class.getName(), nextName());
    }

    @Test
    public void j61_changePhoneNumber() {
        User u = signUp("13700076101", false);
        Activity settings = settings(home());
        tapText(decor(settings), "账户与安全");
        Activity security = next();
        tapText(decor(security), "修改手机号");
        Activity modify = next();
        View root = decor(modify);
        // An incomplete new number is refused locally, as on the login screen.
        type(root, "请输入新手机号", "1370007");
        tapText(root, "发送验证码");
        assertEquals("请输入正确的手机号", toast());
        type(root, "请输入新手机号", "13700076102");
        tapText(root, "发送验证码");
        type(root, "请输入验证码", smsCode("CHANGE_MOBILE", "13700076102"));
        tapText(root, "确认修改");
        waitUntil("changed", () -> "修改手机号成功，请重新登录".equals(toast()));
        assertEquals("13700076102", u.mobile);
        // Both server and the cached user info carry the new number, even though the user has been
        // logged out.
        assertEquals("13700076102", UserInfoUtil.getUserInfo().getMobile());
        assertFalse(UserInfoUtil.getIsLogin());
        assertEquals(LoginActivity.class.getName(), nextName());
    }

    @Test
    public void j62_logOutClosesTheLiveSocket() {
        signUp("13700076201", false);
        HomeActivity home = home();
        // Waits for home tab 0's WebSocket to connect, so the test can see it close later.
        JWebSocketClient socket = liveSocket(home);
        Activity settings = settings(home);
        tapText(decor(settings), "退出登录");
        assertTrue(settings.isFinishing());
        assertFalse(UserInfoUtil.getIsLogin());
        assertEquals("", UserInfoUtil.getToken());
        // Logging out clears the token and closes the socket, but the close is asynchronous, so it
        // is polled.
        waitUntil("socket closed", socket::isClosed);
    }

    @Test
    public void j63_deleteAccount() {
        User u = signUp("13700076301", false);
        HomeActivity home = home();
        JWebSocketClient socket = liveSocket(home);
        Activity settings = settings(home);
        tapText(decor(settings), "注销账号");
        LogoffDialog confirm = shown((FragmentActivity) settings, LogoffDialog.class);
        // Confirming in the LogoffDialog sends the delete, and settings closes once it succeeds.
        tap(confirm.getView().findViewById(R.id.tv_auth));
        waitUntil("account deleted", settings::isFinishing);
        // The user record is gone from server.
        assertFalse(server.users.containsKey(u.id));
        assertFalse(UserInfoUtil.getIsLogin());
        assertEquals("", UserInfoUtil.getToken());
        waitUntil("socket closed", socket::isClosed);
    }

    @Test
    public void j64_newerVersionOffersTheDownloadOnHomeAndInSettings() throws Exception {
        // server reports a newer version, so the home screen offers the upgrade. The finally block
        // restores the value because server is shared by later tests.
        server.versionName = "1.0.1";
        try {
            signUp("13700076401", false);
            HomeActivity home = home();
            UpgradeDialog upgrade = awaitShown(home, UpgradeDialog.class);
            assertTrue(texts(upgrade.getView()).containsAll(Arrays.asList(server.versionTitle, server.versionRemark, "立即升级")));
            // The first tap only asks for storage permission.
            tap(upgrade.getView().findViewById(R.id.sl_submit));
            assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                    .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // With the permission granted, a second tap downloads the APK into the cache
            // directory.
            tap(upgrade.getView().findViewById(R.id.sl_submit));
            File cache = home.getCacheDir();
            // Done once the file has the release's full length. The bytes are then compared for an
            // exact copy.
            waitUntil("downloaded", () -> apk(cache) != null && apk(cache).length() == server.release.bytes.length);
            assertTrue(Arrays.equals(server.release.bytes, Files.readAllBytes(apk(cache).toPath())));

            Activity settings = settings(home);
            waitUntil("new version marked", () -> settings.findViewById(R.id.tv_can_upload).getVisibility() == View.VISIBLE);
            // Settings shows the installed version and marks that a newer one exists.
            assertTrue(texts(decor(settings)).contains("V.1.0.0"));
            tapText(decor(settings), "版本更新");
            assertTrue(texts(shown((FragmentActivity) settings, UpgradeDialog.class).getView()).contains("立即升级"));
        } finally {
            server.versionName = "1.0.0";
        }
    }

    @Test
    public void j65_callCustomerServiceAndOpenTheIcpLink() {
        signUp("13700076501", false);
        Activity settings = settings(home());
        tapText(decor(settings), "联系客服");
        Fragment explain = shown((FragmentActivity) settings, IllustrateDialog.class);
        tap(explain.getView().findViewById(R.id.tv_auth));
        // Confirming the explanation requests the call permission with request code 100.
        assertEquals(100, shadowOf(settings).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The permission result is delivered by hand, since the test calls
        // onRequestPermissionsResult itself.
        settings.onRequestPermissionsResult(100, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertDial();
        // With the permission held, a second tap dials directly.
        tapText(decor(settings), "联系客服");
        assertDial();

        tapText(decor(settings), "备案信息");
        Activity web = next();
        assertTrue(texts(decor(web)).contains("备案"));
        // The filing entry opens the web page and loads its URL.
        assertEquals("https://beian.miit.gov.cn", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    // ---- rules and error paths ----

    @Test
    public void loginChecksTheFieldsAndTheAgreementBeforeAsking() {
        user("13700079001", "pass9001");
        Activity login = loginScreen();
        View root = decor(login);
        // The checks run in this order: account, SMS code (the default mode), password in password
        // mode, then the agreement. The toasts show each step.
        tapText(root, "登录");
        assertEquals("请输入账号！", toast());
        type(root, "请输入手机号", "13700079001");
        tapText(root, "登录");
        assertEquals("请输入验证码！", toast());
        tapText(root, "密码登录");
        tapText(root, "登录");
        assertEquals("请输入密码！", toast());
        type(root, "请输入密码", "pass9001");
        tapText(root, "登录");
        assertEquals("请勾选隐私政策及用户协议！", toast());
        assertFalse(UserInfoUtil.getIsLogin());
        // Fingerprint login is hidden unless the user turned it on.
        assertEquals(View.GONE, login.findViewById(R.id.ll_login_by_face).getVisibility());
    }

    @Test
    public void weChatRefusalsCloseQuietlyAndFailuresToast() {
        // A user who declines in WeChat sees the entry activity close with no toast.
        Activity denied = start(weChatReply(BaseResp.ErrCode.ERR_AUTH_DENIED, null));
        assertTrue(denied.isFinishing());
        assertNull(toast());
        Activity failed = start(weChatReply(BaseResp.ErrCode.ERR_SENT_FAILED, null));
        assertTrue(failed.isFinishing());
        // A failed send closes the entry activity with a toast, and nothing is logged in.
        assertEquals("授权失败", toast());
        assertFalse(UserInfoUtil.getIsLogin());
    }

    @Test
    public void fingerprintLoginStillWorksAfterLoggingOut() {
        User u = signUp("13700079201", false);
        // Turned on before logging out. The check is that logging out keeps this setting.
        UserInfoUtil.setIsLoginByFace("true");
        HomeActivity home = home();
        tapText(decor(settings(home)), "退出登录");
        tapText(decor(home), "订单");
        Activity login = next();
        tap(login.findViewById(R.id.ll_login_by_face));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertLoggedIn(login, u);
    }

    @Test
    public void currentVersionShowsNoUpdate() {
        signUp("13700079301", false);
        HomeActivity home = home();
        Activity settings = settings(home);
        // The settings view model's entity is set once the version check has answered. Waiting for
        // it keeps the absence checks from passing early.
        Object vm = ReflectionHelpers.getField(fragment(settings), "viewModel");
        waitUntil("version checked", () -> ReflectionHelpers.getField(vm, "entity") != null);
        assertNull(shownOrNull(home, UpgradeDialog.class));
        assertEquals(View.GONE, settings.findViewById(R.id.tv_can_upload).getVisibility());
        tapText(decor(settings), "版本更新");
        UpgradeDialog latest = shown((FragmentActivity) settings, UpgradeDialog.class);
        // With no newer version, the dialog only reports the current version and offers OK.
        assertTrue(texts(latest.getView()).containsAll(Arrays.asList("当前为最新版本V1.0.0", "确定")));
    }

    @Test
    public void forcedUpdateCannotBeClosed() {
        server.versionName = "1.0.2";
        // A forced update. The finally block resets both server fields for later tests.
        server.versionForce = 1;
        try {
            UpgradeDialog upgrade = awaitShown(home(), UpgradeDialog.class);
            // A forced update hides the close icon and cannot be dismissed.
            assertEquals(View.INVISIBLE, upgrade.getView().findViewById(R.id.iv_cancel).getVisibility());
            assertFalse(upgrade.isCancelable());
        } finally {
            server.versionName = "1.0.0";
            server.versionForce = 0;
        }
    }

    @Test
    public void decliningTheConsentClosesTheApp() {
        UserInfoUtil.setIsFirst(true);
        HomeActivity home = launch();
        tap(shown(home, PrivacyAgreementDialog.class).getView().findViewById(R.id.tv_cancel));
        assertTrue(home.isFinishing());
        // Declining closes home and stores the Illustrate flag as false.
        assertFalse(SPUtils.getInstance().getBoolean("Illustrate", true));
    }

    @Test
    public void refusedDialPermissionToastsAndIsExplainedOnlyOnce() {
        signUp("13700079501", false);
        Activity settings = settings(home());
        tapText(decor(settings), "联系客服");
        tap(shown((FragmentActivity) settings, IllustrateDialog.class).getView().findViewById(R.id.tv_auth));
        // Kept so the test can show later that no new permission request was made.
        Object asked = shadowOf(settings).getLastRequestedPermission();
        settings.onRequestPermissionsResult(100, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("需要开启电话权限", toast());
        // The refusal shows a toast and no explanation dialog.
        assertNull(shownOrNull((FragmentActivity) settings, IllustrateDialog.class));
        tapText(decor(settings), "联系客服");
        assertNull(shownOrNull((FragmentActivity) settings, IllustrateDialog.class));
        // The second tap neither explains again nor asks again: the last request is still the same
        // object.
        assertSame(asked, shadowOf(settings).getLastRequestedPermission());
        assertFalse(Intent.ACTION_DIAL.equals(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction()));
    }

    // ---- helpers ----

    /** The app from its launcher as a returning user (guide and consent done): home tab 0. */
    private static HomeActivity home() {
        // Sets both start-up flags so neither the consent dialog nor the guide appears.
        UserInfoUtil.setIsFirst(true);
        SPUtils.getInstance().put("Illustrate", true);
        return launch();
    }

    private static HomeActivity launch() {
        // The package's launcher intent, so the app starts the way a user would start it.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        start(intent);
        // Advances three seconds of clock before taking the started HomeActivity from the queue.
        advance(3000);
        return (HomeActivity) next();
    }

    /** Home, then the 订单 tab's login gate. */
    private static Activity loginScreen() {
        // The orders tab is behind the login gate, so with no user it opens the login screen.
        tapText(decor(home()), "订单");
        return next();
    }

    private static Activity settings(HomeActivity home) {
        // Settings is reached from the Mine tab.
        tapText(decor(home), "我的");
        tapText(decor(home), "设置");
        return next();
    }

    private static User user(String mobile, String password) {
        User u = new User();
        u.id = IDS.incrementAndGet();
        u.mobile = mobile;
        u.password = password;
        // server is also read by the app's request handling, so writes to it are made under its
        // lock.
        synchronized (server) {
            server.users.put(u.id, u);
        }
        return u;
    }

    private static User byMobile(String mobile) {
        synchronized (server) {
            // The first user with this number, or null when none exists yet.
            return server.users.values().stream().filter(x -> mobile.equals(x.mobile)).findFirst().orElse(null);
        }
    }

    private static User byMobileAwait(String mobile) {
        waitUntil("user " + mobile, () -> byMobile(mobile) != null);
        return byMobile(mobile);
    }

    private static String smsCode(String type, String mobile) {
        // Codes are stored under "<type>:<mobile>", and the type matches the purpose the screen
        // asked for.
        waitUntil("sms " + type, () -> server.smsCodes.containsKey(type + ":" + mobile));
        return server.smsCodes.get(type + ":" + mobile);
    }

    private static void assertLoggedIn(Activity screen, User u) {
        // A login counts as done when the screen closes, home is the next activity, the login flag
        // is set, the token maps to this user's id on server, and the cached number matches.
        waitUntil("logged in", screen::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextName());
        assertTrue(UserInfoUtil.getIsLogin());
        assertEquals(u.id, (int) server.tokens.get(UserInfoUtil.getToken()));
        assertEquals(u.mobile, UserInfoUtil.getUserInfo().getMobile());
    }

    private static void assertAgreement(Activity web, String title, String text) {
        assertTrue(texts(decor(web)).contains(title));
        // The page's HTML is read from the shadow web view's last loadDataWithBaseURL call.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains(text));
    }

    private static void assertDial() {
        // Takes the next started activity and expects a dial intent to the service number.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10000000000", dial.getDataString());
    }

    /** WeChat's answer to SendAuth.Req as the SDK delivers it: the response bundle plus the message checks. */
    private static Intent weChatReply(int errCode, String code) {
        // Builds the auth response the way the SDK would hand it to WXEntryActivity, with the
        // error code, the code and the state.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wx_getAuthorization";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + Constants.WX_ID;
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        // Sends the response bundle as extras, together with the SDK message fields and a checksum
        // computed by the SDK's own routine.
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
    }

    private static String appId(Activity a, String field) {
        // Reads the API object from the field named by field, then that object's appId.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(a, field), "appId");
    }

    /** The open WebSocket of home tab 0's view model, once it has connected. */
    private static JWebSocketClient liveSocket(HomeActivity home) {
        // Tab 0's fragment is found by the tag "0", and its view model holds the client.
        DispatchViewModel vm = ReflectionHelpers.getField(home.getSupportFragmentManager().findFragmentByTag("0"), "viewModel");
        waitUntil("socket open", () -> vm.client != null && vm.client.isOpen());
        return vm.client;
    }

    private static File apk(File dir) {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".apk"));
        // The first APK in the directory, or null when the listing fails or finds none.
        return files == null || files.length == 0 ? null : files[0];
    }

    private static String nextName() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Consumes one started activity and fails the test when none was started.
        assertNotNull("no activity was started", intent);
        return intent.getComponent().getClassName();
    }

    private static Activity awaitNext(Class<? extends Activity> cls) {
        waitUntil("start of " + cls.getSimpleName(), () -> {
            // peek only looks at the queue. The queue is consumed by next once the expected class
            // is at its head.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName());
        });
        return next();
    }

    private static <F extends Fragment> F awaitShown(FragmentActivity a, Class<F> cls) {
        waitUntil(cls.getSimpleName() + " shown", () -> shownOrNull(a, cls) != null);
        return shownOrNull(a, cls);
    }

    private static <F extends Fragment> F shown(FragmentActivity a, Class<F> cls) {
        F f = shownOrNull(a, cls);
        assertNotNull(cls.getSimpleName() + " not shown", f);
        return f;
    }

    private static <F extends Fragment> F shownOrNull(FragmentActivity a, Class<F> cls) {
        return search(a.getSupportFragmentManager(), cls);
    }

    /**
     * Searches depth-first through each fragment and its child fragments, and returns the first
     * instance of cls, or null.
     */
    private static <F extends Fragment> F search(FragmentManager fm, Class<F> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            F inner = search(f.getChildFragmentManager(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Types into the shown field with this hint. */
    private static void type(View root, String hint, String text) {
        View v = find(root, hint, false);
        assertNotNull("no field " + hint, v);
        ((EditText) v).setText(text);
    }

    /** Taps the shown text (or the view around it that takes the tap). */
    private static void tapText(View root, String text) {
        View v = find(root, text, true);
        assertNotNull("nothing to tap showing " + text, v);
        tap(v);
    }

    /**
     * Searches depth-first and skips any view that is not visible together with its subtree. In
     * tap mode it matches a TextView's text; in type mode, its hint.
     */
    private static View find(View v, String text, boolean clickable) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (clickable ? text.contentEquals(t.getText()) : text.equals(String.valueOf(t.getHint()))) {
                View target = v;
                // A match climbs to the nearest ancestor with a click listener. For example, text
                // inside a clickable row returns the row. When no ancestor has one, the search
                // continues through the remaining children.
                while (clickable && target != null && !target.hasOnClickListeners()) {
                    target = target.getParent() instanceof View ? (View) target.getParent() : null;
                }
                if (target != null) {
                    return target;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
