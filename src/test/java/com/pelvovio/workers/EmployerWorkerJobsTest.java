/*
 * Drives the employer's side of an order through the real app screens under Robolectric, checking
 * both what the screens show and what the `server` model records. Each test first builds its data
 * through the same API calls the app makes: `orderWith` creates an employer, publishes one order
 * and has each named worker grab it, and `paid`, `signIn` and `act` move chosen workers along.
 * Screens are then opened the way a user reaches them, and each newly requested activity is
 * started from the application's queue of started intents. The fields `employerToken`, `orderId`,
 * `children` and `workerTokens` are shared by these helpers, so `orderWith` must run before any
 * helper that indexes a worker.
 */
package com.pelvovio.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.widget.RatingBar;
import com.pelvovio.workers.page.home.dialog.IllustrateDialog;
import com.pelvovio.workers.page.receiving_orders.dialog.SignatureDialog;
import com.pelvovio.workers.widget.CancelOrderDialog;
import com.pelvovio.workers.widget.StartWorkDialog;
import com.tencent.navix.api.navigator.NavigatorDrive;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import org.robolectric.util.ReflectionHelpers;
import java.io.File;
import java.nio.file.Files;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.api.ApiServiceKT;
import com.pelvovio.workers.entity.AttachmentsEntity;
import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.page.order.dispatch.receiving.DispatchFragment;
import com.pelvovio.workers.page.order.navigation.NavigationActivity;
import com.pelvovio.workers.page.pdfview.PdfFragment;
import com.pelvovio.workers.page.receiving_orders.receiving_orders_list.ReceivingOrdersListAdapter;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import backend.Model;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.SPUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Issue 8, J19–J30: the publisher and the workers who grabbed the order. */
public class EmployerWorkerJobsTest extends AppTest {
    /**
     * Token of the employer created by `orderWith`, kept so the session can be switched back after
     * each worker signs up or clocks in.
     */
    private String employerToken;
    /**
     * Id returned by `publish` for the employer's order; `grab` sends it, so it must be set before
     * any worker grabs.
     */
    private int orderId;
    /**
     * Child-order ids returned by `grab`, in the order the worker names were passed, so index i
     * matches the i-th name and `workerTokens.get(i)`.
     */
    private final List<Integer> children = new ArrayList<>();
    /**
     * Session tokens of the workers, in the same order as `children`.
     */
    private final List<String> workerTokens = new ArrayList<>();

    // ---- the order and its workers, set up as the app sends it ----

    private static ApiService api() {
        // Builds a new Retrofit proxy for `ApiService` from the shared client on every call.
        return RetrofitClient.getInstance().create(ApiService.class);
    }

    /**
     * Same as `api()` but for the `ApiServiceKT` interface, whose responses are read through
     * `getCode()` and `getData()`.
     */
    private static ApiServiceKT kt() {
        return RetrofitClient.getInstance().create(ApiServiceKT.class);
    }

    /**
     * Fails the test with the server's message when the response is not OK; otherwise unwraps its
     * result, so callers can chain the value directly.
     */
    private static <T> T ok(BaseResponse<T> r) {
        assertTrue(r.getMessage(), r.isOk());
        return r.getResult();
    }

    /**
     * Builds an 11-digit number from "166" and eight zero-padded random digits, for example a draw
     * of 0.00123 gives 123000, "00123000" and "16600123000", and draws again while any known user
     * already has that mobile.
     */
    private static String newMobile() {
        while (true) {
            String m = "166" + String.format("%08d", (int) (Math.random() * 1e8));
            if (server.users.values().stream().noneMatch(u -> m.equals(u.mobile))) {
                return m;
            }
        }
    }

    /** A verified employer publishes an order for 3 starting in 90 minutes; the named workers grab it. */
    private void orderWith(String... workers) throws IOException {
        // `signUp` leaves the new employer logged in, so the token is read right away; each `grab`
        // below signs up another user and replaces the session, which is why `as(employerToken)`
        // runs last.
        signUp(newMobile(), true);
        employerToken = UserInfoUtil.getToken();
        orderId = publish("北京市朝阳区建国路88号", 39.908, 116.459);
        for (String name : workers) {
            children.add(grab(name));
        }
        as(employerToken);
    }

    /** The logged-in user publishes an order as ReleaseViewModel sends it. */
    private static int publish(String address, double lat, double lon) {
        // Dates are sent as "yyyy-MM-dd HH:mm" plus ":00". At 09:15 the start is 10:45:00 and the
        // end is 18:45:00, because 570 − 90 gives an eight-hour job. The start less than two hours
        // away is what j22's cancellation fee depends on, and cost 150 per person is behind the
        // 150, 300 and 200 amounts the tests expect.
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        Map<String, Object> m = new HashMap<>();
        m.put("address", address);
        m.put("ageStage", List.of(0));
        m.put("cost", "150");
        m.put("startDate", LocalDateTime.now().plusMinutes(90).format(f) + ":00");
        m.put("endDate", LocalDateTime.now().plusMinutes(570).format(f) + ":00");
        m.put("gender", "ALL");
        m.put("latitude", lat);
        m.put("longitude", lon);
        m.put("peopleNum", "3");
        m.put("protect", true);
        m.put("tools", false);
        m.put("workContent", "搬运货物");
        m.put("workEnv", "仓库");
        m.put("workIds", 11);
        return Integer.parseInt(ok(api().postOrder(m).blockingFirst()));
    }

