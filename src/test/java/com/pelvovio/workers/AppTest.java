package com.pelvovio.workers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.entity.LoginEntity;
import com.pelvovio.workers.entity.UserInfoEntity;
import com.pelvovio.workers.page.dispatch.dispatch_index.DispatchFragment;
import com.pelvovio.workers.page.dispatch.dispatch_index.DispatchViewModel;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.function.BooleanSupplier;

import backend.Backend;
import me.goldze.mvvmhabit.base.AppManager;

/**
 * Runs the app under Robolectric against the backend stand-in, started once in this JVM on free
 * loopback ports; the app finds it through the base-URL setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static Backend server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = Backend.start(0, 0);
        }
        System.setProperty("workers.baseUrl", server.baseUrl());
        System.setProperty("workers.wsBase", server.wsBase());
    }

    /** Each test starts logged out: the saved user outlives the app's preferences in this JVM. */
    @Before
    public void loggedOut() {
        UserInfoUtil.userInfo.set(new UserInfoEntity());
    }

    /**
     * The next test is another app in this JVM: close the WebSockets this one opened with their
     * timers, then destroy its activities, so that no push, bus event or timer reaches the next one.
     */
    @After
    public void closeApp() throws InterruptedException {
        List<Activity> live = new ArrayList<>(ReflectionHelpers.<List<Activity>>getField(AppManager.getAppManager(), "activities"));
        for (Activity a : live) {
            if (!(a instanceof FragmentActivity)) {
                continue;
            }
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f instanceof DispatchFragment) {
                    DispatchViewModel vm = ReflectionHelpers.getField(f, "viewModel");
                    if (vm.client != null) {
                        vm.client.close(); // closeBlocking can wait for ever on a socket still connecting
                        for (int i = 0; i < 100 && !vm.client.isClosed(); i++) {
                            Thread.sleep(10);
                        }
                    }
                    for (String timer : new String[]{"timer", "heartTimer", "locationTimer"}) {
                        Timer t = ReflectionHelpers.getField(vm, timer);
                        if (t != null) {
                            t.cancel();
                        }
                    }
                }
            }
        }
        java.util.Collections.reverse(live);
        for (Activity a : live) {
            org.robolectric.android.controller.ActivityController<?> controller =
                    ReflectionHelpers.getField(shadowOf(a), "controller");
            if (controller != null && !a.isDestroyed()) {
                controller.destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds: replies arrive from the network threads. */
    protected static void waitUntil(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns a wheel to value as a finger would, telling its listener. */
    protected static void turn(NumberPicker wheel, int value) {
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, value), ReflectionHelpers.ClassParameter.from(boolean.class, true));
    }

    protected static <V> List<V> all(View v, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) v).getChildAt(i), type));
            }
        }
        return out;
    }

    /** Lets the clock run on: timers, countdowns, click throttles. */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the activity that the app asked for last, as Android would, and returns it. */
    protected static Activity next() {
        Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return start(intent);
    }

    /** Waits until the app asks for an activity of cls (its reply may still be on the way), then starts it. */
    protected static <A extends Activity> A next(Class<A> cls) {
        waitUntil(cls.getSimpleName(), () -> {
            Intent i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && cls.getName().equals(i.getComponent().getClassName());
        });
        return cls.cast(next());
    }

    protected static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Leaves screen as the back key does: it finishes and is destroyed. */
    protected static void leave(Activity screen) {
        screen.finish();
        ReflectionHelpers.<org.robolectric.android.controller.ActivityController<?>>getField(shadowOf(screen), "controller").pause().stop().destroy();
    }

    /** The fragment a ContainerActivity (or any host) shows. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F fragment(Activity host) {
        List<Fragment> fragments = ((FragmentActivity) host).getSupportFragmentManager().getFragments();
        return (F) fragments.get(fragments.size() - 1);
    }

    /** The texts of the shown TextViews under root, in screen order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The shown view under root whose text (or, while empty, hint) is text, or an error. */
    protected static View withText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE) {
            if (root instanceof TextView && text.contentEquals(((TextView) root).getText().length() > 0
                    ? ((TextView) root).getText() : String.valueOf(((TextView) root).getHint()))) {
                return root;
            }
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    try {
                        return withText(((ViewGroup) root).getChildAt(i), text);
                    } catch (AssertionError notThere) {
                        // look on
                    }
                }
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /**
     * Taps v as a finger would: the click goes to v or its nearest clickable parent, past the
     * one-second click throttle of the binding commands.
     */
    protected static void tap(View v) {
        advance(1100);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers mobile with the server's SMS code (and a referrer's code, if any), as RegisterViewModel does. */
    protected static LoginEntity register(String mobile, String referralCode) {
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        Map<String, String> sms = new HashMap<>();
        sms.put("mobile", mobile);
        sms.put("smsCodeType", "REGISTER");
        api.sendCode(sms).blockingFirst();
        Map<String, Object> q = new HashMap<>();
        q.put("mobile", mobile);
        q.put("code", server.smsCodes.get("REGISTER:" + mobile));
        q.put("password", "secret123");
        q.put("user_type", "cust");
        q.put("grant_type", "register");
        q.put("client_id", "app");
        q.put("client_secret", "secret");
        if (referralCode != null) {
            q.put("referralCode", referralCode);
        }
        return api.authToken(q).blockingFirst().getResult();
    }

    /**
     * Registers mobile and leaves the app logged in as that user, as RegisterViewModel does;
     * verified users have passed the real-name check. Returns the user.
     */
    protected static backend.Model.User signUp(String mobile, boolean verified) {
        LoginEntity login = register(mobile, null);
        UserInfoUtil.setToken(login.getToken());
        UserInfoUtil.setRefreshToken(login.getRefreshToken());
        UserInfoUtil.setIsLogin(true);
        backend.Model.User user = server.users.get(server.tokens.get(login.getToken()));
        if (verified) {
            user.verified = true;
            user.name = "张三";
            user.certNumber = "110101199003071234";
        }
        UserInfoUtil.setUserInfo(RetrofitClient.getInstance().create(ApiService.class).getUserInfo().blockingFirst().getResult());
        return user;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * ProcessLifecycleOwner is a static that outlives a test, and each test's AppApplication adds its
     * observer to it: only the newest, this test's, stays (one app per process, as on a phone).
     */
    @Before
    public void oneAppObservesTheProcess() {
        androidx.lifecycle.LifecycleRegistry registry =
                (androidx.lifecycle.LifecycleRegistry) androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle();
        List<androidx.lifecycle.LifecycleObserver> observers = new ArrayList<>();
        for (Object e : (Iterable<?>) org.robolectric.util.ReflectionHelpers.getField(registry, "observerMap")) {
            observers.add(((Map.Entry<androidx.lifecycle.LifecycleObserver, ?>) e).getKey());
        }
        observers.subList(0, Math.max(0, observers.size() - 1)).forEach(registry::removeObserver);
    }
}
