package com.pelvovio.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.page.home.dialog.IllustrateDialog;
import com.pelvovio.workers.page.receiving_orders.open_receicve.OpenReceiveFragment;
import com.pelvovio.workers.page.receiving_orders.receiving_orders_index.ReceivingOrdersFragment;
import com.pelvovio.workers.page.receiving_orders.receiving_orders_list.ReceivingOrdersListFragment;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import me.goldze.mvvmhabit.utils.SPUtils;

/** Worker jobs J31–J40: from the app's start against the backend stand-in. */
public class WorkerJobsTest extends AppTest {

    @Test
    public void j31_openOrderTaking() throws IOException {
        backend.Model.User me = signUp("13900000031", true);
        Activity home = home(39.9, 116.4);
        click(home, "接单干活");
        Fragment tab = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("1");
        assertTrue(tab instanceof ReceivingOrdersFragment);

        click(tab.getView(), "点击上传全身照");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        tap(dialog(tab.getChildFragmentManager(), IllustrateDialog.class).getView().findViewById(R.id.tv_auth));
        pick(home, png("me.png", 60, 120));
        waitUntil("the photo upload", () -> "上传成功".equals(toast()));

        click(tab.getView(), "确认");
        assertEquals("请勾选确认", toast());
        click(tab.getView(), "我确认所上传的照片为本人真实照片");
        click(tab.getView(), "确认");
        waitUntil("the review state", () -> text(tab.getView(), R.id.tv_auth_title).equals("审核通过"));
        assertEquals("PASS", me.fullBodyPhotoStatus);

        click(tab.getView(), "下一步");
        Activity open = next();
        assertTrue(fragment(open) instanceof OpenReceiveFragment);
        View form = fragment(open).getView();
        ((TextView) find(form, "请输入您的身高(cm)")).setText("175");
        ((TextView) find(form, "请输入您的体重(kg)")).setText("70");
        ((TextView) form.findViewById(R.id.et_input)).setText("干活麻利");
        click(form, "立即开通");
        assertEquals("请选择工种", toast());
        click(form, "工种");
        Activity works = next();
        waitUntil("the work types", () -> find(works.getWindow().getDecorView(), "装卸工") != null);
        click(works, "装卸工");
        click(works, "搬家工");
        click(works, "完成");
        click(form, "立即开通");
        waitUntil("the switch to a worker", () -> "ALL".equals(me.type));
        assertEquals(List.of(11, 12), me.workIds);
        assertEquals("175", me.height);
        Activity newHome = next();
        click(newHome, "接单干活");
        assertTrue(((FragmentActivity) newHome).getSupportFragmentManager().findFragmentByTag("1") instanceof ReceivingOrdersListFragment);
    }

    // ---- helpers ----

    /** The app from its launcher to home, the guide and tab 0's first-start dialogs behind it, at the given device position. */
    private static Activity home(double lat, double lon) {
        Application app = RuntimeEnvironment.getApplication();
        UserInfoUtil.setIsFirst(true);
        SPUtils.getInstance().put("Illustrate", true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        advance(3000);
        Activity home = next();
        assertTrue(home instanceof HomeActivity);
        return home;
    }

    /** The shown view whose text (or hint) is text, or null. */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && (text.contentEquals(((TextView) v).getText()) || text.contentEquals(String.valueOf(((TextView) v).getHint())))) {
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

    /** Taps the shown text, through the nearest view that takes clicks. */
    private static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    private static void click(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> T dialog(FragmentManager fm, Class<T> type) {
        advance(0);
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** A w x h PNG in the app's files. */
    private static String png(String name, int w, int h) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", f);
        return f.getAbsolutePath();
    }

    /** Answers the image picker that host started with the given files. */
    private static void pick(Activity host, String... paths) {
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(paths))));
    }

    private static ApiService api() {
        return RetrofitClient.getInstance().create(ApiService.class);
    }
}
