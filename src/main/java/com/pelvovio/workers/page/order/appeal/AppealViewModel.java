/*
 * Holds the state and submit logic of the appeal screen. On submit it checks that a type is chosen
 * and text is entered. It then either posts the appeal directly, or first uploads each picked
 * image with one request per image and posts once the last upload succeeds. The fragment fills
 * list, imageList, db and activity and calls setOrderId. The needUpload and uploaded counters and
 * uploadList tie the separate uploads to the single final post.
 */
package com.pelvovio.workers.page.order.appeal;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentAppealBinding;
import com.pelvovio.workers.entity.AppealEntity;
import com.pelvovio.workers.entity.AttachmentsEntity;
import com.pelvovio.workers.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AppealViewModel extends BaseViewModel {
    public Activity activity;
    public FragmentAppealBinding db;
    public BindingCommand toSuccClick, back;
    /**
     * Shared with the fragment's type adapter; the entry whose check flag is set decides the
     * complaint type.
     */
    public List<AppealEntity> list = new ArrayList<>();
    /**
     * Includes one trailing blank entry added by the fragment, so size 1 means no picture was
     * picked.
     */
    public List<AttachmentsEntity> imageList = new ArrayList<>();
    /**
     * Filled with the server's results in the order the uploads finish, then sent as the
     * attachments.
     */
    public List<AttachmentsEntity> uploadList = new ArrayList<>();
    private AppealViewModel viewModel;
    public ObservableField<String> content = new ObservableField<>("");
    private Integer type;
    private int orderId;
    private String userType;
    /**
     * needUpload counts started uploads and uploaded counts successful ones; the appeal is posted
     * when the two match.
     */
    private int needUpload = 0;
    private int uploaded = 0;

    public AppealViewModel(@NonNull Application application) {
        super(application);
        toSuccClick = new BindingCommand(() -> toClick());
        back = new BindingCommand(() -> finish());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        viewModel = this;
    }


    public void setOrderId(int id, String userType) {
        this.orderId = id;
        this.userType = userType;
    }

    private void toClick() {
        boolean b = false;
        // Scans every type without breaking, so if more than one were checked, the last one would
        // win.
        for (AppealEntity entity : list) {
            if (entity.isCheck()) {
                type = entity.getId();
                b = true;
            }
        }
        if (!b) {
            ToastUtils.showShort("请选择类型");
            return;
        }
        if (TextUtils.isEmpty(content.get())) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        // With only the blank entry there is nothing to upload, so the appeal goes out at once.
        if (imageList.size() <= 1) {
            okBack();
        } else {
            // Reset so that a retry after a failed upload starts counting from zero and does not
            // resend earlier results.
            needUpload = 0;
            uploaded = 0;
            uploadList.clear();
            showDialog("文件上传中...");
            for (AttachmentsEntity entity : imageList) {
                // Example: two pictures give needUpload 2 after the loop. The two successes bring
                // uploaded to 1, then 2, and only the second triggers the post.
                if (entity.getPath() != null) {
                    needUpload++;
                    uploadFiles(entity.getPath());
                }
            }
        }
    }

    /**
     * 上传文件
     */
    public void uploadFiles(String path) {
        File file = new File(path);
        RequestBody photo = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), photo)
                .build();
        RetrofitClient.getInstance().create(ApiService.class)
                .uploadFiles(body, "SUGGESTION")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<AttachmentsEntity>>() {
                    @Override
                    public void accept(BaseResponse<AttachmentsEntity> response) throws Exception {
                        if (response.isOk()) {
                            uploaded++;
                            uploadList.add(response.getResult());
                            if (uploaded == needUpload) {
                                dismissDialog();
                                okBack();
                            }
                        } else {
                            // A failed upload closes the dialog but leaves uploaded below
                            // needUpload, so the appeal is not posted until the user submits
                            // again.
                            ToastUtils.showShort(response.getMessage());
                            dismissDialog();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                        dismissDialog();
                    }
                });
    }

    public void okBack() {
        Map<String, Object> map = new HashMap<>();
        // The same size test as in toClick decides whether attachments are sent.
        if (imageList.size() > 1) {
            map.put("attachments", uploadList);
        }
        map.put("orderId", orderId);
        map.put("content", content.get());
        map.put("complaintTypeId", type);
        map.put("type", 1);
        RetrofitClient.getInstance().create(ApiService.class)
                .postAppealType(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("请等待...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<AttachmentsEntity>>() {
                    @Override
                    public void accept(BaseResponse<AttachmentsEntity> response) throws Exception {
                        // Only a successful reply closes the screen; otherwise the server's
                        // message is shown and the form stays filled.
                        if (response.isOk()) {
                            finish();
                            ToastUtils.showShort("申诉成功，平台会在72小时内与您联系。");
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                        dismissDialog();
                    }
                });
    }
}
