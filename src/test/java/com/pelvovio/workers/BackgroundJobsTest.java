/*
 * Robolectric tests for two background jobs: opening orders from tapped push notifications, and
 * reporting the user active each time the app returns to the foreground. logOut clears both the
 * login flag and the token. tapNotification broadcasts a notification-opened intent, runs the main
 * looper, and returns the activity intent the app's receiver started. j67 logs in through the real
 * login screen, checks that the server received the device's JPush registration ID, and then maps
 * three notifications to their screens. j68 drives an activity through background and foreground
 * cycles and watches the server-side user's lastActive field.
 */
package com.pelvovio.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.startup.InitializationProvider;

import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.page.login.LoginActivity;
import com.pelvovio.workers.page.order.dispatch.receiving.DispatchFragment;
import com.pelvovio.workers.page.order.seize.SeizeDetailsFragment;
import com.pelvovio.workers.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Model;
import cn.jpush.android.api.JPushInterface;
import me.goldze.mvvmhabit.base.ContainerActivity;

import static org.robolectric.Shadows.shadowOf;

/** J67 push notifications and J68 the "user active" report. */
public class BackgroundJobsTest extends AppTest {

    /**
     * Clearing the flag and also emptying the token leaves the app with no session; j68 relies on
     * the empty token to stop the active report.
     */
    private static void logOut() {
        UserInfoUtil.setIsLogin(false);
        UserInfoUtil.setToken("");
    }

    /** The push service hands the app a tapped notification, as JPush's receiver action does. */
    private static Intent tapNotification(int orderId, String type, int customerId) {
        // The business payload is itself a JSON text, and it is embedded below as a quoted JSON
        // string rather than as a nested object; for 41, "ORDER_WAIT_CONFIRM" and customer 7 it
        // reads {"id":"41","type":"ORDER_WAIT_CONFIRM","customerId":7}, with the id quoted and the
        // customer numeric.
        String business = "{\"id\":\"" + orderId + "\",\"type\":\"" + type + "\",\"customerId\":" + customerId + "}";
        Intent push = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_TYPE, JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"businessJson\":" + com.alibaba.fastjson.JSON.toJSONString(business) + "}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // The broadcast is delivered on the main looper, so it must be idled before the receiver
        // runs and records a started activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        // A receiver has no activity context, so the activity it starts needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue("started from the receiver's context", (opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return opened;
    }

    @Test
    public void j67_registrationIdReachesServerAtLoginAndTappedNotificationsOpenTheirOrder() {
        // The account is created and then logged out so that the login below goes through the
        // screen itself; user is the server's record, which changes as requests arrive.
        Model.User user = signUp("13900000067", false);
        logOut();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View screen = login.getWindow().getDecorView();
        ((EditText) withText(screen, "请输入手机号")).setText(user.mobile);
        // Switches the form to password login, so the password field appears before it is filled.
        tap(withText(screen, "密码登录"));
        ((EditText) withText(screen, "请输入密码")).setText("secret123");
        // The agreement box must be ticked, or the login tap does nothing useful.
        tap(login.findViewById(R.id.ll_check_agreement));
        tap(withText(screen, "登录"));
        // The device code reaches the server through the login request, asynchronously, so the
        // test polls until it is filled.
        waitUntil("the device code at the server", () -> user.equipCode != null);
        assertEquals(JPushInterface.getRegistrationID(login), user.equipCode);

        // ORDER_WAIT_CONFIRM opens the dispatch details in a ContainerActivity, with the order id
        // passed in the bundle under "Id".
        Intent published = tapNotification(41, "ORDER_WAIT_CONFIRM", user.id);
        assertEquals(DispatchFragment.class.getCanonicalName(), published.getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals(41, published.getBundleExtra(ContainerActivity.BUNDLE).getInt("Id"));
        // ALLOT_START addressed to this user opens the grab details instead.
        Intent taken = tapNotification(42, "ALLOT_START", user.id);
        assertEquals(SeizeDetailsFragment.class.getCanonicalName(), taken.getStringExtra(ContainerActivity.FRAGMENT));
        // The same type addressed to a different customer id (user.id + 1) falls back to
        // HomeActivity.
        assertEquals(HomeActivity.class.getName(), tapNotification(43, "ALLOT_START", user.id + 1).getComponent().getClassName());
    }

    @Test
    public void j68_eachReturnToTheForegroundWithATokenReportsTheUserActive() {
        Model.User user = signUp("13900000068", false);
        // Runs the app's androidx.startup initializers under this authority, as the system would
        // at launch, before any activity exists.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.pelvovio.workers.androidx-startup");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The first report comes from the first move to the foreground.
        waitUntil("the first report", () -> user.lastActive != null);

        // Resetting the field means only a report sent after this return can satisfy the next
        // wait.
        user.lastActive = null;
        home.pause().stop();
        // The clock moves 1000 ms while the app is in the background, so any delayed background
        // dispatch runs before the return.
        advance(1000);
        home.start().resume();
        waitUntil("the report on return", () -> user.lastActive != null);
        // Each application this JVM made before added an observer to the process-wide lifecycle,
        // so one return may send several reports: let them all land first.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test instead of being ignored.
            throw new AssertionError(e);
        }

        // With the session cleared, the same background and foreground cycle must send no report.
        logOut();
        user.lastActive = null;
        home.pause().stop();
        advance(1000);
        home.start().resume();
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The clock moves once more so that any report still queued on the looper gets the chance
        // to run before the null check.
        advance(1000);
        assertNull("no report without a token", user.lastActive);
    }
}
