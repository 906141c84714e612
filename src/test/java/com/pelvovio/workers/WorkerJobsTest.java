/*
 * Runs the worker's journeys end to end: each test signs users up and sets up orders through the
 * same HTTP API the app uses, then starts the app from its launcher and drives its screens by
 * tapping views found by their text. What the app sent is checked by reading the shared server
 * object's maps and user records directly. The private helpers either drive the UI or act as
 * another phone through the API, so an employer and a worker can both take part in one test. The
 * employer field carries an employer's token from paidGrab or j34 to later employer actions, so
 * those must come after it within a test. Every wait goes through await, which runs the clock
 * between polls.
 */
package com.pelvovio.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.cloud.SpeechSynthesizer;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.api.ApiServiceKT;
import com.pelvovio.workers.page.dispatch.AwayFromActivity;
import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.page.home.dialog.FullAuthDialog;
import com.pelvovio.workers.page.home.dialog.IllustrateDialog;
import com.pelvovio.workers.page.home.dialog.WholeSeizeOrdersDialog;
import com.pelvovio.workers.page.mine.real_name_auth.RealNameAuthDialog;
import com.pelvovio.workers.page.mine.real_name_auth.RealNameAuthFragment;
import com.pelvovio.workers.page.order.seize.SeizeDetailsDialog;
import com.pelvovio.workers.page.order.seize.SeizeDetailsFragment;
import com.pelvovio.workers.page.receiving_orders.dialog.SignatureDialog;
import com.pelvovio.workers.page.receiving_orders.open_receicve.OpenReceiveFragment;
import com.pelvovio.workers.page.receiving_orders.receiving_orders_index.ReceivingOrdersFragment;
import com.pelvovio.workers.page.receiving_orders.receiving_orders_list.ReceivingOrdersListFragment;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;
import com.pelvovio.workers.widget.CancelOrderDialog;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.SPUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Worker jobs J31–J40: from the app's start against the backend stand-in, on a screen tall enough for the lists. */
@Config(qualifiers = "w360dp-h1400dp")
public class WorkerJobsTest extends AppTest {
    /**
     * Format of the startDate and endDate strings that publish sends, to the second.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Token of the employer who published the current test's orders; set by paidGrab or
     * j34_newOrderPopUp and read by pay, employerButton and later publishes, so it must be set
     * before those run.
     */
    private String employer;

    /** Each test starts with no orders, so the lists show only its own. */
    @Before
    public void noOrders() {
        // Both maps are cleared together under the server's lock; without this, orders from
        // earlier tests would show in the lists and break the exact row and childOrders
        // assertions.
        synchronized (server) {
            server.orders.clear();
            server.childOrders.clear();
        }
    }

    @Test
    public void j31_openOrderTaking() throws IOException {
        backend.Model.User me = signUp("13900000031", true);
        Activity home = home(39.9, 116.4);
        tab(home, "接单干活");
        // Home tabs are fragments tagged by index; tag "1" is the second tab, which before the
        // switch is the order-taking start fragment and afterwards the order list.
        Fragment tab = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("1");
        assertTrue(tab instanceof ReceivingOrdersFragment);

        click(tab.getView(), "点击上传全身照");
        // Item 1 of the alert list is the source chosen; the explain dialog's confirm then starts
        // the picker that pick answers.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        tap(dialog(tab.getChildFragmentManager(), IllustrateDialog.class).getView().findViewById(R.id.tv_auth));
        // A 60x120 PNG, taller than wide, passes review; compare the 120x60 upload that fails in
        // j31_reviewStateAndRealNameGate.
        pick(home, png("me.png", 60, 120));
        await("the photo upload", () -> "上传成功".equals(toast()));

        // Confirming before the statement is ticked only shows a toast; after ticking, the same
        // confirm goes through.
        click(tab.getView(), "确认");
        assertEquals("请勾选确认", toast());
        click(tab.getView(), "我确认所上传的照片为本人真实照片");
        click(tab.getView(), "确认");
        await("the review state", () -> text(tab.getView(), R.id.tv_auth_title).equals("审核通过"));
        // The server records the pass on the same user object signUp returned, so the test reads
        // it directly.
        assertEquals("PASS", me.fullBodyPhotoStatus);

        click(tab.getView(), "下一步");
        Activity open = next();
        assertTrue(fragment(open) instanceof OpenReceiveFragment);
        View form = fragment(open).getView();
        ((TextView) find(form, "请输入您的身高(cm)")).setText("175");
        ((TextView) find(form, "请输入您的体重(kg)")).setText("70");
        ((TextView) form.findViewById(R.id.et_input)).setText("干活麻利");
        // With no work type picked, submitting is refused by a toast before anything is sent.
        click(form, "立即开通");
        assertEquals("请选择工种", toast());
        click(form, "工种");
        Activity works = next();
        await("the work types", () -> find(works.getWindow().getDecorView(), "装卸工") != null);
        // By the assertion below, these two picks become work ids 11 and 12, in that order.
        click(works, "装卸工");
        click(works, "搬家工");
        click(works, "完成");
        click(form, "立即开通");
        // The server sets the user's type to "ALL" once the profile is opened.
        await("the switch to a worker", () -> "ALL".equals(me.type));
        assertEquals(List.of(11, 12), me.workIds);
        assertEquals("175", me.height);
        // Opening starts a new home screen; next(HomeActivity.class) moves to it, and its tab "1"
        // now holds the order list.
        Activity newHome = next(HomeActivity.class);
        tab(newHome, "接单干活");
        assertTrue(((FragmentActivity) newHome).getSupportFragmentManager().findFragmentByTag("1") instanceof ReceivingOrdersListFragment);
    }

