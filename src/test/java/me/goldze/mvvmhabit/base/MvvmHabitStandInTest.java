package me.goldze.mvvmhabit.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.TestObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import okhttp3.ResponseBody;

/** The mvvmhabit stand-in at run time, without the app (its Application and layouts are not in the build yet). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MvvmHabitStandInTest {

    public static class RecordingViewModel extends BaseViewModel<BaseModel> {
        final List<String> calls = new ArrayList<>();

        public RecordingViewModel(android.app.Application application) {
            super(application);
        }

        @Override
        public void onCreate() {
            calls.add("onCreate");
        }

        @Override
        public void onResume() {
            calls.add("onResume");
        }

        @Override
        public void onDestroy() {
            calls.add("onDestroy");
        }
    }

    public static class RecordingFragment extends Fragment {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            calls.add("result " + requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            calls.add("permissions " + requestCode);
        }
    }

    private RecordingViewModel hostedViewModel(ActivityController<AppCompatActivity> controller) {
        AppCompatActivity activity = controller.get();
        RecordingViewModel vm = new RecordingViewModel(activity.getApplication());
        new LifecycleProvider(activity, activity, null, vm);
        activity.getLifecycle().addObserver(vm);
        return vm;
    }

    @Test
    public void uiRequestsActOnTheHostAtOnceEvenWhenItIsStopped() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        RecordingViewModel vm = hostedViewModel(controller);
        controller.start().resume().pause().stop();
        AppCompatActivity activity = controller.get();

        vm.showDialog("加载中");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        vm.dismissDialog();
        vm.dismissDialog();
        assertFalse(dialog.isShowing());

        Bundle bundle = new Bundle();
        bundle.putInt("Id", 7);
        vm.startContainerActivity("a.b.SomeFragment", bundle);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("a.b.SomeFragment", started.getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals(7, started.getBundleExtra(ContainerActivity.BUNDLE).getInt("Id"));

        vm.finish();
        assertTrue(activity.isFinishing());
        assertEquals(List.of("onCreate", "onResume"), vm.calls);
    }

    @Test
    public void destroyingTheHostEndsBoundRequestsAndDetachesTheViewModel() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        RecordingViewModel vm = hostedViewModel(controller);
        controller.start().resume();
        TestObserver<Object> request = Observable.never().compose(RxUtils.bindToLifecycle(vm.getLifecycleProvider())).test();
        request.assertNotComplete();

        controller.pause().stop().destroy();
        request.assertComplete();
        assertTrue(vm.calls.contains("onDestroy"));
        assertEquals(Lifecycle.State.DESTROYED, vm.getLifecycleProvider().getLifecycle().getCurrentState());
        vm.finish();
    }

    @Test
    public void containerActivityHostsTheFragmentAndForwardsResults() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "u");
        Intent intent = ContainerActivity.intent(RuntimeEnvironment.getApplication(), RecordingFragment.class.getName(), bundle);
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class, intent).setup();
        ContainerActivity activity = controller.get();
        RecordingFragment fragment = (RecordingFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("u", fragment.requireArguments().getString("url"));

        Intent picker = new Intent("pick");
        activity.startActivityForResult(picker, 1001);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent());
        activity.onRequestPermissionsResult(100, new String[]{"android.permission.CALL_PHONE"}, new int[]{0});
        assertEquals(List.of("result 1001", "permissions 100"), fragment.calls);

        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void apiObserverHandsDataOnCodeZeroAndToastsTheMessageOtherwise() {
        Gson gson = new Gson();
        List<String> results = new ArrayList<>();
        ApiDisposableObserver<String> observer = new ApiDisposableObserver<String>() {
            @Override
            public void onResult(String s) {
                results.add(s);
            }
        };
        Observable.just(gson.fromJson("{\"code\":0,\"msg\":\"ok\",\"data\":\"x\"}", new TypeToken<BaseResponse<String>>() {}.getType()),
                gson.fromJson("{\"code\":500,\"msg\":\"余额不足\",\"data\":null}", new TypeToken<BaseResponse<String>>() {}.getType()))
                .subscribe(observer);
        assertEquals(List.of("x"), results);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        Observable.error(new IOException("refused")).compose(RxUtils.exceptionTransformer()).subscribe(new ApiDisposableObserver<String>() {
            @Override
            public void onResult(String s) {
                results.add(s);
            }
        });
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        ToastUtils.showShort(500);
        assertEquals("500", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void preferencesBusAndSubscriptions() {
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertTrue(SPUtils.getInstance().getBoolean("camera", true));
        SPUtils.getInstance().put("camera", false);
        SPUtils.getInstance().put("token", "t");
        assertFalse(SPUtils.getInstance().getBoolean("camera", true));
        SPUtils.getInstance().remove("token");
        assertEquals("", SPUtils.getInstance().getString("token"));

        List<String> got = new ArrayList<>();
        Disposable d = RxBus.getDefault().toObservable(String.class).subscribe(got::add);
        RxSubscriptions.add(d);
        RxBus.getDefault().post("a");
        RxBus.getDefault().post(1);
        RxSubscriptions.remove(d);
        RxSubscriptions.remove(null);
        RxBus.getDefault().post("b");
        assertEquals(List.of("a"), got);
        assertTrue(d.isDisposed());
    }

    @Test
    public void downloadWritesTheFileThenCallsBackOnTheMainThread() throws Exception {
        byte[] pdf = "%PDF-1.4 test".getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/f.pdf", ex -> {
            ex.sendResponseHeaders(200, pdf.length);
            ex.getResponseBody().write(pdf);
            ex.close();
        });
        server.start();
        try {
            File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl");
            List<String> calls = new ArrayList<>();
            DownLoadManager.getInstance().load("http://127.0.0.1:" + server.getAddress().getPort() + "/f.pdf",
                    new ProgressCallBack<ResponseBody>(dir.getPath() + "/", "f.pdf") {
                        @Override
                        public void onStart() {
                            calls.add("start");
                        }

                        @Override
                        public void onCompleted() {
                            calls.add("completed");
                        }

                        @Override
                        public void onSuccess(ResponseBody body) {
                            assertTrue(Looper.myLooper() == Looper.getMainLooper());
                            calls.add("success " + new File(dir, "f.pdf").length());
                        }

                        @Override
                        public void progress(long progress, long total) {
                            calls.add("progress " + progress + "/" + total);
                        }

                        @Override
                        public void onError(Throwable e) {
                            calls.add("error " + e);
                        }
                    });
            for (int i = 0; i < 100 && !calls.contains("completed"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(List.of("start", "progress 13/13", "success 13", "completed"), calls);
            assertEquals("%PDF-1.4 test", new String(Files.readAllBytes(new File(dir, "f.pdf").toPath()), StandardCharsets.UTF_8));
        } finally {
            server.stop(0);
        }
    }
}
