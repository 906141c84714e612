/*
 * Saves the drawn signature to a local file and uploads it in two chained requests: a multipart
 * file upload tagged CUSTOMER_SIGN, then a second call that registers the returned attachment
 * record. The screen must inject binding and activity before use, and the url field carries the
 * saved path across the runtime permission prompt. One progress dialog spans both requests, so the
 * first observer leaves it open when it forwards a result and the second observer closes it. On
 * success the screen finishes, user info is refreshed and the attachment url is posted on RxBus.
 */
package com.pelvovio.workers.page.receiving_orders.signature;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentSignatureBinding;
import com.pelvovio.workers.entity.AttachmentsEntity;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SignatureViewModel extends ToolbarViewModel {

    /**
     * Path of the most recently saved drawing. saveClick sets it, and the screen reads it again
     * after a permission grant.
     */
    public String url = "";
    public Activity activity;

    public FragmentSignatureBinding binding;

    public SignatureViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand saveClick = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            // Runtime permissions apply only from API 23 up. Below that, the storage permission is
            // granted at install time, so the drawing is saved and uploaded directly.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(Utils.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    url = binding.linePathView.save(activity);
                    showDialog("上传中...");
                    uploadFiles(url);
                } else {
                    // The drawing is saved before the permission prompt so that the screen's
                    // result handler can upload this path once access is granted.
                    url = binding.linePathView.save(activity);
                    activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            } else {
                url = binding.linePathView.save(activity);
                showDialog("上传中...");
                uploadFiles(url);
            }

        }
    });
    public BindingCommand cleanClick = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            binding.linePathView.clear();
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("电子签名");
    }

    public void uploadFiles(String url) {
        // The path comes from the drawing view's save call. The file is sent as a single form part
        // named file, with a generic image media type.
        File file = new File(url);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        RetrofitClient.getInstance().create(ApiService.class).uploadFiles(body, "CUSTOMER_SIGN")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<AttachmentsEntity>() {
                    // Records whether a result was handed to signatureUpload, which from then on
                    // owns the progress dialog.
                    private boolean forwarded;

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onResult(AttachmentsEntity data) {
                        forwarded = true;
                        signatureUpload(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The dialog is closed only when no result was forwarded; otherwise it
                        // must stay open while the second request runs.
                        if (!forwarded) {
                            dismissDialog();
                        }
                    }
                });
    }

    private void signatureUpload(AttachmentsEntity attachmentsEntity) {
        // Copies each attachment field from the first response into a plain map, which becomes the
        // body of the second request.
        Map<String, Object> map = new HashMap<>();
        map.put("createBy", attachmentsEntity.getCreateBy());
        map.put("createTime", attachmentsEntity.getCreateTime());
        map.put("id", attachmentsEntity.getId());
        map.put("name", attachmentsEntity.getName());
        map.put("oldName", attachmentsEntity.getOldName());
        map.put("type", attachmentsEntity.getType());
        map.put("url", attachmentsEntity.getUrl());
        RetrofitClient.getInstance().create(ApiService.class).signatureUpload(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<AttachmentsEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onResult(AttachmentsEntity data) {
                        // finish() runs first. The bus event then carries the url from the first
                        // upload's response, not from this response's data.
                        finish();
                        UserInfoUtil.updateUserInfo();
                        // Exceptions thrown while posting the event are caught and ignored here,
                        // so they never reach this observer's error path.
                        try {
                            RxBus.getDefault().post(new EvenBusEntity<>(BusType.signature, attachmentsEntity.getUrl()));
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure in either request leaves the dialog closed, since each
                        // observer dismisses it in onError.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // After a successful upload the dialog closes here, once the second request completes.
                        dismissDialog();
                    }
                });
    }

}
