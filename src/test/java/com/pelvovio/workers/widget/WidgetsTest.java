package com.pelvovio.workers.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovio.workers.utils.ConstValues;
import com.pelvovio.workers.utils.RetrofitClient;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.SPUtils;
import okhttp3.ResponseBody;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WidgetsTest {

    interface Probe {
        @GET("probe")
        Observable<ResponseBody> probe();
    }

    @Test
    public void retrofitClientUsesTheSettingAndSendsTheSavedToken() throws Exception {
        AtomicReference<String> auth = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/probe", exchange -> {
            auth.set(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = "{}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("workers.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            System.setProperty("workers.wsBase", "ws://127.0.0.1:9");
            SPUtils.getInstance().put(ConstValues.TOKEN, "t0k");
            RetrofitClient.getInstance().create(Probe.class).probe().blockingFirst();
            assertEquals("Bearer t0k", auth.get());
            assertEquals("ws://127.0.0.1:9", RetrofitClient.baseWs);
            assertEquals(RetrofitClient.getInstance(), RetrofitClient.instance);
        } finally {
            System.clearProperty("workers.baseUrl");
            System.clearProperty("workers.wsBase");
            server.stop(0);
        }
    }

    static class Adapter extends BaseRecyclerAdapter<String> {
        Adapter(Activity activity) {
            super(activity, 0);
        }

        @Override
        public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SwipeItemLayout row = new SwipeItemLayout(context, null);
            TextView content = new TextView(context);
            content.setId(1);
            row.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            TextView delete = new TextView(context);
            delete.setId(2);
            row.addView(delete, new ViewGroup.LayoutParams(150, ViewGroup.LayoutParams.MATCH_PARENT));
            return new BaseRecyclerHolder(row);
        }

        @Override
        public void convert(BaseRecyclerHolder holder, int position) {
            TextView content = holder.getView(1);
            content.setText(items.get(position));
        }
    }

    @Test
    public void swipingARowLeftRevealsItsMenu() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        Adapter adapter = new Adapter(activity);
        rv.setAdapter(adapter);
        rv.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(activity));
        activity.setContentView(rv, new FrameLayout.LayoutParams(600, 800));
        List<String> data = new ArrayList<>(Arrays.asList("a", "b"));
        adapter.setData(data);
        rv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 600, 800);
        SwipeItemLayout row = (SwipeItemLayout) rv.getChildAt(0);
        assertEquals(100, row.getHeight());
        assertEquals("a", ((TextView) row.findViewById(1)).getText().toString());

        long t = 0;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 50, 0));
        for (int x = 480; x >= 300; x -= 20) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, x, 50, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 300, 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(150, row.getScrollX());

        adapter.remove(0);
        assertEquals(Arrays.asList("b"), data);
    }

    @Test
    public void timeSelectorHandsBackTheClampedPick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<String> picked = new AtomicReference<>();
        TimeSelector selector = new TimeSelector(activity, picked::set,
                "2025/03/01 15:30", "2030/01/01 23:59", "2025/03/01 15:30", "15:30", "23:59");
        selector.setMode(TimeSelector.MODE.YMDHM);
        selector.setIsLoop(false);
        selector.show();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2025-03-01 15:30", picked.get());
    }

    @Test
    public void linePathViewSavesADrawing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinePathView view = new LinePathView(activity, null);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 100);
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 150, 80, 0));
        File file = new File(view.save(activity));
        assertTrue(file.length() > 0);
        assertTrue(file.getName().endsWith(".png"));
    }
}
