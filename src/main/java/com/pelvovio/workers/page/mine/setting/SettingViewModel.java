/*
 * Backs the settings screen with click commands for account security, the filing web page, the
 * dialer, logout, account cancellation and the app upgrade flow. The fragment must fill activity,
 * binding and fragmentManager before initData or any command runs, since they are used directly.
 * initData fetches the server's Android version and stores it in entity. uploadClick later reads
 * entity to choose between an upgrade download and a plain confirmation. Versions are compared by
 * removing the dots from a version name and parsing the rest as an integer.
 */
package com.pelvovio.workers.page.mine.setting;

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
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.app.Constants;
import com.pelvovio.workers.databinding.FragmentSettingBinding;
import com.pelvovio.workers.entity.AgreementEntity;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.VersionEntity;
import com.pelvovio.workers.page.dispatch.dispatch_index.DispatchViewModel;
import com.pelvovio.workers.page.home.dialog.IllustrateDialog;
import com.pelvovio.workers.page.home.dialog.UpgradeDialog;
import com.pelvovio.workers.page.mine.setting.account_security.AccountSecurityFragment;
import com.pelvovio.workers.page.webview.WebViewFragment;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import io.reactivex.functions.Consumer;

import java.io.File;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.ResponseBody;

public class SettingViewModel extends ToolbarViewModel {

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    public Activity activity;
    /**
     * Set to the most recently created instance in onCreate, giving static access to the view
     * model.
     */
    public static SettingViewModel instance;
    public FragmentSettingBinding binding;
    public FragmentManager fragmentManager;
    /**
     * Display label such as "V.1.2.3", written by getVersionCode as a side effect.
     */
    public ObservableField<String> versionCode = new ObservableField<>("");
    /**
     * Latest server version info. It stays null until initData gets an OK response with a result,
     * and uploadClick does nothing while it is null.
     */
    private VersionEntity entity;

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("设置");
        instance=this;
    }

    //账户与安全
    public BindingCommand toAccountSecurityClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AccountSecurityFragment.class.getCanonicalName());
        }
    });
    //联系客服
    public BindingCommand toContactCustomerServiceClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //检查是否获得了拨打电话权限
            Intent intent;
            String sno = "10000000000";
            String number = "tel:" + sno;
            intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(number));
            // With CALL_PHONE granted, the dialer opens at once. Otherwise the explanation dialog
            // is offered only while the stored Call flag is true (default true), and the fragment
            // clears that flag on any permission result.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                activity.startActivity(intent);
            }else {
                if (SPUtils.getInstance().getBoolean("Call",true)){
                    IllustrateDialog dialog=new IllustrateDialog("手机权限使用说明："+"用于拨打电话");
                    dialog.show(fragmentManager,"");
                    dialog.setOnClickListener(new IllustrateDialog.BtnClickListener() {
                        @Override
                        public void OnPositive() {
                            // Activity.requestPermissions exists only from API 23 (M) onward,
                            // hence the version guard.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                activity.requestPermissions(new String[]{Manifest.permission.CALL_PHONE},Constants.GET_CALL_AUTHORITY);
                            }
                        }
                    });
                }
            }
        }
    });

    public BindingCommand toFilingsClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            // Passed to WebViewFragment in the bundle under the key "entity", carrying the fixed
            // filing site URL and a type label.
            AgreementEntity entity=new AgreementEntity();
            entity.setUrl("https://beian.miit.gov.cn");
            entity.setType("备案");
            bundle.putSerializable("entity",entity);
            startContainerActivity(WebViewFragment.class.getCanonicalName(),bundle);
        }
    });

    public BindingCommand loginOutClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Logout runs in this order: close the dispatch connection if that view model exists,
            // clear the login flag and token, broadcast a login bus event with "1", then close
            // this page.
            if (DispatchViewModel.dispatchViewModel!=null){
                DispatchViewModel.dispatchViewModel.closeConnect();
            }
            UserInfoUtil.setIsLogin(false);
            UserInfoUtil.setToken("");
            RxBus.getDefault().post(new EvenBusEntity<>(BusType.login,"1"));
            finish();
        }
    });

    public BindingCommand logoffClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            LogoffDialog dialog=new LogoffDialog();
            dialog.show(fragmentManager,"");
            dialog.setOnClickListener(new LogoffDialog.BtnClickListener() {
                @Override
                public void OnPositive() {
                    // The cancellation request is sent only after the user confirms. On success it
                    // does the same teardown as loginOutClick.
                    RetrofitClient.getInstance().create(ApiService.class)
                            .logoff()
                            .compose(RxUtils.schedulersTransformer())
                            .compose(RxUtils.exceptionTransformer())
                            .subscribe(new ApiDisposableObserver() {
                                @Override
                                public void onResult(Object o) {
                                    if (DispatchViewModel.dispatchViewModel!=null){
                                        DispatchViewModel.dispatchViewModel.closeConnect();
                                    }
                                    UserInfoUtil.setIsLogin(false);
                                    UserInfoUtil.setToken("");
                                    RxBus.getDefault().post(new EvenBusEntity<>(BusType.login,"1"));
                                    finish();
                                }
                            });
                }
            });
        }
    });

    public void initData() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getVersionInfo("ANDROID")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<VersionEntity>>() {
                    @Override
                    public void accept(BaseResponse<VersionEntity> response) throws Exception {
                        // A non-OK response shows its message. An OK response without a result is
                        // ignored and leaves entity unchanged.
                        if (response.isOk()){
                            if (response.getResult() == null) {
                                return;
                            }
                            entity = response.getResult();
                            // Dots are removed before parsing. For example, server "1.2.4" gives
                            // 124 and installed "1.2.3" gives 123, so 124 > 123 shows the update
                            // marker.
                            int versionNumNet = Integer.parseInt(response.getResult().getVersionName().replace(".", ""));
                            // Called with the application context; besides returning the number,
                            // it also refreshes the versionCode label.
                            int netCode=getVersionCode(getApplication());
                            if (versionNumNet>netCode){
                                binding.tvCanUpload.setVisibility(View.VISIBLE);
                            }
                        }else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }

    public int getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        // Stays 0 if the package lookup fails, so any server version above 0 then counts as newer.
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = Integer.parseInt(info.versionName.replace(".", ""));
            versionCode.set("V." + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    public BindingCommand uploadClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Before initData has stored a version, tapping the upgrade entry does nothing.
            if (entity == null) {
                return;
            }
            int versionNumNet = Integer.parseInt(entity.getVersionName().replace(".", ""));
            // The same comparison picks both the button text ("upgrade now" or "OK") and the
            // boolean mode flag passed to the dialog.
            UpgradeDialog dialog=new UpgradeDialog(entity,versionNumNet>getVersionCode(getApplication())?"立即升级":"确定",versionNumNet>getVersionCode(getApplication()));
            dialog.show(fragmentManager,"");
            // Not cancelable, so back presses and outside touches do not close the dialog.
            dialog.setCancelable(false);
            dialog.setOnClickListener(new UpgradeDialog.BtnClickListener() {
                @Override
                public void OnPositive() {
                    // When no newer version exists, confirming only closes the dialog; otherwise
                    // control falls through to the download.
                    if (versionNumNet>getVersionCode(getApplication())){
                    }else {
                        dialog.dismiss();
                        return;
                    }
                    String url = entity.getFile();
                    String apkUrls = getApplication().getCacheDir().getPath() + "/";
                    // A timestamp file name keeps each download separate in the cache directory.
                    // paths is the full file path later handed to installApp.
                    String names = System.currentTimeMillis() + ".apk";
                    String paths=apkUrls+names;
                    DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(apkUrls, names) {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onSuccess(ResponseBody responseBody) {
                            installApp(getApplication().getApplicationContext(), paths);
                        }

                        @Override
                        public void progress(long progress, long total) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Percentage from bytes: 512 of 2048 gives 100*512/2048 = 25.
                                    // Multiplying by 100 before the long division keeps small
                                    // fractions from truncating to 0. The update is posted to the
                                    // activity's UI thread.
                                    dialog.setProcess((int) (100 * progress / total));
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
                }
            });
        }
    });

    //下载完成后自动安装
    private static void installApp(Context context, String apkUrl) {
        Log.d("Download", "installApp: StorageState = " + Environment.getExternalStorageState());
        // Install is tried only when external storage reports mounted and the downloaded file
        // exists; otherwise nothing happens.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File targetFile = new File(Uri.parse(apkUrl).getPath());
            Log.i("Download", "targetFile: " + targetFile.getPath() + "\ttargetFile = " + targetFile.getAbsolutePath() + "\ttargetFile 是否存在:" + targetFile.exists());
            if (targetFile.exists()) {
                Log.i("Download", "targetFile: ---" + targetFile.getPath());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The installer gets a content URI from the FileProvider whose authority is the
                // package name plus ".fileprovider". FLAG_GRANT_READ_URI_PERMISSION lets it read
                // that file.
                Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", targetFile);
                // NEW_TASK is needed because the context passed in is the application context, not
                // an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                context.startActivity(intent);
            }
        }
    }
}