    @Test
    public void j32_browseOrdersToTake() throws IOException {
        signUp("13900000320", true);
        // Three orders north of the device at 39.9: 甲地 0.05 degrees away (about 5.56 km, asserted
        // below), 乙地 0.01, 丙地 0.03; starting 1, 3 and 2 days ahead; with work ids 21, 11 and 41.
        publish(api(), "甲地", 39.95, 21, 1);
        publish(api(), "乙地", 39.91, 11, 3);
        publish(api(), "丙地", 39.93, 41, 2);
        backend.Model.User me = signUp("13900000321", true);
        // The worker likes ids 11 and 21, so the "猜你喜欢" filter keeps 甲地 (21) and 乙地 (11) and drops
        // 丙地 (41).
        becomeWorker(11, 21);
        Activity home = home(39.9, 116.4);
        tab(home, "接单干活");
        View list = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("1").getView();
        // Before any sort is chosen, rows come in publish order.
        await("the orders", () -> rows(list, R.id.rv, R.id.tv_address).equals(List.of("甲地", "乙地", "丙地")));
        assertTrue(texts(list).contains("距离您约5.56公里"));
        click(list, "综合");
        // "综合" puts the newest first, and 丙地 was published last.
        await("newest first", () -> rows(list, R.id.rv, R.id.tv_address).equals(List.of("丙地", "乙地", "甲地")));
        click(list, "距离");
        // Nearest first: 0.01 < 0.03 < 0.05 degrees from the device.
        await("nearest first", () -> rows(list, R.id.rv, R.id.tv_address).equals(List.of("乙地", "丙地", "甲地")));
        click(list, "时间");
        // Soonest start first: 1 < 2 < 3 days ahead.
        await("soonest first", () -> rows(list, R.id.rv, R.id.tv_address).equals(List.of("甲地", "丙地", "乙地")));
        click(list, "猜你喜欢");
        // The like row starts with the "新增" entry, then one label per liked id, 11 then 21.
        await("the liked work types", () -> rows(list, R.id.rv, R.id.tv_address).equals(List.of("甲地", "乙地"))
                && rows(list, R.id.rv_like, R.id.tv_content).equals(List.of("新增", "装卸工", "泥瓦工")));
        click(list, "新增");
        Activity works = next();
        await("the work types", () -> find(works.getWindow().getDecorView(), "餐饮服务") != null);
        click(works, "餐饮服务");
        click(works, "服务员");
        click(works, "完成");
        // Picking "服务员" adds id 41, so 丙地 returns to the liked list and the ids become [11, 21,
        // 41].
        await("the new liking", () -> rows(list, R.id.rv, R.id.tv_address).equals(List.of("甲地", "乙地", "丙地"))
                && rows(list, R.id.rv_like, R.id.tv_content).equals(List.of("新增", "装卸工", "泥瓦工", "服务员")));
        assertEquals(List.of(11, 21, 41), me.workIds);
    }

    @Test
    public void j31_reviewStateAndRealNameGate() throws IOException {
        // Signs up with false and uploads a 120x60 photo, wider than tall, which the review
        // rejects, so home opens with the review dialog.
        signUp("13900000311", false);
        fullBodyPhoto(120, 60);
        Activity home = home(39.9, 116.4);
        await("the review dialog", () -> has(((FragmentActivity) home).getSupportFragmentManager(), FullAuthDialog.class));
        FullAuthDialog review = dialog(((FragmentActivity) home).getSupportFragmentManager(), FullAuthDialog.class);
        assertEquals("全身照审核未通过", text(review.getView(), R.id.tv_title));
        // The dialog's button leads to tab "1", which shows the failed state and asks for a
        // portrait photo.
        tap(review.getView().findViewById(R.id.tv_auth));
        Fragment tab = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("1");
        await("the review state", () -> text(tab.getView(), R.id.tv_auth_title).equals("审核未通过"));
        assertEquals("请上传竖版全身照", text(tab.getView(), R.id.tv_auth_status));
        // For this user a re-upload is gated by the real-name dialog, whose confirm opens the
        // real-name screen.
        click(tab.getView(), "重新上传");
        RealNameAuthDialog gate = dialog(tab.getChildFragmentManager(), RealNameAuthDialog.class);
        tap(gate.getView().findViewById(R.id.tv_auth));
        assertTrue(fragment(next()) instanceof RealNameAuthFragment);
    }

