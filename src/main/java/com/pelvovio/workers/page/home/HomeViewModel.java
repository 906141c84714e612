/*
 * Backs HomeActivity: checks the server for a newer app version, downloads and installs the
 * update, and turns RxBus events into screen actions. HomeActivity must set activity and
 * fragmentManager before calling initData, because the upgrade dialog, permission request and
 * progress updates use them. Bus events of type auth and openReceiving are relayed through
 * single-fire live events the activity observes, while push events open a detail screen directly.
 * A downloaded APK reaches the installer only if it exists and has the same package name and
 * signing certificates as the running app.
 */
package com.pelvovio.workers.page.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.VersionEntity;
import com.pelvovio.workers.page.home.dialog.UpgradeDialog;
import com.pelvovio.workers.page.order.dispatch.receiving.DispatchFragment;
import com.pelvovio.workers.page.order.seize.SeizeDetailsFragment;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.ResponseBody;

public class HomeViewModel extends BaseViewModel {
    /**
     * Set by HomeActivity.initData; used for permission checks and requests and for posting
     * download progress to the UI thread.
     */
    public Activity activity;
    public FragmentManager fragmentManager;
    /**
     * Emits "1" on each auth bus event; HomeActivity re-runs openFace when it fires.
     */
    public SingleLiveEvent<String> entityJsonLiveData = new SingleLiveEvent<>();
    /**
     * Emits "1" on each openReceiving bus event.
     */
    public SingleLiveEvent<String> openLiveData = new SingleLiveEvent<>();
    private HomeViewModel viewModel = this;
    /**
     * Kept so removeRxBus can unregister the same subscription that registerRxBus added to
     * RxSubscriptions.
     */
    private Disposable mSubscription;