    /** A new worker opens order-taking with a full-body photo and grabs the order. */
    private int grab(String name) throws IOException {
        // Signs up a fresh user and names it, then uploads a blank 40×90 PNG built in memory as
        // the full-body photo. It opens order-taking with height 175, weight 70 and work type 11,
        // the same type `publish` asks for, and grabs `orderId` from a point near the site. The
        // child id comes back as a string and is parsed.
        signUp(newMobile(), true).name = name;
        workerTokens.add(UserInfoUtil.getToken());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 90, BufferedImage.TYPE_INT_RGB), "png", png);
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "body.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray())).build();
        AttachmentsEntity shot = ok(api().uploadFiles(body, "SUGGESTION").blockingFirst());
        ok(api().fullBodyUpload(shot).blockingFirst());
        Map<String, Object> open = new HashMap<>();
        open.put("height", "175");
        open.put("weight", "70");
        open.put("ids", List.of(11));
        open.put("intro", "能吃苦");
        ok(api().open(open).blockingFirst());
        Map<String, Object> g = new HashMap<>();
        g.put("orderId", orderId);
        g.put("latitude", 39.9);
        g.put("longitude", 116.45);
        g.put("address", "北京市朝阳区");
        return Integer.parseInt(ok(api().grab(g).blockingFirst()));
    }

    /**
     * Switching the token alone is not enough for screens that read the cached user, so the
     * profile is fetched again under the new token.
     */
    private static void as(String token) {
        UserInfoUtil.setToken(token);
        UserInfoUtil.setUserInfo(ok(api().getUserInfo().blockingFirst()));
    }

    /** The employer signs and pays for the i-th workers as the app sends it; the test marks the payment paid. */
    private void paid(int... i) {
        // Maps worker indexes to child ids and asks for the contract amount with a comma-joined
        // list; children [41, 42] with `paid(0, 1)` send "41,42". It requests a PAY order number
        // and submits Alipay payment for exactly those children. Then it sets the recorded
        // payment's status to "0000" and calls `settle()`, so the children move on without any
        // payment screen.
        List<Integer> ids = new ArrayList<>();
        for (int k : i) {
            ids.add(children.get(k));
        }
        String money = kt().getContract(ids.stream().map(String::valueOf).collect(Collectors.joining(","))).blockingFirst().getData().getPayMoney();
        String no = kt().getOrderNo("PAY").blockingFirst().getData();
        HashMap<String, Object> pay = new HashMap<>();
        pay.put("amount", money);
        pay.put("customerId", UserInfoUtil.getUserInfo().getId());
        pay.put("orderChildId", ids);
        pay.put("payOrderNo", no);
        pay.put("payType", "ALI_PAY");
        pay.put("type", "PAY");
        assertEquals(0, kt().goPay(pay).blockingFirst().getCode());
        server.payments.get(no).trxstatus = "0000";
        server.settle();
    }

    /** The i-th worker clocks in at the site. */
    private void signIn(int i) {
        // Only the token is swapped, not the cached user info; the clock-in point equals the
        // order's published coordinates, and the employer token is restored before returning.
        UserInfoUtil.setToken(workerTokens.get(i));
        HashMap<String, Object> at = new HashMap<>();
        at.put("latitude", 39.908);
        at.put("longitude", 116.459);
        at.put("signAddress", "北京市朝阳区建国路88号");
        assertEquals(0, kt().signIn(children.get(i), at).blockingFirst().getCode());
        UserInfoUtil.setToken(employerToken);
    }

    /** The employer's worker-row action, as DisPatchAdapter sends it. */
    private void act(int i, String type) {
        // Sends the worker-row action `type` (the tests use START_WORKING and FINISH) for child i
        // with two empty strings, skipping the screens.
        assertEquals(0, kt().seizeButPost(children.get(i), "", "", type).blockingFirst().getCode());
    }

    /**
     * Reads the server's record of child i directly, so assertions see state changes without a
     * screen refresh.
     */
    private Model.Child child(int i) {
        return server.childOrders.get(children.get(i));
    }

    // ---- the screens ----

    /** Home, tab 2 (My orders), the order's row: the order details screen with its worker rows. */
    private DispatchFragment openOrder() {
        // Takes the first row of My orders. This holds because every test publishes through a
        // freshly signed-up employer, whose order is the one listed. It then waits until the
        // details screen has bound at least one worker row.
        Activity home = home(2);
        RecyclerView list = home.findViewById(R.id.rv_start);
        waitUntil("my orders", () -> list.getChildCount() > 0);
        tap(list.getChildAt(0));
        DispatchFragment details = fragment(nextScreen());
        waitUntil("the workers", () -> rows(details).getChildCount() > 0);
        return details;
    }

    /**
     * Stamps the fix with the current time and enables location in the shadow LocationManager, so
     * the app's last-known GPS position is the given point.
     */
    private static void deviceAt(double lat, double lon) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Home (past the first-start location explanation) on the given tab. */
    private static Activity home(int tab) {
        // Setting the "Illustrate" preference and granting fine location keep the first-start
        // dialog and the permission prompt from opening. Clearing the started activities discards
        // what HomeActivity asks for on start, so the next `nextScreen()` only sees screens opened
        // after this. `tab` is the index of a child of the bottom tab bar.
        SPUtils.getInstance().put("Illustrate", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(tab));
        return home;
    }

    /**
     * The worker list of the order details view, looked up anew on each call.
     */
    private static RecyclerView rows(Fragment details) {
        return details.requireView().findViewById(R.id.rv);
    }

    /** The worker row at position i once it shows label. */
    private static View row(Fragment details, int i, String label) {
        // Fetches the child again after the wait rather than holding one view, since the
        // RecyclerView may rebind or replace rows while data loads.
        waitUntil(label, () -> rows(details).getChildCount() > i && texts(rows(details).getChildAt(i)).contains(label));
        return rows(details).getChildAt(i);
    }

    /**
     * Returns the built activity, dropping its controller for tests that need no lifecycle calls.
     */
    private static Activity nextScreen() {
        return nextController().get();
    }

    /** Starts the screen the app asked for last (dropping older requests) and keeps its controller. */
    private static ActivityController<? extends Activity> nextController() {
        // `setup()` takes the activity through create, start and resume before it is handed back.
        // A class name in the intent that cannot be loaded becomes an AssertionError, so the test
        // fails there instead of needing a checked exception.
        Intent intent = started();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        try {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            advance(0);
            return c;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until some activity start has been requested, then removes and returns one from the
     * application's started-intent queue.
     */
    private static Intent started() {
        waitUntil("the next screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Polls the host's child fragments for an instance of `type`; the unchecked cast matches
     * because only `isInstance` matches are kept.
     */
    @SuppressWarnings("unchecked")
    private static <D> D dialog(Fragment host, Class<D> type) {
        waitUntil(type.getSimpleName(), () -> host.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return (D) host.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** Taps v and waits for the CancelOrderDialog it opens (loading dialogs may show after it). */
    private static Dialog tapForDialog(View v) {
        // Counting the dialogs shown before the tap and skipping them means a CancelOrderDialog
        // left from an earlier action is not returned again.
        int before = ShadowDialog.getShownDialogs().size();
        tap(v);
        waitUntil("the dialog", () -> ShadowDialog.getShownDialogs().stream().skip(before).anyMatch(d -> d instanceof CancelOrderDialog));
        return ShadowDialog.getShownDialogs().stream().skip(before).filter(d -> d instanceof CancelOrderDialog).findFirst().get();
    }

    /**
     * The decor view, so text searches cover the whole window rather than only the content view.
     */
    private static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    // ---- the jobs ----

    @Test
    public void j19_confirmWorkersAndSign() throws IOException {
        // With nothing selected, signing only shows a toast. Select-all then picks both workers,
        // and the signature dialog leads to a list of two contracts. The pay screen then shows 2 ×
        // 150 = 300.00.
        orderWith("李雷", "韩梅梅");
        DispatchFragment details = openOrder();
        row(details, 1, "韩梅梅");
        View sign = details.requireView().findViewById(R.id.tvSigning);
        tap(sign);
        assertEquals("请选择接单人", toast());
        tap(details.requireView().findViewById(R.id.tvAll));
        tap(sign);
        View dialog = dialog(details, SignatureDialog.class).requireView();
        assertTrue(texts(dialog).contains("派单人确认及签名"));
        tap(dialog.findViewById(R.id.tv_submit));
        Activity contracts = nextScreen();
        RecyclerView list = contracts.findViewById(R.id.rv_contract);
        waitUntil("the contracts", () -> list.getChildCount() == 2);
        assertTrue(texts(list).containsAll(List.of("用工合同-李雷.pdf", "用工合同-韩梅梅.pdf")));
        assertNotNull(child(0).contract);
        assertNotNull(child(1).contract);
        tap(withText(screen(contracts), "去支付"));
        assertTrue(texts(screen(nextScreen())).contains("¥ 300.00"));
    }

    /**
     * A row showing "确认" offers the one-worker action `tvOne`, which opens the signature dialog;
     * its pad opens the drawing screen.
     */
    @Test
    public void j20_drawAndUploadSignature() throws IOException {
        orderWith("李雷");
        DispatchFragment details = openOrder();
        tap(row(details, 0, "确认").findViewById(R.id.tvOne));
        tap(dialog(details, SignatureDialog.class).requireView().findViewById(R.id.sl_signature));
        ActivityController<? extends Activity> padScreen = nextController();
        Activity old = padScreen.get();
        // Recreating checks that landscape is requested again by the new instance, not only by the
        // first.
        padScreen.recreate(); // a configuration change keeps the screen in landscape
        Activity pad = padScreen.get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, old.getRequestedOrientation());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, pad.getRequestedOrientation());
        assertTrue(texts(screen(pad)).contains("电子签名"));
        View line = pad.findViewById(R.id.line_path_view);
        // A down at (20, 20) then a move to (120, 60) ten milliseconds later draws one stroke, so
        // the save step has something to write.
        line.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        line.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 60, 0));
        tap(withText(screen(pad), "保存"));
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertEquals(storage[0], shadowOf(pad).getLastRequestedPermission().requestedPermissions[0]);
        // Request code 1 must match the one the pad uses; a denied result only shows a toast, and
        // a granted one starts the save and upload.
        pad.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("需要权限", toast());
        pad.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        Model.User me = server.users.get(UserInfoUtil.getUserInfo().getId());
        waitUntil("the signature upload", () -> me.signature != null && pad.isFinishing());
        // The pad writes its image into the cache directory under a "signature_" prefix; the
        // uploaded server file must hold the same bytes.
        File drawn = pad.getCacheDir().listFiles((dir, name) -> name.startsWith("signature_"))[0];
        assertArrayEquals(Files.readAllBytes(drawn.toPath()), server.files.get(me.signature.name).bytes);
        // The server record alone is not enough: the cached user info must also list the
        // signature.
        waitUntil("the user's signature", () -> !UserInfoUtil.userInfo.get().getSignatureFiles().isEmpty());
    }

    @Test
    public void j21_rejectWorkerAndRevokeGrab() throws IOException {
        // Three workers, none paid, so both the row's reject action and the details screen's
        // revoke apply to workers still waiting for a contract.
        orderWith("李雷", "韩梅梅", "王五");
        DispatchFragment details = openOrder();
        Dialog reject = tapForDialog(row(details, 0, "李雷").findViewById(R.id.tvTwo));
        assertTrue(texts(reject.getWindow().getDecorView()).contains("该接单人尚未签约支付，拒绝后其将无法再接此订单"));
        ((EditText) reject.findViewById(R.id.etText)).setText("人数够了");
        tap(reject.findViewById(R.id.toCancel));
        waitUntil("the rejection", () -> "CANCEL_QUALI".equals(child(0).status));
        // Row 0 now shows the second worker because the rejected worker's row is gone from the
        // list.
        tap(row(details, 0, "韩梅梅").findViewById(R.id.cl));
        Activity worker = nextScreen();
        waitUntil("the worker", () -> texts(screen(worker)).contains("取消资格"));
        Dialog revoke = tapForDialog(withText(screen(worker), "取消资格"));
        ((EditText) revoke.findViewById(R.id.etText)).setText("时间不合适");
        tap(revoke.findViewById(R.id.toCancel));
        waitUntil("the revocation", () -> "CANCEL_QUALI".equals(child(1).status) && worker.isFinishing());
        // After both removals only the third worker remains, as the single row.
        row(details, 0, "王五");
        assertEquals(1, rows(details).getChildCount());
    }

    @Test
    public void j22_startCancelStopAndFinishWork() throws IOException {
        // All three are paid but only the first two clock in, so row 2 still offers cancel
        // employment while rows 0 and 1 can start work.
        orderWith("李雷", "韩梅梅", "王五");
        paid(0, 1, 2);
        signIn(0);
        signIn(1);
        DispatchFragment details = openOrder();
        startWork(details, 0);
        Dialog cancel = tapForDialog(row(details, 2, "取消用工").findViewById(R.id.tvOne));
        // The start is 90 minutes away, under two hours, so 30.00 of the 150.00 paid goes to the
        // worker and 150 − 30 = 120.00 is refunded; `earned` then holds 30.
        assertTrue(texts(cancel.getWindow().getDecorView()).contains("距开工不足2小时，取消将扣除30.00元补偿接单人，退还120.00元"));
        ((EditText) cancel.findViewById(R.id.etText)).setText("不需要了");
        tap(cancel.findViewById(R.id.toCancel));
        row(details, 2, "雇主已取消用工：不需要了");
        assertEquals(30.0, child(2).earned, 0);
        Dialog stop = tapForDialog(row(details, 0, "中止任务").findViewById(R.id.tvOne));
        // Submitting with no reason must be refused with a toast, so the reason is entered only
        // after that check.
        tap(stop.findViewById(R.id.toCancel));
        waitUntil("the missing reason", () -> "请输入中止原因".equals(toast()));
        ((EditText) stop.findViewById(R.id.etText)).setText("下雨停工");
        tap(stop.findViewById(R.id.toCancel));
        row(details, 0, "雇主已中止任务：下雨停工");
        startWork(details, 1);
        tap(row(details, 1, "任务完成").findViewById(R.id.tvTwo));
        row(details, 1, "去评价");
        assertEquals("FINISH", child(1).status);
    }

    /**
     * The row's "开始用工" action opens StartWorkDialog; its positive AlertDialog button confirms, and
     * the server status must reach WORKING before returning.
     */
    private void startWork(DispatchFragment details, int i) {
        tap(row(details, i, "开始用工").findViewById(R.id.tvOne));
        Dialog confirm = dialog(details, StartWorkDialog.class).getDialog();
        tap(((android.app.AlertDialog) confirm).getButton(Dialog.BUTTON_POSITIVE));
        waitUntil("the start", () -> "WORKING".equals(child(i).status));
    }

    @Test
    public void j23_workerDetailsAndCall() throws IOException {
        // Both workers are paid, so the details screen shows the grab data sent by `grab`: 175cm,
        // 70kg, the intro text and the 150.00 price.
        orderWith("李雷", "韩梅梅");
        paid(0, 1);
        DispatchFragment details = openOrder();
        tap(row(details, 1, "韩梅梅").findViewById(R.id.cl));
        Activity worker = nextScreen();
        waitUntil("the details", () -> texts(screen(worker)).contains("韩梅梅"));
        assertTrue(texts(screen(worker)).containsAll(List.of("待到岗", "175cm", "70kg", "装卸工", "能吃苦", "150.00元")));
        tap(withText(screen(worker), "联系接单人"));
        // The contact button first shows IllustrateDialog; only its `tv_auth` leads to the
        // CALL_PHONE request answered below with request code 100.
        tap(dialog(fragment(worker), IllustrateDialog.class).requireView().findViewById(R.id.tv_auth));
        String[] call = {Manifest.permission.CALL_PHONE};
        assertEquals(call[0], shadowOf(worker).getLastRequestedPermission().requestedPermissions[0]);
        worker.onRequestPermissionsResult(100, call, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("需要开启电话权限", toast());
        worker.onRequestPermissionsResult(100, call, new int[]{PackageManager.PERMISSION_GRANTED});
        // The granted call opens the dialer on the worker's own mobile, taken from the server's
        // user record.
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + server.users.get(child(1).workerId).mobile, dial.getDataString());
    }

    @Test
    public void j24_addMoneyOncePerOrder() throws IOException {
        // Extra pay is checked on the first worker; the second is there only so the order has more
        // than one paid child.
        orderWith("李雷", "韩梅梅");
        paid(0, 1);
        DispatchFragment details = openOrder();
        tap(row(details, 0, "李雷").findViewById(R.id.cl));
        Activity worker = nextScreen();
        waitUntil("the details", () -> texts(screen(worker)).contains("李雷"));
        tap(withText(screen(worker), "加钱"));
        Activity add = nextScreen();
        View confirm = withText(screen(add), "确认加钱");
        tap(confirm);
        // The checks run in order, amount before reason, so each toast is reached by filling just
        // the earlier field.
        assertEquals("请输入金额", toast());
        ((EditText) add.findViewById(R.id.et_money)).setText("50");
        tap(confirm);
        assertEquals("请输入原因", toast());
        ((EditText) add.findViewById(R.id.et_text)).setText("延时加班");
        tap(confirm);
        // The screen after confirming shows the 50.00 to pay, and the server holds it as pending
        // extra pay before any payment.
        assertTrue(texts(screen(nextScreen())).contains("¥ 50.00"));
        assertEquals(50.0, child(0).pendingExtra, 0);
        tap(row(details, 0, "李雷").findViewById(R.id.cl));
        Activity again = nextScreen();
        waitUntil("the details", () -> texts(screen(again)).contains("李雷"));
        tap(withText(screen(again), "加钱"));
        // A second attempt on the same order is refused as soon as the button is tapped, before
        // any form opens.
        assertEquals("一个订单只能加钱一次", toast());
    }

    @Test
    public void j25_rateWorker() throws IOException {
        // The work is started and finished through `act`, so only the rating flow itself goes
        // through screens.
        orderWith("李雷", "韩梅梅");
        paid(0, 1);
        signIn(0);
        act(0, "START_WORKING");
        act(0, "FINISH");
        DispatchFragment details = openOrder();
        tap(row(details, 0, "去评价").findViewById(R.id.tvOne));
        Activity rate = nextScreen();
        RecyclerView tags = rate.findViewById(R.id.rvType);
        // The rating screen is expected to load exactly six tags before any check runs.
        waitUntil("the tags", () -> tags.getChildCount() == 6);
        View submit = rate.findViewById(R.id.tvSigning);
        // Checks run in order: score, then at least one tag, so each toast is reached by filling
        // only the earlier fields.
        tap(submit);
        assertEquals("请打分", toast());
        ((RatingBar) rate.findViewById(R.id.starRating)).setRating(4f);
        tap(submit);
        assertEquals("请选择评价类型", toast());
        tap(withText(tags, "好沟通"));
        tap(withText(tags, "态度好"));
        ((EditText) rate.findViewById(R.id.etText)).setText("干活利索");
        tap(submit);
        Activity done = nextScreen();
        assertTrue(texts(screen(done)).contains("评价成功"));
        // The rating is found by child id; the two tapped tags must arrive as the codes asserted,
        // together with score 4 and the typed text.
        Model.Rating r = server.ratings.values().stream().filter(x -> x.childId == children.get(0)).findFirst().get();
        assertEquals(4f, r.score, 0);
        assertEquals(List.of("INVOICE", "INFO"), r.types);
        assertEquals("干活利索", r.content);
        tap(withText(screen(done), "返回首页"));
        assertEquals(HomeActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void j26_seeRating() throws IOException {
        // The rating is posted through the API under the child id, with codes LOCATION and OTHER,
        // and the look screen must show them as tag labels with five stars.
        orderWith("李雷", "韩梅梅");
        paid(0, 1);
        signIn(0);
        act(0, "START_WORKING");
        act(0, "FINISH");
        HashMap<String, Object> rating = new HashMap<>();
        rating.put("content", "准时到岗");
        rating.put("orderId", children.get(0));
        rating.put("score", "5.0");
        rating.put("type", List.of("LOCATION", "OTHER"));
        assertEquals(0, kt().getComment(rating).blockingFirst().getCode());
        DispatchFragment details = openOrder();
        tap(row(details, 0, "查看评价").findViewById(R.id.tvOne));
        Activity look = nextScreen();
        waitUntil("the rating", () -> texts(screen(look)).contains("李雷"));
        assertTrue(texts(screen(look)).containsAll(List.of("认真负责", "准时", "准时到岗", "装卸工")));
        assertEquals(5f, ((RatingBar) look.findViewById(R.id.star_rating)).getRating(), 0);

        // `server.tokens` maps a session token to a user id; clearing the worker's full-body shot
        // tests the rating screen without a portrait.
        server.users.get(server.tokens.get(workerTokens.get(0))).fullBodyShot = null; // no portrait
        View left;
        synchronized (server) { // the answer waits until this screen is gone
            tap(row(details, 0, "查看评价").findViewById(R.id.tvOne));
            Activity closing = nextScreen();
            // The view is kept so the test can check afterwards that the closed screen never
            // showed the late answer.
            left = fragment(closing).requireView();
            leave(closing);
        }
        tap(row(details, 0, "查看评价").findViewById(R.id.tvOne));
        Activity bare = nextScreen();
        waitUntil("the rating without a portrait", () -> texts(screen(bare)).contains("准时到岗"));
        assertTrue(texts(screen(bare)).contains("李雷"));
        assertFalse(texts(left).contains("准时到岗")); // its answer came after it had closed
    }

    /** The first worker's row "确认", the signature dialog's submit, the contract's "去支付": the pay screen. */
    private ActivityController<? extends Activity> payScreen() {
        // Signs and pays for the first worker only, so the amount is one worker's 150.00; the
        // controller is returned so tests can pause and resume the pay screen.
        DispatchFragment details = openOrder();
        tap(row(details, 0, "确认").findViewById(R.id.tvOne));
        tap(dialog(details, SignatureDialog.class).requireView().findViewById(R.id.tv_submit));
        tap(withText(screen(nextScreen()), "去支付"));
        return nextController();
    }

    @Test
    public void j27_payForOrder() throws IOException {
        // Two workers grabbed, but only the first is signed through `payScreen`, so the amount is
        // 150.00.
        orderWith("李雷", "韩梅梅");
        ActivityController<? extends Activity> pay = payScreen();
        Activity p = pay.get();
        assertTrue(texts(screen(p)).contains("¥ 150.00"));
        tap(p.findViewById(R.id.rl_wechat));
        tap(p.findViewById(R.id.tvSigning));
        // With WeChat chosen and not installed, paying stops at a toast and never leaves the
        // screen.
        waitUntil("the WeChat answer", () -> "请先安装微信".equals(toast()));
        // Installing the package lets the Alipay choice start an Alipay intent instead of failing
        // the same way.
        installAlipay();
        tap(p.findViewById(R.id.rl_ali));
        tap(p.findViewById(R.id.tvSigning));
        Model.Payment unpaid = alipay(started());
        // Pausing and resuming stands for coming back from Alipay; the payment is still unmarked,
        // so the result screen reports failure with its order number.
        pay.pause().resume();
        assertTrue(texts(screen(nextScreen())).containsAll(List.of("交易失败", unpaid.orderNo, "150.00元", "支付宝支付")));
        // A second attempt creates a new payment, which is then marked paid and settled before
        // resuming.
        tap(p.findViewById(R.id.tvSigning));
        Model.Payment payment = alipay(started());
        payment.trxstatus = "0000";
        server.settle();
        pay.pause().resume();
        assertTrue(texts(screen(nextScreen())).containsAll(List.of("交易成功", payment.orderNo, "150.00元")));
        assertTrue(p.isFinishing());
        // A settled payment moves the first child on to WAIT_ARRIVE, and the pay screen finishes.
        assertEquals("WAIT_ARRIVE", child(0).status);
    }

    /**
     * Registers only a PackageInfo under that package name with the shadow PackageManager, enough
     * for package-presence checks to find it.
     */
    private static void installAlipay() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
    }

    /** The payment whose Alipay payinfo the intent carries. */
    private static Model.Payment alipay(Intent intent) {
        // Takes the text after "qrcode=" (7 characters) up to the first "|" as the pay order
        // number; "...qrcode=ABC|x" gives "ABC".
        String url = intent.getDataString();
        assertTrue(url, url.startsWith("alipays://platformapi/startapp?saId=10000007&qrcode="));
        return server.payments.get(url.substring(url.indexOf("qrcode=") + 7).split("\\|")[0]);
    }

    @Test
    public void j28_askSomeoneElseToPay() throws IOException {
        // Even without WeChat, asking someone else to pay must create one new payment record on
        // the server before the toast.
        orderWith("李雷");
        Activity p = payScreen().get();
        int asked = server.payments.size();
        tap(withText(screen(p), "找人代付"));
        waitUntil("the WeChat answer", () -> "请先安装微信".equals(toast()));
        assertEquals(asked + 1, server.payments.size());
    }

    @Test
    public void j29_viewAndShareContract() throws IOException {
        // Both workers are paid, so the second one's details list a contract under their name.
        orderWith("李雷", "韩梅梅");
        paid(0, 1);
        DispatchFragment details = openOrder();
        tap(row(details, 1, "韩梅梅").findViewById(R.id.cl));
        Activity worker = nextScreen();
        waitUntil("the contract", () -> texts(screen(worker)).contains("用工合同-韩梅梅.pdf"));
        tap(worker.findViewById(R.id.cl));
        Activity pdf = nextScreen();
        assertTrue(texts(screen(pdf)).contains("用工合同-韩梅梅.pdf"));
        // Opened from worker details, the contract screen shows no pay button, unlike the one
        // reached while signing.
        assertFalse(texts(screen(pdf)).contains("去支付"));
        assertTrue(pdf.findViewById(R.id.webView).getHeight() > 0);
        File copy = new File(pdf.getCacheDir(), child(1).contract.name);
        byte[] served = child(1).contract.bytes;
        // The PDF is downloaded into the cache directory under the contract's file name; waiting
        // on the length avoids reading a half-written file.
        waitUntil("the download", () -> copy.length() == served.length);
        assertArrayEquals(served, Files.readAllBytes(copy.toPath()));
        tap(withText(screen(pdf), "分享"));
        assertEquals("请先安装微信", toast());
    }

    @Test
    public void j30_navigateToSite() throws IOException {
        orderWith("李雷");
        // The device is put west of the site at 39.908, 116.459, so the route has a real start
        // that differs from its end.
        deviceAt(39.90, 116.40);
        DispatchFragment details = openOrder();
        tap(details.requireView().findViewById(R.id.tvAddress));
        Activity nav = nextScreen();
        TextView plan = nav.findViewById(R.id.tvType);
        waitUntil("the walking route", () -> "方案1".equals(plan.getText().toString()));
        TencentMap map = ((SupportMapFragment) ((FragmentActivity) nav).getSupportFragmentManager().findFragmentById(R.id.map_frag)).getMap();
        // The first point must be the device latitude and the last the site longitude, showing the
        // route runs from the device to the site.
        List<LatLng> route = map.getPolylines().get(0).getPoints();
        assertEquals(39.90, route.get(0).getLatitude(), 1e-9);
        assertEquals(116.459, route.get(route.size() - 1).getLongitude(), 1e-9);
        assertEquals("5公里", ((TextView) nav.findViewById(R.id.tvDistance)).getText().toString());
        assertEquals("北京市朝阳区建国路88号", ((TextView) nav.findViewById(R.id.tvAddress)).getText().toString());
        // The ride and drive buttons each replace the plan label, which is how the test knows each
        // route has loaded.
        tap(nav.findViewById(R.id.tvRide));
        waitUntil("the riding route", () -> "方案2".equals(plan.getText().toString()));
        tap(nav.findViewById(R.id.tvDrive));
        waitUntil("the driving route", () -> "方案3".equals(plan.getText().toString()));
        tap(nav.findViewById(R.id.tvSigning));
        Activity turns = nextScreen();
        // The turn-by-turn screen keeps its navigator in a private field, read by reflection, and
        // is ready once that navigator has a route.
        waitUntil("the navigation", () -> ((NavigatorDrive) ReflectionHelpers.getField(turns, "navigatorDrive")).getNavigatingRoute() != null);
    }

    // ---- the rules these jobs rest on ----

    @Test
    public void selectAllTicksOnlyTheWorkersStillToConfirm() throws IOException {
        // The first worker is already paid, so select-all must skip that row and tick only rows 1
        // and 2. Unticking row 2 clears the select-all box, which leaves the second worker as the
        // only one to sign for.
        orderWith("李雷", "韩梅梅", "王五");
        paid(0);
        DispatchFragment details = openOrder();
        row(details, 2, "王五");
        CheckBox all = details.requireView().findViewById(R.id.cbAll);
        tap(details.requireView().findViewById(R.id.tvAll));
        assertEquals(List.of(false, true, true), ticks(details));
        tap(rows(details).getChildAt(2).findViewById(R.id.cb));
        assertFalse(all.isChecked());
        assertEquals(List.of(false, true, false), ticks(details));
        tap(details.requireView().findViewById(R.id.tvSigning));
        tap(dialog(details, SignatureDialog.class).requireView().findViewById(R.id.tv_submit));
        Activity contract = nextScreen();
        // With a single contract the screen hosts the PDF view directly, unlike the two-contract
        // list in j19.
        assertTrue(fragment(contract) instanceof PdfFragment);
        assertTrue(texts(screen(contract)).contains("用工合同-韩梅梅.pdf"));
        assertNull(child(2).contract);
    }

    /**
     * Reads the checkbox of each row currently bound in the list, in position order.
     */
    private static List<Boolean> ticks(Fragment details) {
        List<Boolean> out = new ArrayList<>();
        for (int i = 0; i < rows(details).getChildCount(); i++) {
            out.add(((CheckBox) rows(details).getChildAt(i).findViewById(R.id.cb)).isChecked());
        }
        return out;
    }

    @Test
    public void workerDetailsSignsTheContractOfAGrabbingWorker() throws IOException {
        // Signing from the second worker's details must create a contract for that worker only;
        // the first worker's contract stays null.
        orderWith("李雷", "韩梅梅");
        DispatchFragment details = openOrder();
        tap(row(details, 1, "韩梅梅").findViewById(R.id.cl));
        Activity worker = nextScreen();
        waitUntil("the details", () -> texts(screen(worker)).contains("签订合同"));
        tap(withText(screen(worker), "签订合同"));
        tap(dialog(fragment(worker), SignatureDialog.class).requireView().findViewById(R.id.tv_submit));
        Activity pdf = nextScreen();
        assertTrue(texts(screen(pdf)).contains("用工合同-韩梅梅.pdf"));
        tap(withText(screen(pdf), "去支付"));
        assertTrue(texts(screen(nextScreen())).contains("¥ 150.00"));
        assertNull(child(0).contract);
    }

    @Test
    public void addedMoneyIsPaidAsARewardAndTheWorkerDetailsShowIt() throws IOException {
        // Added money is paid as its own Alipay payment of type PAY_REWARD, not as a PAY payment.
        orderWith("李雷");
        paid(0);
        DispatchFragment details = openOrder();
        tap(row(details, 0, "李雷").findViewById(R.id.cl));
        Activity worker = nextScreen();
        waitUntil("the details", () -> texts(screen(worker)).contains("李雷"));
        tap(withText(screen(worker), "加钱"));
        Activity add = nextScreen();
        ((EditText) add.findViewById(R.id.et_money)).setText("50");
        ((EditText) add.findViewById(R.id.et_text)).setText("延时加班");
        tap(withText(screen(add), "确认加钱"));
        ActivityController<? extends Activity> pay = nextController();
        installAlipay();
        tap(pay.get().findViewById(R.id.rl_ali));
        tap(pay.get().findViewById(R.id.tvSigning));
        Model.Payment reward = alipay(started());
        assertEquals("PAY_REWARD", reward.type);
        reward.trxstatus = "0000";
        server.settle();
        pay.pause().resume();
        assertTrue(texts(screen(nextScreen())).containsAll(List.of("交易成功", "50.00元")));
        // The worker details screen opened earlier must update to show the 50.00 extra, its reason
        // and the new total 150 + 50 = 200.00.
        waitUntil("the extra pay", () -> texts(screen(worker)).containsAll(List.of("50.00元", "延时加班", "200.00元")));
    }

    @Test
    public void navigationOpensFromTheWorkersGrabAndTakenOrderScreens() throws IOException {
        orderWith("李雷");
        // The employer's session is still active after `orderWith`, so this second order is
        // published by the same employer.
        int other = publish("上海市黄浦区人民大道200号", 31.2304, 121.4737);
        as(workerTokens.get(0));
        // The device sits on the second order's coordinates so it is the nearest offer once the
        // list is ordered by distance.
        deviceAt(31.2304, 121.4737);
        Activity home = home(1);
        tap(home.findViewById(R.id.tv_distance));
        RecyclerView offers = home.findViewById(R.id.rv);
        // Waiting on the adapter's first item id ensures the tapped row is the Shanghai order and
        // not the Beijing one.
        waitUntil("the nearest order", () -> offers.getChildCount() > 0
                && ((ReceivingOrdersListAdapter) offers.getAdapter()).items.get(0).getOrderId() == other);
        tap(offers.getChildAt(0).findViewById(R.id.ll_item));
        Activity offer = nextScreen();
        waitUntil("the order", () -> texts(screen(offer)).contains("搬运货物"));
        tap(withText(screen(offer), "导航"));
        assertSite(started(), 31.2304, "上海市黄浦区人民大道200号");
        // Tab 2 then the grabbed-orders switch lists the worker's grabs, whose only entry is the
        // Beijing order grabbed in `orderWith`.
        tap(((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(2));
        tap(home.findViewById(R.id.tv_seize_orders));
        RecyclerView taken = home.findViewById(R.id.rv_end);
        waitUntil("my grabs", () -> taken.getChildCount() > 0);
        tap(taken.getChildAt(0));
        Activity grab = nextScreen();
        waitUntil("the grab", () -> texts(screen(grab)).contains("北京市朝阳区建国路88号"));
        tap(grab.findViewById(R.id.tvAddress));
        assertSite(started(), 39.908, "北京市朝阳区建国路88号");
    }

    /**
     * A missing "lat" extra reads as 0 and fails the comparison, so both the latitude and the
     * address must be passed to NavigationActivity.
     */
    private static void assertSite(Intent nav, double lat, String address) {
        assertEquals(NavigationActivity.class.getName(), nav.getComponent().getClassName());
        assertEquals(lat, nav.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(address, nav.getStringExtra("address"));
    }
}
