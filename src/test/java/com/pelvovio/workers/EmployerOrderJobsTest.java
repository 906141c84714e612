/*
 * Robolectric end-to-end tests of the employer side of orders: publishing, drafts, addresses, the
 * order lists, details, editing, cancelling and raising the fee. Each test drives real screens by
 * tapping views, and checks results in the in-process test server's orders and childOrders maps,
 * locking on server to read them because the server writes them from its own thread. home() boots
 * the app to HomeActivity with a faked location and geocoder. release() and fill() open and
 * complete the release form, summary() reaches the confirm dialog, and orderOf() reads the result
 * back from the server. post, grab and other call the API directly, so that orders and grabs from
 * other users exist before the UI looks at them.
 */
package com.pelvovio.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.api.ApiServiceKT;
import com.pelvovio.workers.databinding.ActivityHomeBinding;
import com.pelvovio.workers.databinding.FragmentMyOrderBinding;
import com.pelvovio.workers.databinding.FragmentReleaseBinding;
import com.pelvovio.workers.entity.UserInfoEntity;
import com.pelvovio.workers.page.home.dialog.IllustrateDialog;
import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.page.login.LoginActivity;
import com.pelvovio.workers.page.mine.real_name_auth.RealNameAuthDialog;
import com.pelvovio.workers.page.mine.real_name_auth.RealNameAuthFragment;
import com.pelvovio.workers.page.order.dispatch.receiving.AddPayMoneyDialog;
import com.pelvovio.workers.page.order.dispatch.receiving.CancelConfimDialog;
import com.pelvovio.workers.page.order.dispatch.receiving.DispatchFragment;
import com.pelvovio.workers.page.order.dispatch.release.ChooseAgeStageDialog;
import com.pelvovio.workers.page.order.dispatch.release.OrderDialog;
import com.pelvovio.workers.page.order.dispatch.release.ReleaseFragment;
import com.pelvovio.workers.page.order.dispatch.release.worktype.WorkTypeFragment;
import com.pelvovio.workers.utils.ConstValues;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.SPUtils;

/** Issue 8, first half: the employer publishes an order and follows it (J11–J18). */
public class EmployerOrderJobsTest extends AppTest {