    @Test
    public void j32_loadMoreAsksForTheNextPageAndRefreshForTheFirst() throws IOException {
        signUp("13900000322", true);
        // 22 orders from 39.901 up to 39.922, all with work 11, so all match the worker and 地点1 is
        // both the first published and the nearest.
        for (int i = 1; i <= 22; i++) {
            publish(api(), "地点" + i, 39.9 + i * 0.001, 11, 1);
        }
        signUp("13900000323", true);
        becomeWorker(11);
        Activity home = home(39.9, 116.4);
        tab(home, "接单干活");
        View list = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("1").getView();
        RecyclerView rv = list.findViewById(R.id.rv);
        // The first page holds 20 rows; scrolling far past the end asks for the next page, which
        // adds the last 2.
        await("the first page", () -> rv.getAdapter().getItemCount() == 20);
        rv.scrollBy(0, 100000);
        await("the second page", () -> rv.getAdapter().getItemCount() == 22);
        // Back at the top, a 400-pixel downward drag on the list's parent refreshes, and the list
        // goes back to page 1 alone, 20 rows rather than 22.
        rv.scrollToPosition(0);
        advance(20);
        drag((View) rv.getParent(), 400);
        await("the first page again", () -> rv.getAdapter().getItemCount() == 20);
        assertEquals("地点1", rows(list, R.id.rv, R.id.tv_address).get(0));
    }

    @Test
    public void j33_grabAnOrder() throws IOException {
        signUp("13900000330", true);
        int order = publish(api(), "工地甲", 39.91, 11, 1);
        publish(api(), "工地乙", 39.92, 11, 2);
        backend.Model.User me = signUp("13900000331", true);
        becomeWorker(11);
        Activity home = home(39.9, 116.4);
        tab(home, "接单干活");
        View list = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("1").getView();
        await("the orders", () -> rows(list, R.id.rv, R.id.tv_address).equals(List.of("工地甲", "工地乙")));
        // Tapping 工地乙 starts its detail screen, which is built and left at once while its route
        // request is still pending; advance(0) lets that reply arrive after the screen has gone,
        // before 工地甲 is opened.
        click(list, "工地乙");
        leave(Robolectric.buildActivity(ContainerActivity.class, shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()).create().start().resume().get()); // its route answer is on the way
        advance(0);
        click(list, "工地甲");
        Activity detail = next();
        View d = fragment(detail).getView();
        // 0.01 degrees of latitude is about 1.11 km.
        await("the order", () -> texts(d).contains("距离您约1.11公里"));
        assertTrue(texts(d).contains("装卸工"));
        // The route polyline runs from the device at 39.9 to the order at 39.91, and marker 1 is
        // the order, titled with its address.
        TencentMap map = ((MapView) d.findViewById(R.id.mapView)).getMap();
        List<LatLng> route = map.getPolylines().get(0).getPoints();
        assertEquals(39.9, route.get(0).getLatitude(), 1e-9);
        assertEquals(39.91, route.get(1).getLatitude(), 1e-9);
        assertEquals("工地甲", map.getMarkers().get(1).getTitle());

        click(d, "立即接单");
        SignatureDialog sign = dialog(fragment(detail).getChildFragmentManager(), SignatureDialog.class);
        tap(sign.getView().findViewById(R.id.sl_signature));
        Activity pad = next();
        // Write access is granted before the drawing is saved by the pad.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A 100-pixel drag draws a stroke; saving it uploads the signature, which the server
        // stores on the user.
        drag(pad.findViewById(R.id.line_path_view), 100);
        click(pad, "保存");
        await("the signature", () -> me.signature != null);
        tap(sign.getView().findViewById(R.id.tv_submit));
        await("the grab", () -> "接单成功".equals(toast()));
        // @Before emptied childOrders, so the only child order is the one just taken.
        backend.Model.Child taken = server.childOrders.values().iterator().next();
        assertEquals(order, taken.orderId);
        assertEquals(me.id, taken.workerId);
        Activity seize = next();
        assertTrue(fragment(seize) instanceof SeizeDetailsFragment);
        await("the taken order", () -> text(fragment(seize).getView(), R.id.state).equals("已抢单"));
    }

