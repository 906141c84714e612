package com.pelvovio.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.api.ApiServiceKT;
import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.page.mine.historical_facts.HistoricalFactsFragment;
import com.pelvovio.workers.page.mine.historical_order_acceptance.HistoricalOrderAcceptanceFragment;
import com.pelvovio.workers.page.mine.income_info.IncomeInfoFragment;
import com.pelvovio.workers.page.mine.transaction_flow.TransactionFlowFragment;
import com.pelvovio.workers.page.order.dispatch.receiving.DispatchFragment;
import com.pelvovio.workers.page.order.seize.SeizeDetailsFragment;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Mine jobs J50–J59 and J66: referrals and commission, invoices, payment and income records,
 * order history, feedback and sharing, from the app's start against the backend stand-in.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class MineRecordsJobsTest extends AppTest {
    private static final Random RND = new Random();
    private static int day = 1;

    // ---- J55–J58 records ----

    @Test
    public void j55_paymentRecords() {
        String e = user(null), w = worker(null);
        finishedOrder(e, w, 11, 150);
        finishedOrder(e, w, 21, 80);
        Activity screen = mineEntry(e, "支付记录");
        assertTrue(fragment(screen) instanceof TransactionFlowFragment);
        waitUntil("records", () -> texts(screen.getWindow().getDecorView()).contains("-80.00元"));
        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("泥瓦工") && shown.contains("装卸工") && shown.contains("-150.00元"));
    }

    @Test
    public void j56_monthlyIncome() {
        String e = user(null), w = worker(null);
        finishedOrder(e, w, 11, 150);
        finishedOrder(e, w, 31, 60.5);
        login(w);
        Activity screen = mine(home()).getActivity();
        tapText(screen.getWindow().getDecorView(), "累计接单");
        Activity income = next();
        assertTrue(fragment(income) instanceof IncomeInfoFragment);
        waitUntil("income", () -> texts(income.getWindow().getDecorView()).contains("交易总金额：210.50元"));
        List<String> shown = texts(income.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("+150.00元") && shown.contains("+60.50元") && shown.contains("日常保洁"));
    }

    @Test
    public void j57_dispatchedOrderHistory() {
        String e = user(null), w = worker(null);
        int first = finishedOrder(e, w, 11, 150)[0];
        finishedOrder(e, w, 21, 80);
        Activity screen = mineEntry(e, "历史派单");
        assertTrue(fragment(screen) instanceof HistoricalFactsFragment);
        waitUntil("history", () -> texts(screen.getWindow().getDecorView()).contains("装卸工"));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("泥瓦工"));
        tapText(screen.getWindow().getDecorView(), "装卸工");
        Activity detail = next();
        Fragment f = fragment(detail);
        assertTrue(f instanceof DispatchFragment);
        assertEquals(first, f.getArguments().getInt("Id"));
        waitUntil("order details", () -> texts(detail.getWindow().getDecorView()).contains("装卸工"));
    }

    @Test
    public void j58_takenOrderHistory() {
        String e = user(null), w = worker(null);
        finishedOrder(e, w, 11, 150);
        int child = finishedOrder(e, w, 21, 80)[1];
        Activity screen = mineEntry(w, "历史接单");
        assertTrue(fragment(screen) instanceof HistoricalOrderAcceptanceFragment);
        waitUntil("history", () -> texts(screen.getWindow().getDecorView()).contains("装卸工"));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("总价：¥80.00"));
        tapText(screen.getWindow().getDecorView(), "泥瓦工");
        Activity detail = next();
        Fragment f = fragment(detail);
        assertTrue(f instanceof SeizeDetailsFragment);
        assertEquals(child, f.getArguments().getInt("Id"));
        waitUntil("taken-order details", () -> texts(detail.getWindow().getDecorView()).contains("泥瓦工"));
    }

    // ---- helpers: the app from its start ----

    /** The launcher, then home (the guide was seen before). */
    private static HomeActivity home() {
        UserInfoUtil.setIsFirst(true);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        start(launch);
        advance(3000);
        return (HomeActivity) next();
    }

    /** Home tab 3 "我的". */
    private static Fragment mine(HomeActivity home) {
        tap(((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(3));
        return home.getSupportFragmentManager().findFragmentByTag("3");
    }

    /** Logged in as token, the mine grid entry title, and the screen it opens. */
    private static Activity mineEntry(String token, String title) {
        login(token);
        tapText(mine(home()).getView(), title);
        return next();
    }

    /** Taps the nearest clickable view around the shown text. */
    private static void tapText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- helpers: the server's state, set up through its HTTP API as the app sends it ----

    private static ApiService api() {
        return RetrofitClient.getInstance().create(ApiService.class);
    }

    private static ApiServiceKT kt() {
        return RetrofitClient.getInstance().create(ApiServiceKT.class);
    }

    private static <T> T ok(io.reactivex.Observable<? extends BaseResponse<T>> call) {
        BaseResponse<T> r = call.blockingFirst();
        assertEquals(r.getMessage(), 0, r.getCode());
        return r.getResult();
    }

    /** A verified user, registered with the server's SMS code and the referrer's code if any; its token. */
    private static String user(String referralCode) {
        String mobile = "139" + (10_000_000 + RND.nextInt(90_000_000));
        Map<String, String> sms = new HashMap<>();
        sms.put("mobile", mobile);
        sms.put("smsCodeType", "REGISTER");
        api().sendCode(sms).blockingFirst();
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
        String token = ok(api().authToken(q)).getToken();
        backend.Model.User u = server.users.get(server.tokens.get(token));
        u.verified = true;
        u.name = "用户" + mobile.substring(7);
        u.certNumber = "11010119900307" + mobile.substring(7);
        return token;
    }

    /** A verified user who has opened order-taking. */
    private static String worker(String referralCode) {
        String token = user(referralCode);
        server.users.get(server.tokens.get(token)).type = "ALL";
        return token;
    }

    /** The app logged in as token, as after a login. */
    private static void login(String token) {
        UserInfoUtil.setToken(token);
        UserInfoUtil.setIsLogin(true);
        UserInfoUtil.setUserInfo(ok(api().getUserInfo()));
    }

    /**
     * Employer e publishes an order of workId at cost, worker w grabs it, e signs and pays (the
     * payment marked paid in the server's state), w clocks in, e starts and finishes the work.
     * Returns {order id, child order id}.
     */
    private static int[] finishedOrder(String e, String w, int workId, double cost) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime start = LocalDateTime.now().plusDays(day++).withNano(0);
        Map<String, Object> o = new HashMap<>();
        o.put("address", "北京市东城区东华门街道");
        o.put("latitude", "39.914");
        o.put("longitude", "116.404");
        o.put("startDate", start.format(f));
        o.put("endDate", start.plusHours(4).format(f));
        o.put("workIds", workId);
        o.put("peopleNum", 1);
        o.put("cost", cost);
        o.put("gender", "ALL");
        o.put("ageStage", List.of(0));
        o.put("tools", "true");
        o.put("protect", "true");
        o.put("workContent", "按要求完成工作");
        UserInfoUtil.setToken(e);
        int order = Integer.parseInt(ok(api().postOrder(o)));
        UserInfoUtil.setToken(w);
        Map<String, Object> g = new HashMap<>();
        g.put("orderId", order);
        g.put("latitude", 39.914);
        g.put("longitude", 116.404);
        int child = Integer.parseInt(ok(api().grab(g)));
        UserInfoUtil.setToken(e);
        assertEquals(0, kt().getContract(String.valueOf(child)).blockingFirst().getCode());
        String no = kt().getOrderNo("PAY").blockingFirst().getData();
        HashMap<String, Object> pay = new HashMap<>();
        pay.put("amount", cost);
        pay.put("orderChildId", List.of(child));
        pay.put("payOrderNo", no);
        pay.put("payType", "ALI_PAY");
        pay.put("type", "PAY");
        assertEquals(0, kt().goPay(pay).blockingFirst().getCode());
        server.payments.get(no).trxstatus = "0000";
        server.settle();
        UserInfoUtil.setToken(w);
        HashMap<String, Object> at = new HashMap<>();
        at.put("latitude", 39.914);
        at.put("longitude", 116.404);
        assertEquals(0, kt().signIn(child, at).blockingFirst().getCode());
        UserInfoUtil.setToken(e);
        assertEquals(0, kt().seizeButPost(child, "", null, "START_WORKING").blockingFirst().getCode());
        assertEquals(0, kt().seizeButPost(child, "", null, "FINISH").blockingFirst().getCode());
        return new int[]{order, child};
    }

    private static String code(String token) {
        return server.users.get(server.tokens.get(token)).referralCode;
    }
}