    public HomeViewModel(Application application) {
        super(application);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every EvenBusEntity posted on the bus; the three type checks are independent of
        // each other.
        mSubscription = RxBus.getDefault().toObservable(EvenBusEntity.class)
                .subscribe(new Consumer<EvenBusEntity>() {
                    @Override
                    public void accept(EvenBusEntity entity) throws Exception {
                        if (entity.getType() == BusType.auth) {
                            entityJsonLiveData.setValue("1");
                        }
                        if (entity.getType() == BusType.openReceiving) {
                            openLiveData.setValue("1");
                        }
                        if (entity.getType() == BusType.jPush) {
                            // The push payload is a JSON string whose "businessJson" field is
                            // itself a JSON string, so it is parsed twice. For example, a
                            // businessJson with id "42" and type "ALLOT_SIGN" puts 42 under "Id"
                            // and opens the dispatch screen. A non-numeric id makes parseInt throw
                            // out of accept.
                            String info = (String) entity.getData();
                            JSONObject jsonObjectInfo = JSONObject.parseObject(info);
                            String businessJson = jsonObjectInfo.getString("businessJson");
                            JSONObject jsonObject = JSONObject.parseObject(businessJson);
                            String businessId = jsonObject.getString("id");
                            String type = jsonObject.getString("type");
                            Bundle bundle = new Bundle();
                            bundle.putInt("Id", Integer.parseInt(businessId));
                            // The five listed types open the dispatch receiving screen. Any other
                            // type opens SeizeDetailsFragment, but only on API 23 and above; below
                            // that, nothing opens.
                            if ("ORDER_WAIT_CONFIRM".equals(type) || "ALLOT_STOP".equals(type) || "ALLOT_CANCEL".equals(type) || "ALLOT_SIGN".equals(type) || "AUTO_CANCEL".equals(type)){
                                startContainerActivity(DispatchFragment.class.getCanonicalName(), bundle);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                startContainerActivity(SeizeDetailsFragment.class.getCanonicalName(), bundle);
                            }
                        }

                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * Requests version info for the platform "ANDROID"; bindToLifecycle ties the request to this
     * view model's lifecycle provider.
     */
    public void initData() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getVersionInfo("ANDROID")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<VersionEntity>() {
                    @Override
                    public void onResult(VersionEntity entity) {
                        if (entity == null)
                            return;
                        // Versions are compared by dropping the dots. For example, server "2.1.0"
                        // becomes 210 and installed "2.0.9" becomes 209 through getVersionCode,
                        // and since 210 > 209 the dialog is shown.
                        int t = Integer.parseInt(entity.getVersionName().replace(".", ""));
                        if (t > getVersionCode(getApplication())) {


                            UpgradeDialog dialog = new UpgradeDialog(entity, "立即升级", true);
                            dialog.show(fragmentManager, "");
                            // setCancelable(false) keeps back presses and outside taps from
                            // dismissing the upgrade dialog.
                            dialog.setCancelable(false);
                            dialog.setOnClickListener(new UpgradeDialog.BtnClickListener() {
                                @Override
                                public void OnPositive() {
                                    // Permissions are requested only when none of the three is
                                    // granted; if any one is granted, the download starts.
                                    // Activity.requestPermissions exists only from API 23, hence
                                    // the version guard.
                                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.REQUEST_INSTALL_PACKAGES) != PackageManager.PERMISSION_GRANTED &&
                                            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES}, 10);
                                        }
                                    } else {

                                        // Resets the shown progress to 0 before the download
                                        // starts.
                                        dialog.setProcess(0);
                                        String url = entity.getFile();
                                        String saveDir = getApplication().getCacheDir().getPath() + "/";
                                        // Each download gets a fresh name of the current millis
                                        // plus ".apk" in the cache dir. The full path is built
                                        // here so onSuccess installs the same file that
                                        // ProgressCallBack writes to saveDir plus fileName.
                                        String fileName = System.currentTimeMillis() + ".apk";
                                        String path = saveDir + fileName;
                                        DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(saveDir, fileName) {
                                            @Override
                                            public void onStart() {
                                            }

                                            @Override
                                            public void onCompleted() {
                                            }

                                            @Override
                                            public void onSuccess(ResponseBody responseBody) {
                                                installApp(getApplication().getApplicationContext(), path);
                                            }

                                            @Override
                                            public void progress(long progress, long total) {
                                                // Progress may arrive off the main thread, so dialog
                                                // updates are posted to the UI thread. For example,
                                                // 512 of 2048 bytes gives 100 * 512 / 2048 = 25;
                                                // multiplying before dividing keeps integer division
                                                // from giving 0.
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        dialog.setProcess((int) (100 * progress / total));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                            }

                                        });
                                    }
                                }
                            });
                        }
                    }
                });
    }

    private void installAPK(String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            //适配安卓7.0
            Uri uri = FileProvider.getUriForFile(getApplication(), "com.pelvovio.workers", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        getApplication().startActivity(intent);
    }

    /**
     * @param file path是文件路径
     *             <p>
     *             安装应用
     */
    private static void installApp(Context context, String file) {

        Log.d("Download", "installApp: StorageState = " + Environment.getExternalStorageState());
        // Returns without installing unless external storage is in the MEDIA_MOUNTED state.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        // For a plain file path, Uri.parse followed by getPath yields the same path.
        File targetFile = new File(Uri.parse(file).getPath());
        Log.i("Download", "targetFile: " + targetFile.getPath() + "\t" + "targetFile = " + targetFile.getAbsolutePath() + "\ttargetFile 是否存在:" + targetFile.exists());
        // The installer is started only when the file exists and passes hasSameSigner; otherwise
        // the method returns without any message.
        if (targetFile.exists() && hasSameSigner(context, targetFile)) {
            Log.i("Download", "targetFile: ---" + targetFile.getPath());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // A FileProvider URI under the authority "<package>.fileprovider", plus the read
            // grant, lets the installer open a file in the app's private cache; plain file URIs
            // are rejected from API 24.
            Uri data = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", targetFile);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }

    /**
     * Returns false when the APK cannot be parsed, has no signatures, declares another package
     * name, or the app's own package lookup fails. Otherwise it returns true when both signature
     * sets are equal, ignoring their order and duplicates.
     */
    private static boolean hasSameSigner(Context context, File apk) {
        PackageManager manager = context.getPackageManager();
        PackageInfo archive = manager.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo self = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return self.signatures != null
                    && new HashSet<>(Arrays.asList(self.signatures)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds the number from versionName rather than versionCode so it matches the server
     * comparison in initData; for example, "1.3.2" gives 132. Returns 0 if the package lookup
     * fails.
     */
    public int getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            code = Integer.parseInt(manager.getPackageInfo(context.getPackageName(), 0).versionName.replace(".", ""));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * Ends the whole process with status 0 instead of the default back handling.
     */
    @Override
    public void onBackPressed() {
        Log.e("11111", "onBackPressed: ");
        System.exit(0);
    }
}