    @Test
    public void j33_aSecondWorkerCannotTakeAFullOrder() throws IOException {
        signUp("13900000332", true);
        int order = publish(api(), "工地丙", 39.91, 11, 1);
        signUp("13900000333", true);
        becomeWorker(11);
        // Keeps the first worker's token; the next signUp makes the second worker the app's user.
        String first = UserInfoUtil.getToken();
        signUp("13900000334", true);
        becomeWorker(11);
        Activity home = home(39.9, 116.4);
        tab(home, "接单干活");
        View list = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("1").getView();
        await("the order", () -> rows(list, R.id.rv, R.id.tv_address).equals(List.of("工地丙")));
        click(list, "工地丙");
        Activity detail = next();
        // The first worker grabs with its own token while the detail is open; publish asks for one
        // person, so the order is now full.
        grab(as(first, ApiService.class), order);
        click(fragment(detail).getView(), "立即接单");
        tap(dialog(fragment(detail).getChildFragmentManager(), SignatureDialog.class).getView().findViewById(R.id.tv_submit));
        await("the refusal", () -> "订单已满员".equals(toast()));
        assertEquals(1, server.childOrders.size());
    }

    @Test
    public void j34_newOrderPopUp() throws IOException {
        signUp("13900000340", true);
        // Keeps the employer's token, since the worker signing up next becomes the app's user.
        employer = UserInfoUtil.getToken();
        publish(api(), "旧工地", 39.92, 11, 1);
        backend.Model.User me = signUp("13900000341", true);
        becomeWorker(11);
        Activity home = home(39.9, 116.4);
        tab(home, "接单干活");
        View list = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("1").getView();
        // The new order is published only once the worker's socket is online, so the pop-up that
        // follows can reach the app.
        await("the list and the socket", () -> rows(list, R.id.rv, R.id.tv_address).equals(List.of("旧工地")) && online(me.id));
        // Work 21 at 39.91, which the pop-up shows as "泥瓦工" and about 1.11 km.
        int order = publish(as(employer, ApiService.class), "新工地", 39.91, 21, 2);
        await("the pop-up", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity popUp = next();
        assertTrue(popUp instanceof WholeSeizeOrdersDialog);
        View v = popUp.getWindow().getDecorView();
        assertEquals("泥瓦工", text(v, R.id.tv_title));
        assertEquals("新工地", text(v, R.id.tv_address));
        assertEquals("距离您约1.11公里", text(v, R.id.tv_distance));
        await("the voice", () -> SpeechSynthesizer.getSynthesizer().getSpokenTexts().equals(List.of("您有一个新的订单")));
        await("the refreshed list", () -> rows(list, R.id.rv, R.id.tv_address).equals(List.of("旧工地", "新工地")));
        click(popUp, "立即抢单");
        Activity detail = next();
        // The pop-up's grab button opens the new order's detail, with its id passed as the "id"
        // argument.
        assertEquals(order, fragment(detail).getArguments().getInt("id"));
        await("the order", () -> texts(fragment(detail).getView()).contains("新工地"));
    }

    @Test
    public void j34_employerStopIsSpokenThreeTimesAndTheOrderReloads() throws IOException {
        int child = paidGrab("1390100034");
        // Clocking in and starting work through the API puts the order in the working state before
        // the app loads it.
        signIn(child, 39.91);
        employerButton(child, "START_WORKING", "");
        Activity home = home(39.9, 116.4);
        View s = seize(home, "工地");
        // Waits for the socket too, so the STOP below is sent while the app is connected.
        await("the working order and the socket", () -> text(s, R.id.tvOne).equals("中止任务") && online(server.childOrders.get(child).workerId));
        employerButton(child, "STOP", "天气原因");
        await("the reloaded order", () -> text(s, R.id.state).equals("雇主中止") && text(s, R.id.tvOne).equals("申诉"));
        // The same notice is spoken three times.
        await("the voice", () -> SpeechSynthesizer.getSynthesizer().getSpokenTexts().equals(List.of("雇主已中止任务", "雇主已中止任务", "雇主已中止任务")));
    }

    @Test
    public void j35_takenOrderDetails() throws IOException {
        int child = paidGrab("1390100035");
        Activity home = home(39.9, 116.4);
        View s = seize(home, "工地");
        await("the order", () -> text(s, R.id.state).equals("待到岗"));
        assertEquals("装卸工", text(s, R.id.serviceName));
        // The code shown is the parent order's code on the server.
        assertEquals(server.orders.get(server.childOrders.get(child).orderId).code, text(s, R.id.code));
        assertEquals("工地", text(s, R.id.tvAddress));
        // The "200" cost from publish, shown with two decimals.
        assertEquals("200.00元", text(s, R.id.totalCost));
        assertEquals(List.of("签到", "联系雇主"), List.of(text(s, R.id.tvOne), text(s, R.id.tvTwo)));
        assertEquals(View.VISIBLE, s.findViewById(R.id.tvCancel).getVisibility());
    }

    @Test
    public void j36_clockInAtTheSite() throws IOException {
        int child = paidGrab("1390100036");
        Activity home = home(39.9, 116.4);
        View s = seize(home, "工地");
        await("the order", () -> text(s, R.id.tvOne).equals("签到"));
        // The device is at 39.9 and the site at 39.91, about 1112 m apart and beyond the 200 m
        // limit, so the app refuses and the status stays unchanged.
        tap(s.findViewById(R.id.tvOne));
        Dialog refused = shown(SeizeDetailsDialog.class);
        assertEquals("您不在工作地点200米范围内，无法签到", text(refused.getWindow().getDecorView(), R.id.title));
        tap(refused.findViewById(R.id.tvCancel));
        assertEquals("WAIT_ARRIVE", server.childOrders.get(child).status);

        // 39.9095 is 0.0005 degrees, about 56 m from the site, inside 200 m.
        moveTo(39.9095);
        tap(s.findViewById(R.id.tvOne));
        await("the clock-in", () -> "WAIT_WORKING".equals(server.childOrders.get(child).status));
        // shown returns the newest dialog of the type, so this waits until it is a different one
        // from the refusal.
        await("the success", () -> shown(SeizeDetailsDialog.class) != refused);
        assertEquals("签到成功", text(shown(SeizeDetailsDialog.class).getWindow().getDecorView(), R.id.title));
        await("the new state", () -> text(s, R.id.state).equals("待开工") && text(s, R.id.tvOne).equals("取消订单"));
        // The clock-in carries the moved position, not the one home() set.
        assertEquals(39.9095, server.childOrders.get(child).signLat, 1e-9);
    }

    @Test
    public void j37_cancelATakenOrderAndStopWork() throws IOException {
        int cancelled = paidGrab("1390100037");
        Activity home = home(39.9, 116.4);
        View s = seize(home, "工地");
        await("the order", () -> text(s, R.id.tvOne).equals("签到"));
        tap(s.findViewById(R.id.tvCancel));
        // The dialog's text comes in a server reply, so the test waits for it to appear.
        await("the server's message", () -> shown(CancelOrderDialog.class) != null);
        CancelOrderDialog ask = shown(CancelOrderDialog.class);
        // The 200 paid by the employer is refunded in full.
        assertEquals("取消后雇主已支付的200.00元将全额退还", ask.tvTip.getText().toString());
        // An empty reason is refused by a toast; the same button then goes through once a reason
        // is typed.
        tap(ask.toCancel);
        assertEquals("请输入取消原因", toast());
        ask.etText.setText("临时有事");
        tap(ask.toCancel);
        await("the cancel", () -> "ALLOT_CANCEL".equals(server.childOrders.get(cancelled).status));
        assertEquals("临时有事", server.childOrders.get(cancelled).reason);

        // A second order from the same employer, grabbed by the current worker through the app's
        // API, then paid, clocked in and started.
        int stopped = grab(api(), publish(as(employer, ApiService.class), "工地二", 39.91, 11, 2));
        pay(stopped);
        signIn(stopped, 39.91);
        employerButton(stopped, "START_WORKING", "");
        View w = seize(home, "工地二");
        await("the working order", () -> text(w, R.id.tvOne).equals("中止任务"));
        tap(w.findViewById(R.id.tvOne));
        // Waits for a dialog different from the cancel one shown before.
        await("the server's message", () -> shown(CancelOrderDialog.class) != ask);
        CancelOrderDialog stop = shown(CancelOrderDialog.class);
        assertEquals("中止任务", stop.tvTitle.getText().toString());
        // The work has only just started, so 0.0 hours and 0.00 are paid out.
        assertEquals("已工作0.0小时，中止后您将获得0.00元", stop.tvTip.getText().toString());
        stop.etText.setText("身体不适");
        tap(stop.toCancel);
        await("the stop", () -> "ALLOT_TERM".equals(server.childOrders.get(stopped).status));
    }

    @Test
    public void j38_callTheEmployer() throws IOException {
        paidGrab("1390100038");
        Activity home = home(39.9, 116.4);
        View s = seize(home, "工地");
        await("the order", () -> text(s, R.id.tvTwo).equals("联系雇主"));
        // Walks up from the view to the fragment that owns it; the explain dialog lives in its
        // child manager.
        Fragment screen = FragmentManager.findFragment(s);
        Activity host = screen.requireActivity();
        tap(s.findViewById(R.id.tvTwo));
        tap(dialog(screen.getChildFragmentManager(), IllustrateDialog.class).getView().findViewById(R.id.tv_auth));
        // The app asks for the call permission with request code 100.
        assertEquals(100, shadowOf(host).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The grant and the callback both happen by hand here.
        host.onRequestPermissionsResult(100, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // paidGrab("1390100038") made the employer with mobile + "0", hence this number.
        assertEquals("tel:13901000380", dial.getDataString());
    }

    @Test
    public void j39_appealAboutAnOrder() throws IOException {
        int child = paidGrab("1390100039");
        // The employer cancels with a reason, which turns the worker's first button into "申诉".
        employerButton(child, "CANCEL", "不需要了");
        Activity home = home(39.9, 116.4);
        View s = seize(home, "工地");
        await("the cancelled order", () -> text(s, R.id.tvOne).equals("申诉"));
        tap(s.findViewById(R.id.tvOne));
        Activity appeal = next();
        View a = fragment(appeal).getView();
        await("the appeal types", () -> find(a, "雇主无故取消") != null && find(a, "其他") != null);
        // Submitting checks the type first, then the content, each with its own toast.
        click(a, "提交");
        assertEquals("请选择类型", toast());
        click(a, "雇主无故取消");
        click(a, "提交");
        assertEquals("请输入内容", toast());
        ((TextView) a.findViewById(R.id.et_content)).setText("已到岗却被取消");
        // The upload tile is found through the parent of its label.
        tap(((View) find(a, "上传图片").getParent()).findViewById(R.id.iv_view));
        tap(dialog(fragment(appeal).getChildFragmentManager(), IllustrateDialog.class).getView().findViewById(R.id.tv_auth));
        // Two 40x40 PNGs, which become the two attachments checked below.
        pick(appeal, png("a.png", 40, 40), png("b.png", 40, 40));
        click(a, "提交");
        await("the appeal", () -> "申诉成功，平台会在72小时内与您联系。".equals(toast()));
        // The newest appeal is the one just sent.
        backend.Model.Appeal held = server.appeals.get(server.appeals.size() - 1);
        assertEquals(child, held.childId);
        // "雇主无故取消" is type 1.
        assertEquals(1, held.typeId);
        assertEquals("已到岗却被取消", held.content);
        assertEquals(2, held.attachments.size());
    }

    @Test
    public void j40_awayFromSiteAlert() throws IOException {
        int child = paidGrab("1390100040");
        // Clocked in at the site, 39.91, while the device stays at 39.9.
        signIn(child, 39.91);
        home(39.9, 116.4);
        // Peeks first so the alert intent can be read without consuming it.
        await("the alert", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent alert = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity away = next();
        assertTrue(away instanceof AwayFromActivity);
        double measured = alert.getDoubleExtra("distance", 0);
        // 0.01 degrees is about 1112 m, allowed to differ by 2 m.
        assertEquals(1112, measured, 2);
        click(away, "取消");
        // Cancelling the alert sends a report carrying the same distance.
        await("the report", () -> server.aways.stream().anyMatch(x -> x.childId == child));
        backend.Model.Away report = server.aways.stream().filter(x -> x.childId == child).findFirst().get();
        assertEquals(measured, report.distance, 1e-6);
        assertEquals(1, report.type);
        // The alert is rebuilt from the same intent with the "Call" preference false; its call
        // button then starts a dial intent.
        SPUtils.getInstance().put("Call", false);
        Activity again = Robolectric.buildActivity(AwayFromActivity.class, alert).setup().get();
        tap(again.findViewById(R.id.tv_call));
        assertEquals(Intent.ACTION_DIAL, shadowOf(again).getNextStartedActivity().getAction());
    }

    // ---- helpers ----

    /** AppTest.waitUntil with the clock running, as time passes on a phone while the replies come. */
    private static void await(String what, BooleanSupplier cond) {
        // Each poll first runs 50 ms of clock, so posted work and replies can land before the
        // condition is checked; waitUntil repeats this until it holds.
        waitUntil(what, () -> {
            advance(50);
            return cond.getAsBoolean();
        });
    }

    /** The worker's child order of a paid order at (39.91, 116.4): the employer publishes, the worker grabs, the employer pays. */
    private int paidGrab(String mobile) throws IOException {
        // The employer's mobile is mobile + "0" and the worker's mobile + "1"; for "1390100038"
        // the employer is 13901000380, the number j38 expects to dial.
        signUp(mobile + "0", true);
        employer = UserInfoUtil.getToken();
        int order = publish(api(), "工地", 39.91, 11, 1);
        signUp(mobile + "1", true);
        becomeWorker(11);
        // After this, the worker is the app's signed-in user and the employer field holds the
        // employer's token.
        int child = grab(api(), order);
        pay(child);
        return child;
    }

    private static int grab(ApiService api, int order) {
        Map<String, Object> m = new HashMap<>();
        m.put("orderId", order);
        m.put("latitude", 39.9);
        m.put("longitude", 116.4);
        // The grab is sent from the device position (39.9, 116.4); the reply's result string is
        // the new child order id.
        return Integer.parseInt(ok(api.grab(m).blockingFirst()).getResult());
    }

    /** The employer signs and pays as ContractFragment and PayFragment do; the test marks the payment paid. */
    private void pay(int child) {
        ApiServiceKT kt = as(employer, ApiServiceKT.class);
        // The contract must be signed before the payment is made.
        assertEquals(0, kt.getContract(String.valueOf(child)).blockingFirst().getCode());
        // Fetches a fresh payment number, which goPay and the lookup below both use.
        String no = kt.getOrderNo("PAY").blockingFirst().getData();
        HashMap<String, Object> m = new HashMap<>();
        m.put("amount", 200);
        m.put("orderChildId", List.of(child));
        m.put("payOrderNo", no);
        m.put("payType", "WECHAT_PAY");
        m.put("type", "PAY");
        assertEquals(0, kt.goPay(m).blockingFirst().getCode());
        // Marks the record under that number as paid with "0000", then settle applies it; goPay
        // must come first, since the record is looked up by its number.
        server.payments.get(no).trxstatus = "0000";
        server.settle();
    }

    private void employerButton(int child, String type, String reason) {
        // type is the employer's action, such as START_WORKING, STOP or CANCEL, sent with the
        // reason.
        assertEquals(0, as(employer, ApiServiceKT.class).seizeButPost(child, reason, "", type).blockingFirst().getCode());
    }

    /** The worker clocks in at the site as SeizeDetailsViewModel sends it. */
    private static void signIn(int child, double lat) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("latitude", lat);
        m.put("longitude", 116.4);
        m.put("signAddress", "工地");
        // Goes through the app's client, so it is sent as the signed-in user, the worker after
        // paidGrab.
        assertEquals(0, RetrofitClient.getInstance().create(ApiServiceKT.class).signIn(child, m).blockingFirst().getCode());
    }

    /** The app's API as another user's phone sends it, with that user's token. */
    private static <S> S as(String token, Class<S> service) {
        // Builds a fresh client per call that adds only the bearer header, aimed at the server's
        // base URL.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build();
        return new Retrofit.Builder().client(client).baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(service);
    }

    /** Opens the taken order at address from tab 2's "我的接单", as the user does; returns its screen. */
    private static View seize(Activity home, String address) {
        tab(home, "订单");
        // Tab "订单" is the fragment tagged "2".
        View orders = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("2").getView();
        click(orders, "我的接单");
        // The taken orders load from the server, so the address is awaited before it is tapped.
        await("the taken orders", () -> find(orders, address) != null);
        click(orders, address);
        return fragment(next()).getView();
    }

    private static boolean online(int userId) {
        // Calls the server's online method by reflection; in each entry the first element is a
        // connected user's id.
        List<double[]> sockets = ReflectionHelpers.callInstanceMethod(server, "online");
        return sockets.stream().anyMatch(x -> (int) x[0] == userId);
    }

    /** The device moves to (lat, 116.4). */
    private static void moveTo(double lat) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location there = new Location(LocationManager.GPS_PROVIDER);
        there.setLatitude(lat);
        there.setLongitude(116.4);
        // Stamped a minute ahead of now, so this fix is newer than the one home() set.
        there.setTime(System.currentTimeMillis() + 60_000);
        shadowOf(lm).simulateLocation(there);
        // Runs the work queued by the location update.
        advance(0);
    }

    /** A finger dragging down by dy pixels over v. */
    private static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        // The finger goes down at the centre, a quarter of the way from the top.
        float x = v.getWidth() / 2f, y = v.getHeight() / 4f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves in two halves 10 ms apart, drifting 10 pixels sideways each step, then lifts at
        // the end point.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + 10, y + dy / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + 20, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x + 20, y + dy, 0));
        advance(0);
    }

    /** The dialog of this type shown last, or null. */
    private static <T extends Dialog> T shown(Class<T> type) {
        // Runs pending work first, so a dialog just posted is counted.
        advance(0);
        List<Dialog> all = ShadowDialog.getShownDialogs();
        // Scans from the end, so the newest dialog of the type wins.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (type.isInstance(all.get(i))) {
                return type.cast(all.get(i));
            }
        }
        return null;
    }

    private static boolean has(FragmentManager fm, Class<?> type) {
        return fm.getFragments().stream().anyMatch(type::isInstance);
    }

    /** The app from its launcher to home, the guide and tab 0's first-start dialogs behind it, at the given device position. */
    private static Activity home(double lat, double lon) {
        Application app = RuntimeEnvironment.getApplication();
        // With the first-start flag true, the splash countdown leads straight home past the guide.
        UserInfoUtil.setIsFirst(true);
        SPUtils.getInstance().put("Illustrate", true);
        // Grants location, turns it on and sets the last known fix, so distances are measured from
        // (lat, lon).
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Lets the splash countdown run out.
        advance(3000);
        Activity home = next();
        assertTrue(home instanceof HomeActivity);
        return home;
    }

    /** The shown view whose text (or hint) is text, or null. */
    private static View find(View v, String text) {
        // An invisible view hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the text or the hint; a null hint becomes the string "null".
        if (v instanceof TextView && (text.contentEquals(((TextView) v).getText()) || text.contentEquals(String.valueOf(((TextView) v).getHint())))) {
            return v;
        }
        // Depth-first, children in index order; the first match is returned.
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

    private static void click(View root, String text) {
        tap(withText(root, text));
    }

    private static void tab(Activity home, String text) {
        // Looks for the label only inside the bottom tab bar.
        click(home.findViewById(R.id.pager_bottom_tab), text);
    }

    private static void click(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }

    /**
     * The view with that id must be a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> T dialog(FragmentManager fm, Class<T> type) {
        // Runs pending work so a dialog just shown has been added to the manager.
        advance(0);
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        // Fails the test rather than returning null.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** A w x h PNG in the app's files. */
    private static String png(String name, int w, int h) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // The image is black at the given size; its width and height decide the full-body review
        // in these tests.
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", f);
        return f.getAbsolutePath();
    }

    /** Answers the image picker that host started with the given files. */
    private static void pick(Activity host, String... paths) {
        // host must have started the picker for a result; the answer carries the paths under
        // "select_result".
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(paths))));
    }

    /** The texts of the given view in each shown row of a list, in screen order. */
    private static List<String> rows(View root, int list, int field) {
        // Lays the list out first; only its attached children are read, so rows off the screen are
        // not counted.
        advance(20);
        RecyclerView rv = root.findViewById(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(field)).getText().toString());
        }
        return out;
    }

    /** Publishes an order as ReleaseViewModel sends it, near the test's device position (39.9, 116.4); returns its id. */
    private static int publish(ApiService api, String address, double lat, int work, int days) {
        Map<String, Object> m = new HashMap<>();
        m.put("address", address);
        m.put("latitude", lat);
        m.put("longitude", 116.4);
        // Starts days ahead and ends four hours later, to the second.
        m.put("startDate", LocalDateTime.now().plusDays(days).withNano(0).format(TIME));
        m.put("endDate", LocalDateTime.now().plusDays(days).plusHours(4).withNano(0).format(TIME));
        m.put("workIds", work);
        // One person, so a single grab fills the order.
        m.put("peopleNum", 1);
        m.put("cost", "200");
        m.put("gender", "ALL");
        m.put("ageStage", List.of(0));
        m.put("tools", true);
        m.put("protect", false);
        m.put("workContent", "搬运货物");
        // The reply's result string is the new order id.
        return Integer.parseInt(ok(api.postOrder(m).blockingFirst()).getResult());
    }

    /** Uploads a w x h full-body photo as ReceivingOrdersViewModel does; the server reviews it. */
    private static void fullBodyPhoto(int w, int h) throws IOException {
        File f = new File(png("body.png", w, h));
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", f.getName(), RequestBody.create(MediaType.parse("image/png"), f)).build();
        // The uploaded file's result is passed to the full-body call, which the server then
        // reviews.
        ok(api().fullBodyUpload(ok(api().uploadFiles(body, "SUGGESTION").blockingFirst()).getResult()).blockingFirst());
        // Refetches the user so the app's stored copy carries the new photo state.
        UserInfoUtil.setUserInfo(api().getUserInfo().blockingFirst().getResult());
    }

    /** Makes the logged-in user a worker as the app does: full-body photo, then the profile. */
    private static void becomeWorker(Integer... works) throws IOException {
        // A 60x120 portrait photo, which passes review before the profile opens.
        fullBodyPhoto(60, 120);
        Map<String, Object> m = new HashMap<>();
        m.put("height", "170");
        m.put("weight", "60");
        // These work ids become the user's liked work types.
        m.put("ids", List.of(works));
        m.put("intro", "肯吃苦");
        ok(api().open(m).blockingFirst());
        UserInfoUtil.setUserInfo(api().getUserInfo().blockingFirst().getResult());
    }

    private static <R extends BaseResponse<?>> R ok(R r) {
        // Shows the server's message when the code is not 0.
        assertEquals(r.getMessage(), 0, r.getCode());
        return r;
    }

    private static ApiService api() {
        // Uses the app's own client, so calls carry the signed-in user's token.
        return RetrofitClient.getInstance().create(ApiService.class);
    }
}