    /**
     * Walks the publish button through each gate in turn: a login screen when signed out, the
     * real-name dialog when not verified, an address toast when no address is set, and finally the
     * form itself.
     */
    @Test
    public void j11_publishAnOrder() throws Exception {
        HomeActivity home = home();
        // Home's tab fragments are tagged with their index as a string; "0" is the publishing tab
        // and "2" is the order list.
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("0");
        tap(withText(tab.requireView(), "发布订单"));
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
        backend.Model.User me = signUp("13900000011", false);
        tap(withText(tab.requireView(), "发布订单"));
        RealNameAuthDialog gate = dialog(tab, RealNameAuthDialog.class);
        tap(gate.requireView().findViewById(R.id.tv_auth));
        assertEquals(RealNameAuthFragment.class.getCanonicalName(), nextIntent().getStringExtra(ContainerActivity.FRAGMENT));
        // Only the server record changes here; updateUserInfo refetches it, and the wait makes
        // sure the cached user info is verified before the tap, or the gate dialog would show
        // again.
        me.verified = true;
        UserInfoUtil.updateUserInfo();
        waitUntil("verified", () -> Boolean.TRUE.equals(UserInfoUtil.userInfo.get().getVerified()));
        tap(withText(tab.requireView(), "发布订单"));
        assertEquals("请选择地址", toast());
        tap(withText(tab.requireView(), "上海市"));
        // Result rows are named after the keyword with their 1-based position, so picking row 0
        // for "人民广场" gives the address "上海市人民广场 1", as asserted below.
        search(next(), "人民广场", 0);
        tap(withText(tab.requireView(), "发布订单"));
        Activity screen = next();
        ReleaseFragment release = fragment(screen);
        FragmentReleaseBinding form = binding(release);
        // An empty form fails its first check, which is the start time.
        tap(form.tvSigning);
        assertEquals("请选择用工开始时间", toast());

        fill(screen);
        assertEquals("木工", form.jobType.getText().toString());
        addPhoto(screen);
        // The image list holds each photo plus the trailing add tile, so one photo gives 2 items.
        assertEquals(2, form.rvImg.getAdapter().getItemCount());

        Dialog summary = summary(form);
        assertEquals("150元/人", ((TextView) summary.findViewById(R.id.moneyType)).getText().toString());
        tap(summary.findViewById(R.id.but));
        backend.Model.Order o = orderOf(me);
        assertEquals("木工", o.workName);
        // The city comes first and is then followed by the picked result, which is row 0 shown as
        // "人民广场 1".
        assertEquals("上海市人民广场 1", o.address);
        assertEquals(2, o.peopleNum);
        assertEquals(150.0, o.cost, 0);
        // fill picked sex option 1, which is sent as "MALE"; age stages 18-30 and 30-40 become [1,
        // 2], and tool option 0 becomes tools = true.
        assertEquals("MALE", o.gender);
        assertEquals(List.of(1, 2), o.ageStage);
        assertTrue(o.tools);
        assertEquals("上海市", o.city);
        assertEquals(1, o.workEnvFile.size());
        waitUntil("published", () -> "订单发布成功".equals(toast()));
        // After a successful publish the form screen finishes and the order's details screen opens
        // next.
        assertTrue(screen.isFinishing());

        Activity details = next();
        View d = fragment(details).requireView();
        waitUntil("the details", () -> shows(d, "木工"));
        assertEquals(o.code, ((TextView) d.findViewById(R.id.code)).getText().toString());
        assertEquals("待接单", ((TextView) d.findViewById(R.id.state)).getText().toString());
        // The details screen formats the price to two decimals, so the entered 150 shows as
        // "150.00元/人".
        assertEquals("150.00元/人", ((TextView) d.findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void j12_saveReleaseDraft() throws Exception {
        signUp("13900000012", true);
        Fragment tab = home().getSupportFragmentManager().findFragmentByTag("0");
        Activity screen = release(tab);
        FragmentReleaseBinding form = binding(fragment(screen));
        tap(form.startTime);
        // Accepts the picker's default start time and leaves the end time unset, which the draft
        // must then restore as empty.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        workType(form, "保洁家政", "开荒保洁");
        form.numType.setText("3");
        form.moneyType.setText("88.5");
        pick(form.sex, 2);
        form.work.setText("新房开荒");
        addPhoto(screen);
        // Saving writes a draft without publishing, and the form stays open until back is pressed.
        tap(withText(form.getRoot(), "保存"));
        assertEquals("保存成功", toast());
        String start = form.startTime.getText().toString();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        tap(withText(tab.requireView(), "发布订单"));
        FragmentReleaseBinding again = binding(fragment(next()));
        // Reopening the form loads the draft, so every field entered above comes back, including
        // the end time that was never set.
        assertEquals(start, again.startTime.getText().toString());
        assertEquals("", again.EndTime.getText().toString());
        assertEquals("开荒保洁", again.jobType.getText().toString());
        assertEquals("3", again.numType.getText().toString());
        assertEquals("88.5", again.moneyType.getText().toString());
        // Sex option 2 was picked, and it is shown as "女".
        assertEquals("女", again.sex.getText().toString());
        assertEquals("新房开荒", again.work.getText().toString());
        // One saved photo plus the add tile.
        assertEquals(2, again.rvImg.getAdapter().getItemCount());
    }

    @Test
    public void j13_pickWorkAddress() {
        signUp("13900000013", true);
        HomeActivity home = home();
        View tab0 = home.getSupportFragmentManager().findFragmentByTag("0").requireView();
        tap(withText(tab0, "上海市"));
        // Row 1 gives "上海市人民广场 2"; withText on tab 0 fails unless the tab now shows that address.
        search(next(), "人民广场", 1);
        withText(tab0, "上海市人民广场 2");
        tap(withText(tab0, "发布订单"));
        Activity release = next();
        FragmentReleaseBinding form = binding(fragment(release));
        assertEquals("上海市人民广场 2", form.tvAddress.getText().toString());
        // Opens the address search a second time, types a partial keyword, and then leaves before
        // any results come back.
        tap(form.tvAddress);
        Activity left = next();
        ((TextView) fragment(left).requireView().findViewById(R.id.editText)).setText("外");
        leave(left);
        advance(0); // its answer comes after the screen is gone
        tap(form.tvAddress);
        // The late answer from the abandoned search must not overwrite the address; only this
        // second pick counts.
        search(next(), "外滩", 0);
        assertEquals("上海市外滩 1", form.tvAddress.getText().toString());
        // The picked result's latitude, 31.231, reaches the form's view model along with its
        // address text.
        assertEquals(31.231, (Double) ReflectionHelpers.getField(ReflectionHelpers.getField(fragment(release), "viewModel"), "lat"), 1e-9);
    }

    @Test
    public void j14_myOrders() {
        // An array lets the lambda passed to other() hand the new order ids back out.
        int[] theirs = new int[2];
        other("13900000141", api -> {
            theirs[0] = post(api, "东方明珠", 1);
            theirs[1] = post(api, "外滩", 2);
        });
        HomeActivity home = home();
        // The order tab needs a login, so tapping it while signed out opens LoginActivity.
        tap(tabItem(home, 2));
        assertTrue(next() instanceof LoginActivity);
        backend.Model.User me = signUp("13900000014", true);
        // Type "ALL" lets this user grab orders, which other users' orders require here.
        me.type = "ALL";
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        grab(api, theirs[0]);
        grab(api, theirs[1]);
        me.type = "CUST"; // a worker only for these grabs: orders published later pop up nowhere
        // 21 orders gives a full first page of 20 with the newest first, and a second page holding
        // the one that is left.
        for (int i = 1; i <= 21; i++) {
            post(api, "工地" + i, 3);
        }
        tap(tabItem(home, 2));
        FragmentMyOrderBinding orders = binding(home.getSupportFragmentManager().findFragmentByTag("2"));
        waitUntil("my orders", () -> count(orders.rvStart) == 20);
        assertEquals("工地21", row(orders.rvStart, 0, R.id.tvAddress));
        assertEquals("工地20", row(orders.rvStart, 1, R.id.tvAddress));
        assertEquals("待接单", row(orders.rvStart, 0, R.id.tvTime));
        // While this property points at a port nothing listens on, the load-more request fails
        // with the network toast; the finally block restores the server URL so that the retry and
        // later tests reach it.
        System.setProperty("workers.baseUrl", "http://localhost:" + closedPort() + "/");
        try {
            // Dragging up (negative dy) asks for the next page.
            drag(orders.sRefresh, -400);
            waitUntil("the failed page", () -> "网络连接失败".equals(toast()));
        } finally {
            System.setProperty("workers.baseUrl", server.baseUrl());
        }
        drag(orders.sRefresh, -400);
        waitUntil("the next page", () -> count(orders.rvStart) == 21);
        // 21 rows is fewer than two full pages, so load-more is switched off after the second
        // page.
        assertFalse(ReflectionHelpers.<Boolean>getField(orders.sRefresh, "enableLoadmore"));
        post(api, "工地22", 3);
        // Dragging down refreshes from page one: the new 工地22 heads the list and the count goes
        // back to 20.
        drag(orders.sRefresh, 400);
        waitUntil("the refreshed list", () -> "工地22".equals(row(orders.rvStart, 0, R.id.tvAddress)));
        assertEquals(20, count(orders.rvStart));

        tap(orders.tvSeizeOrders);
        // The grab list shows the two grabs newest first, so 外滩, grabbed second, is on top; the
        // refresh layout's parent is hidden while this list is shown.
        waitUntil("my grabs", () -> count(orders.rvEnd) == 2);
        assertEquals(View.GONE, ((View) orders.sRefresh.getParent()).getVisibility());
        assertEquals("外滩", row(orders.rvEnd, 0, R.id.tvAddress));
        assertEquals("东方明珠", row(orders.rvEnd, 1, R.id.tvAddress));

        tap(orders.tvDispatch);
        waitUntil("my orders", () -> orders.rvStart.isShown());
        // Tapping the top published order opens its dispatch details with the order's server id
        // under "Id".
        tap(orders.rvStart.getChildAt(0));
        Intent details = nextIntent();
        assertEquals(DispatchFragment.class.getCanonicalName(), details.getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals(orderOf(me).id, details.getBundleExtra(ContainerActivity.BUNDLE).getInt("Id"));
    }

    @Test
    public void j15_publishedOrderDetails() {
        signUp("13900000015", true);
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        // The order is for 3 people and starts 3 days out.
        int id = post(api, "人民广场", 3, 3);
        // Two other users grab it, so 2 of 3 places are filled; the name set on each record is
        // what the worker rows then show.
        other("13900000151", a -> grab(a, id)).name = "李四";
        other("13900000152", a -> grab(a, id)).name = "王五";
        View d = details(home());
        // A partly taken order reports how many have taken it (2) and how many are still missing
        // (1).
        assertEquals("部分接单", ((TextView) d.findViewById(R.id.state)).getText().toString());
        assertEquals("已有2人接单，还差1人", ((TextView) d.findViewById(R.id.tip)).getText().toString());
        assertEquals("2/", ((TextView) d.findViewById(R.id.numberOfPeople)).getText().toString());
        assertEquals("共2人", ((TextView) d.findViewById(R.id.tvNum)).getText().toString());
        RecyclerView workers = d.findViewById(R.id.rv);
        assertEquals(2, count(workers));
        assertEquals("李四", row(workers, 0, R.id.name));
        assertEquals("王五", row(workers, 1, R.id.name));
        View first = workers.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("等待雇主确认签约", ((TextView) first.findViewById(R.id.tvTip)).getText().toString());
        assertEquals("确认", ((TextView) first.findViewById(R.id.tvOne)).getText().toString());
        assertEquals("拒绝", ((TextView) first.findViewById(R.id.tvTwo)).getText().toString());
        assertTrue(first.findViewById(R.id.cb).isShown());
        assertTrue(withText(d, "确认签约").isShown());
        assertTrue(withText(d, "添加费用").isShown());
        // Select-all ticks each worker row's checkbox.
        tap(d.findViewById(R.id.tvAll));
        assertTrue(((CheckBox) first.findViewById(R.id.cb)).isChecked());
    }

    @Test
    public void j16_editPublishedOrder() {
        backend.Model.User me = signUp("13900000016", true);
        post(RetrofitClient.getInstance().create(ApiService.class), "人民广场", 3, 2);
        View d = details(home());
        tap(withText(d, "修改订单"));
        FragmentReleaseBinding form = binding(fragment(next()));
        // The form fills from the server asynchronously; the order's 2 people marks that loading
        // is done.
        waitUntil("the order in the form", () -> "2".equals(form.numType.getText().toString()));
        assertEquals("人民广场", form.tvAddress.getText().toString());
        assertEquals("修改订单", form.tvSigning.getText().toString());
        // Edit mode hides the draft save and relabels submit.
        assertEquals(View.GONE, form.slSave.getVisibility());
        form.numType.setText("4");
        // The field is cleared and then typed into so its input filter handles each key, as it
        // would for a user.
        form.moneyType.setText("");
        type(form.moneyType, "120");
        Dialog summary = summary(form);
        assertEquals("确定并修改", ((TextView) summary.findViewById(R.id.but)).getText().toString());
        tap(summary.findViewById(R.id.but));
        waitUntil("changed", () -> "订单修改成功".equals(toast()));
        assertEquals(4, orderOf(me).peopleNum);
        assertEquals(120.0, orderOf(me).cost, 0);
        // Returning to the details screen reloads it, and the new fee shows to two decimals.
        waitUntil("the details again", () -> "120.00元/人".equals(((TextView) d.findViewById(R.id.price)).getText().toString()));
        assertEquals("4人", ((TextView) d.findViewById(R.id.totalNumberOfPeople)).getText().toString());
    }

    @Test
    public void j17_cancelPublishedOrder() {
        backend.Model.User me = signUp("13900000017", true);
        post(RetrofitClient.getInstance().create(ApiService.class), "人民广场", 3, 2);
        HomeActivity home = home();
        View d = details(home);
        tap(withText(d, "取消订单"));
        Fragment screen = fragment((Activity) d.getContext());
        // tv_cancel dismisses the confirm dialog and the order stays active.
        tap(dialog(screen, CancelConfimDialog.class).requireView().findViewById(R.id.tv_cancel));
        assertTrue(!orderOf(me).cancelled);
        tap(withText(d, "取消订单"));
        // tv_auth confirms, the server cancels the order, and the details screen finishes.
        tap(dialog(screen, CancelConfimDialog.class).requireView().findViewById(R.id.tv_auth));
        waitUntil("cancelled", () -> ((Activity) d.getContext()).isFinishing());
        assertTrue(orderOf(me).cancelled);
        FragmentMyOrderBinding orders = binding(home.getSupportFragmentManager().findFragmentByTag("2"));
        // The order list now marks the order as cancelled.
        waitUntil("my orders again", () -> "已取消".equals(row(orders.rvStart, 0, R.id.tvTime)));
    }

    @Test
    public void j18_raiseFeePerPerson() {
        backend.Model.User me = signUp("13900000018", true);
        post(RetrofitClient.getInstance().create(ApiService.class), "人民广场", 3, 2);
        View d = details(home());
        tap(withText(d, "添加费用"));
        AddPayMoneyDialog add = dialog(fragment((Activity) d.getContext()), AddPayMoneyDialog.class);
        View v = add.requireView();
        // Submitting with no amount is refused with a toast.
        tap(v.findViewById(R.id.tv_submit));
        assertEquals("请输入金额", toast());
        // The filter stops at two decimals, so "20.555" becomes 20.55, and the total shown is the
        // old 100 plus it, 120.55.
        type(v.findViewById(R.id.et_money), "20.555");
        assertEquals("120.55", ((TextView) v.findViewById(R.id.tv_total_money)).getText().toString());
        tap(v.findViewById(R.id.tv_submit));
        waitUntil("changed", () -> "订单修改成功".equals(toast()));
        // The server stores the new cost per person, 120.55.
        assertEquals(120.55, orderOf(me).cost, 0);
        waitUntil("the details again", () -> "120.55元/人".equals(((TextView) d.findViewById(R.id.price)).getText().toString()));
    }

    // ---- the rules these jobs rest on ----

    @Test
    public void releaseChecks_eachMissingFieldInTurn() {
        backend.Model.User me = signUp("13900000021", true);
        Activity screen = release(home().getSupportFragmentManager().findFragmentByTag("0"));
        ReleaseFragment release = fragment(screen);
        FragmentReleaseBinding form = binding(release);
        // Tapping the end time before a start time is set is refused.
        tap(form.EndTime);
        assertEquals("请先选择用工开始时间", toast());
        tap(form.startTime);
        // Picks 00:30 on the day after the start picker's first day, and returns the text the
        // field should show.
        String start = pickNextDay(0, 30);
        assertEquals(start, form.startTime.getText().toString());
        expectToast(form, "请选择用工结束时间");
        tap(form.EndTime);
        // The end picker's index-1 day lies one day after the chosen start day, so the final order
        // runs from 00:30 to 00:15 the next day, 23h45, which is checked at the end.
        String end = pickNextDay(0, 15);
        assertEquals(end, form.EndTime.getText().toString());
        tap(form.startTime);
        AlertDialog later = ShadowAlertDialog.getLatestAlertDialog();
        // Moving the start's day wheel 3 steps on puts it after the end, which submit must reject.
        turn(all(later.getWindow().getDecorView(), NumberPicker.class).get(0), 3);
        tap(later.getButton(AlertDialog.BUTTON_POSITIVE));
        expectToast(form, "结束时间不能小于开始时间");
        tap(form.startTime);
        assertEquals(start, pickNextDay(0, 30));
        expectToast(form, "请选择工种");
        workType(form, "建筑装修", "木工");
        expectToast(form, "请输入人数");
        form.numType.setText("2");
        expectToast(form, "请输入人均费用");
        form.moneyType.setText("0");
        // A cost of "0" and a lone "." both fail the cost check.
        expectToast(form, "请输入人均费用");
        form.moneyType.setText(".");
        expectToast(form, "请输入人均费用");
        form.moneyType.setText("");
        // Typing "150.456" key by key stops at two decimals, giving "150.45".
        type(form.moneyType, "150.456");
        assertEquals("150.45", form.moneyType.getText().toString());
        expectToast(form, "请选择性别");
        pick(form.sex, 0);
        expectToast(form, "请选择年龄阶段");
        ageStages(release, "18-30岁", "不限");
        // Choosing "不限" after 18-30 leaves it as the only stage shown, with a trailing space, and
        // it is sent as [0].
        assertEquals("不限 ", form.age.getText().toString());
        expectToast(form, "请选择是否自带工具");
        pick(form.tool, 1);
        expectToast(form, "请选择是否自行劳动保护");
        pick(form.protect, 0);
        expectToast(form, "请输入任务内容");
        form.work.setText("字".repeat(101));
        // The task text is capped at 100 characters, so the 101st is dropped.
        assertEquals(100, form.work.getText().length());
        tap(summary(form).findViewById(R.id.but));
        backend.Model.Order o = orderOf(me);
        assertEquals(List.of(0), o.ageStage);
        assertEquals(150.45, o.cost, 0);
        // Sex option 0 is sent as "ALL"; tool option 1 means no tools, and protect option 0 means
        // self-protection.
        assertEquals("ALL", o.gender);
        assertTrue(!o.tools && o.protect);
        assertEquals(Duration.ofHours(23).plusMinutes(45), Duration.between(o.start, o.end));
    }

    @Test
    public void releasePhotos_atMostThreeAllUploaded() throws Exception {
        backend.Model.User me = signUp("13900000022", true);
        Activity screen = release(home().getSupportFragmentManager().findFragmentByTag("0"));
        FragmentReleaseBinding form = binding(fragment(screen));
        fill(screen);
        addPhoto(screen);
        addPhoto(screen);
        addPhoto(screen);
        // At three photos the add tile is gone, so the item count equals the photo count.
        assertEquals(3, form.rvImg.getAdapter().getItemCount());
        tap(summary(form).findViewById(R.id.but));
        // Every one of the three photos is uploaded with the order.
        assertEquals(3, orderOf(me).workEnvFile.size());
    }

    @Test
    public void releaseDraft_keptPhotosOnPublishThenCleared() throws Exception {
        backend.Model.User me = signUp("13900000023", true);
        Fragment tab = home().getSupportFragmentManager().findFragmentByTag("0");
        Activity screen = release(tab);
        FragmentReleaseBinding form = binding(fragment(screen));
        fill(screen);
        addPhoto(screen);
        tap(withText(form.getRoot(), "保存"));
        assertEquals("保存成功", toast());
        // Publishes with a saved draft in place; the draft is then cleared to "" in preferences.
        tap(summary(form).findViewById(R.id.but));
        assertEquals(1, orderOf(me).workEnvFile.size());
        waitUntil("published", () -> "订单发布成功".equals(toast()));
        assertEquals("", SPUtils.getInstance().getString(ConstValues.RELEASE));
        // next() takes the details screen that publishing opened, so that the following next()
        // gets the new form.
        next();
        tap(withText(tab.requireView(), "发布订单"));
        FragmentReleaseBinding again = binding(fragment(next()));
        assertEquals("", again.jobType.getText().toString());
        // The reopened form is empty, and only the add tile is listed.
        assertEquals(1, again.rvImg.getAdapter().getItemCount());
    }

    @Test
    public void releaseEdit_lockedOnceTaken() {
        backend.Model.User me = signUp("13900000024", true);
        int id = post(RetrofitClient.getInstance().create(ApiService.class), "人民广场", 3, 2);
        other("13900000241", a -> grab(a, id));
        View d = details(home());
        tap(withText(d, "修改订单"));
        Activity screen = next();
        FragmentReleaseBinding form = binding(fragment(screen));
        waitUntil("the order in the form", () -> "2".equals(form.numType.getText().toString()));
        // Once a worker has taken the order, the people count and task text are locked.
        assertTrue(!form.numType.isEnabled() && !form.work.isEnabled());
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        tap(form.sex);
        tap(form.jobType);
        // Taps on sex and work type open nothing: no new alert dialog appears, and the loop below
        // drains started activities to check that no work-type screen was one of them.
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertTrue(!WorkTypeFragment.class.getCanonicalName().equals(i.getStringExtra(ContainerActivity.FRAGMENT)));
        }
        form.moneyType.setText("");
        type(form.moneyType, "130");
        tap(summary(form).findViewById(R.id.but));
        waitUntil("changed", () -> "订单修改成功".equals(toast()));
        assertEquals(130.0, orderOf(me).cost, 0);
        // The changed fee also reaches each grab of this order, as the grab's allot.
        assertTrue(server.childOrders.values().stream().anyMatch(c -> c.orderId == id && c.allot == 130.0));
    }

    @Test
    public void cancelRefused_keepsDialogAndScreen() {
        signUp("13900000025", true);
        int id = post(RetrofitClient.getInstance().create(ApiService.class), "人民广场", 3, 2);
        View d = details(home());
        tap(withText(d, "取消订单"));
        // Cancels the order directly through the API while the confirm dialog is open, so the
        // confirm that follows is refused by the server.
        RetrofitClient.getInstance().create(ApiServiceKT.class).cancelMyOrder(id).blockingFirst();
        CancelConfimDialog confirm = dialog(fragment((Activity) d.getContext()), CancelConfimDialog.class);
        tap(confirm.requireView().findViewById(R.id.tv_auth));
        advance(500);
        // After the refusal the dialog stays added and the details screen stays open.
        assertTrue(confirm.isAdded());
        assertTrue(!((Activity) d.getContext()).isFinishing());
    }

    @Test
    public void raiseFee_onlyUpwardsTwoDecimals() {
        signUp("13900000026", true);
        post(RetrofitClient.getInstance().create(ApiService.class), "人民广场", 3, 2);
        View d = details(home());
        tap(withText(d, "添加费用"));
        AddPayMoneyDialog add = dialog(fragment((Activity) d.getContext()), AddPayMoneyDialog.class);
        TextView money = add.requireView().findViewById(R.id.et_money);
        type(money, ".");
        // A lone "." is rejected, and the total row stays hidden while the amount is empty.
        assertEquals("", money.getText().toString());
        assertEquals(View.GONE, add.requireView().findViewById(R.id.sl_total_money).getVisibility());
        type(money, "00");
        // Leading zeros collapse, so "00" becomes "0".
        assertEquals("0", money.getText().toString());
        tap(add.requireView().findViewById(R.id.tv_submit));
        // Submitting 0 is refused because the fee can only go up, and the dialog stays open.
        waitUntil("refused", () -> "费用只能增加".equals(toast()));
        assertTrue(add.isAdded());
    }

    @Test
    public void myOrders_emptyLists() {
        signUp("13900000027", true);
        int only = post(RetrofitClient.getInstance().create(ApiService.class), "工地", 3);
        HomeActivity home = home();
        tap(tabItem(home, 2));
        FragmentMyOrderBinding orders = binding(home.getSupportFragmentManager().findFragmentByTag("2"));
        waitUntil("the order", () -> count(orders.rvStart) == 1);
        // The server map is changed under the same lock the server's own thread uses.
        synchronized (server) {
            server.orders.remove(only);
        }
        drag(orders.sRefresh, 400);
        // A refresh that returns no orders shows the empty view in place of the list.
        waitUntil("the empty list", () -> orders.llEmpty.isShown());
        assertEquals(View.GONE, orders.rvStart.getVisibility());
        tap(orders.tvSeizeOrders);
        waitUntil("the empty grabs", () -> orders.llEmpty1.isShown());
    }

    private static void expectToast(FragmentReleaseBinding form, String text) {
        // The submit tap stops at the first failing check, whose toast must match text.
        tap(form.tvSigning);
        assertEquals(text, toast());
    }

    // ---- helpers ----

    /** From home, tab 2's first published order: its details screen once loaded. */
    private static View details(HomeActivity home) {
        tap(tabItem(home, 2));
        FragmentMyOrderBinding orders = binding(home.getSupportFragmentManager().findFragmentByTag("2"));
        // row() returns null until the first row is laid out, and the wait polls on that.
        waitUntil("my orders", () -> row(orders.rvStart, 0, R.id.tvAddress) != null);
        tap(orders.rvStart.findViewHolderForAdapterPosition(0).itemView);
        View d = fragment(next()).requireView();
        // The order code is filled when the details load; the short advance then lets any posted
        // view updates run.
        waitUntil("the details", () -> ((TextView) d.findViewById(R.id.code)).length() > 0);
        advance(100);
        return d;
    }

    /** Registers a verified worker and lets them act with their own token; the app's login stays as it was. */
    private static backend.Model.User other(String mobile, java.util.function.Consumer<ApiService> acts) {
        // signUp leaves the app signed in as the new user, so the current token, login flag and
        // user info are saved first and put back afterwards.
        String token = UserInfoUtil.getToken();
        boolean in = UserInfoUtil.getIsLogin();
        UserInfoEntity info = UserInfoUtil.userInfo.get();
        backend.Model.User u = signUp(mobile, true);
        // Type "ALL" lets this user grab orders.
        u.type = "ALL";
        acts.accept(RetrofitClient.getInstance().create(ApiService.class));
        UserInfoUtil.setToken(token);
        UserInfoUtil.setIsLogin(in);
        UserInfoUtil.setUserInfo(info);
        return u;
    }

    /** Publishes an order as the release form sends it, for 2 people from 9:00 on the day in days. */
    private static int post(ApiService api, String address, int days) {
        return post(api, address, days, 2);
    }

    private static int post(ApiService api, String address, int days, int people) {
        // Starts at 9:00 on the day that is days ahead; the pattern fixes seconds at 00, and the
        // end falls 8 hours later, at 17:00.
        LocalDateTime start = LocalDateTime.now().plusDays(days).withHour(9).withMinute(0);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:00");
        Map<String, Object> m = new HashMap<>();
        m.put("address", address);
        m.put("ageStage", List.of(0));
        m.put("cost", "100");
        m.put("startDate", start.format(f));
        m.put("endDate", start.plusHours(8).format(f));
        m.put("gender", "ALL");
        m.put("latitude", 31.231);
        m.put("longitude", 121.471);
        m.put("peopleNum", String.valueOf(people));
        m.put("protect", false);
        m.put("tools", false);
        m.put("workContent", "搬运货物");
        m.put("workEnv", "");
        m.put("workIds", 11);
        // The server returns the new order's id as a string.
        return Integer.parseInt(api.postOrder(m).blockingFirst().getResult());
    }

    /** Grabs an order as the order-receiving details send it; returns the grab's id. */
    private static int grab(ApiService api, int orderId) {
        Map<String, Object> m = new HashMap<>();
        m.put("orderId", orderId);
        m.put("latitude", 31.23);
        m.put("longitude", 121.47);
        m.put("address", "上海市黄浦区人民大道");
        BaseResponse<String> r = api.grab(m).blockingFirst();
        // A refused grab fails the test with the server's message.
        assertTrue(r.getMessage(), r.isOk());
        return Integer.parseInt(r.getResult());
    }

    private static View tabItem(HomeActivity home, int index) {
        // Bottom tab index: 2 is the order list.
        return ((ActivityHomeBinding) binding(home)).pagerBottomTab.getChildAt(index);
    }

    /** A loopback port that nothing listens on, so a request there fails to connect. */
    private static int closedPort() {
        // Binding to port 0 takes a free port, and closing the socket leaves nothing listening on
        // it.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static int count(RecyclerView rv) {
        // Before the first load the adapter can be null, which counts as zero rows.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The text of view id in row i of rv, once it is laid out. */
    private static String row(RecyclerView rv, int i, int id) {
        // Scrolling makes row i bound; the holder can still be null if it is not yet laid out, and
        // then null is returned so that waitUntil callers retry.
        rv.scrollToPosition(i);
        advance(100);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        return h == null ? null : ((TextView) h.itemView.findViewById(id)).getText().toString();
    }

    /** A finger drawn down (dy > 0) or up across v. */
    private static void drag(View v, float dy) {
        // All four events share one down time and are spaced 10 ms apart: down, a half-way move, a
        // full move, then up at the final y.
        long t = SystemClock.uptimeMillis();
        float y = 600;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 20, y + dy / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 20, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 20, y + dy, 0));
    }

    /** Fills every field of the release form but the photos: 2 carpenters at 150 a head, men 18–40. */
    private static void fill(Activity screen) {
        ReleaseFragment release = fragment(screen);
        FragmentReleaseBinding form = binding(release);
        tap(form.startTime);
        // Accepts the start picker's default.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        tap(form.EndTime);
        // Accepts the end picker's default.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        workType(form, "建筑装修", "木工");
        form.numType.setText("2");
        form.moneyType.setText("150");
        pick(form.sex, 1);
        ageStages(release, "18-30岁", "30-40岁");
        pick(form.tool, 0);
        pick(form.protect, 1);
        form.work.setText("搬运木料到三楼");
    }

    private static void ageStages(ReleaseFragment release, String... stages) {
        tap(((FragmentReleaseBinding) binding(release)).age);
        View root = dialog(release, ChooseAgeStageDialog.class).requireView();
        // Stages are tapped in the given order, which matters when "不限" replaces earlier picks.
        for (String stage : stages) {
            tap(withText(root, stage));
        }
        tap(withText(root, "完成"));
    }

    /** Taps the form's submit button and returns the summary dialog it leads to. */
    private static Dialog summary(FragmentReleaseBinding form) {
        tap(form.tvSigning);
        // The wait covers both the dialog being an OrderDialog and it being shown.
        waitUntil("the summary", () -> ShadowDialog.getLatestDialog() instanceof OrderDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Picks an address on tab 0 and opens the release form from there. */
    private static Activity release(Fragment tab) {
        tap(withText(tab.requireView(), "上海市"));
        search(next(), "人民广场", 0);
        tap(withText(tab.requireView(), "发布订单"));
        return next();
    }

    private static void workType(FragmentReleaseBinding form, String category, String name) {
        tap(form.jobType);
        View root = fragment(next()).requireView();
        waitUntil("work types", () -> shows(root, category));
        tap(withText(root, category));
        tap(withText(root, name));
        tap(withText(root, "完成"));
    }

    /** Adds a photo through the add tile, the permission note and the image picker. */
    private static void addPhoto(Activity screen) throws Exception {
        ReleaseFragment release = fragment(screen);
        FragmentReleaseBinding form = binding(release);
        advance(100);
        // The add tile is always the last child of the image list.
        tap(form.rvImg.getChildAt(form.rvImg.getChildCount() - 1).findViewById(R.id.iv_view));
        // The permission note dialog appears unless the "camera" preference is false; it defaults
        // to true.
        if (SPUtils.getInstance().getBoolean("camera", true)) {
            tap(dialog(release, IllustrateDialog.class).requireView().findViewById(R.id.tv_auth));
        }
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        // Returns one new photo path under "select_result", as the image picker would.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(photo()))));
    }

    private static Intent nextIntent() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", i);
        return i;
    }

    /** The dialog fragment of type cls that host shows. */
    private static <D extends Fragment> D dialog(Fragment host, Class<D> cls) {
        // Dialog fragments are shown through the host's child fragment manager, so that is where
        // they are searched for.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** On the open time picker, picks hour:minute on the day after its first one; returns the pick as shown. */
    private static String pickNextDay(int hour, int minute) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = all(picker.getWindow().getDecorView(), NumberPicker.class);
        // Day wheel index 1 is the picker's second day.
        turn(wheels.get(0), 1);
        turn(wheels.get(1), hour);
        turn(wheels.get(2), minute);
        tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        // Builds the text as the field shows it, for example hour 0 and minute 30 gives "<day>
        // 00:30".
        return String.format(Locale.ROOT, "%s %02d:%02d", wheels.get(0).getDisplayedValues()[1], hour, minute);
    }

    /** Opens the one-column picker behind v and picks option i. */
    private static void pick(View v, int i) {
        tap(v);
        // The option list is an alert dialog, and the item is clicked through its shadow;
        // advance(0) then runs the resulting updates.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
        advance(0);
    }

    /** The newest order employer published, once the server holds it. */
    private static backend.Model.Order orderOf(backend.Model.User employer) {
        // The server writes orders from its own thread, so each read locks on it.
        waitUntil("the order", () -> {
            synchronized (server) {
                return server.orders.values().stream().anyMatch(o -> o.employerId == employer.id);
            }
        });
        synchronized (server) {
            // Takes the last of this employer's orders in the map's iteration order.
            return server.orders.values().stream().filter(o -> o.employerId == employer.id).reduce((a, b) -> b).get();
        }
    }

    /** Enters text key by key, through the field's input filters. */
    private static void type(TextView field, String text) {
        for (char c : text.toCharArray()) {
            // Appending one character at a time runs the field's input filters on each key, which
            // setText with the whole string would not.
            field.append(String.valueOf(c));
        }
    }

    /** A small picture in the app's files, as the picker lists them. */
    private static String photo() throws Exception {
        // nanoTime keeps file names distinct across calls; the file is an 8x8 PNG.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "site" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    /** The app from its launcher to home as on a later start, the device at People's Square. */
    private static HomeActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance().put(ConstValues.ISFIRST, true);
        SPUtils.getInstance().put("Illustrate", true);
        // Location permissions and a last known GPS fix at 31.23, 121.47 are set up before the app
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setLocationEnabled(true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Three seconds of clock let the launcher screen hand over to home.
        advance(3000);
        HomeActivity home = (HomeActivity) next();
        Address a = new Address(Locale.CHINA);
        a.setAdminArea("上海市");
        a.setLocality("上海市");
        a.setSubLocality("黄浦区");
        a.setAddressLine(0, "上海市黄浦区人民大道");
        // Tab 0's geocoder must return the Shanghai address before the location update below,
        // which is what the city shown on the tab comes from.
        shadowOf((Geocoder) ReflectionHelpers.getField(home.getSupportFragmentManager().findFragmentByTag("0"), "geocoder")).setFromLocation(List.of(a));
        shadowOf(lm).simulateLocation(here);
        View tab0 = home.getSupportFragmentManager().findFragmentByTag("0").requireView();
        waitUntil("the city", () -> shows(tab0, "上海市"));
        return home;
    }

    /** Types keyword into the address search and taps result row. */
    private static void search(Activity searchScreen, String keyword, int row) {
        View root = fragment(searchScreen).requireView();
        ((TextView) root.findViewById(R.id.editText)).setText(keyword);
        ListView list = root.findViewById(R.id.listView);
        // Exactly five results mark the search as answered.
        waitUntil("search results", () -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        // Clicks result row with no item view, passing the row as both position and id; the search
        // screen then finishes.
        list.performItemClick(null, row, row);
        advance(0);
        assertTrue(searchScreen.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static <B> B binding(Object f) {
        // Activities and fragments hold their generated view binding in a field named "binding".
        return (B) ReflectionHelpers.getField(f, "binding");
    }

    private static boolean shows(View root, String text) {
        try {
            // withText throws AssertionError when no view shows the text, and that throw is what
            // makes this return false.
            withText(root, text);
            return true;
        } catch (AssertionError notYet) {
            return false;
        }
    }
}
