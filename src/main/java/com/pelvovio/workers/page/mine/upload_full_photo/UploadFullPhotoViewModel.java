/*
 * Drives the full-body photo screen: the user picks and uploads an image, ticks a confirmation,
 * then submits the uploaded attachment for review. On create it shows any photo already in the
 * user info, requests the current review status, and sets whether the image or the upload prompt
 * is visible. toUploadClick passes two IntentUtil checks and a review check before asking the
 * fragment to open the picker. uploadFiles stores the returned attachment, and fullBodyUpload
 * sends it, refreshes the user info and closes the screen. The fragment must fill activity,
 * fragmentManager and binding, which the commands and callbacks use directly.
 */
package com.pelvovio.workers.page.mine.upload_full_photo;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentUploadFullPhotoBinding;
import com.pelvovio.workers.entity.AttachmentsEntity;
import com.pelvovio.workers.entity.CustomerLikeEntity;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.IntentUtil;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import java.io.File;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadFullPhotoViewModel extends ToolbarViewModel {

    public Activity activity;
    public FragmentManager fragmentManager;
    public FragmentUploadFullPhotoBinding binding;
    //弹窗事件
    public SingleLiveEvent<String> openDialogLiveData = new SingleLiveEvent<>();
    public ObservableField<String> imageUrl = new ObservableField<>("");
    /**
     * Set only by a successful uploadFiles; a photo shown from stored user info leaves it null, so
     * fullBodyUpload refuses until a fresh upload.
     */
    public AttachmentsEntity entity;

    /**
     * The two fields are always opposite: isUplaod shows the image and hides the upload prompt
     * once imageUrl is non-empty, and does the reverse when it is empty.
     */
    public ObservableInt showImage = new ObservableInt(View.GONE);
    public ObservableInt showUpdate = new ObservableInt(View.VISIBLE);

    //选中
    private boolean isChecked = false;

    public BindingCommand toCheckClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isChecked = !isChecked;
            if (isChecked) {
                binding.ivCheck.setImageResource(R.mipmap.icon_check);
            } else {
                binding.ivCheck.setImageResource(R.mipmap.icon_check_nor);
            }
        }
    });

    public BindingCommand toUploadClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The picker opens only if both IntentUtil checks return true and the photo is not
            // waiting for review.
            if (!new IntentUtil(UploadFullPhotoViewModel.this).openLoginView()) {
                return;
            }
            if (!new IntentUtil(UploadFullPhotoViewModel.this).showRealNameAuthDialog(fragmentManager)) {
                return;
            }
            // fullBodyPhotoStatus starts empty and is filled asynchronously by getCustomerLike, so
            // a tap before that reply arrives is not blocked here.
            if (fullBodyPhotoStatus.equals("WAIT_AUDIT")) {
                return;
            }
            // The fragment's observer ignores the value; setting it only fires the event once.
            openDialogLiveData.setValue("1");
        }
    });

    public BindingCommand toUploadFullClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            fullBodyUpload();
        }
    });


    public UploadFullPhotoViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //默认初始化
        setTitleText("个人全身照");
        // Only the first stored full-body shot is shown; a null or empty list leaves imageUrl
        // empty, which isUplaod turns into the upload prompt.
        if (UserInfoUtil.userInfo.get().getFullBodyShot() != null && !UserInfoUtil.userInfo.get().getFullBodyShot().isEmpty()) {
            imageUrl.set(UserInfoUtil.userInfo.get().getFullBodyShot().get(0).getUrl());
        } else {
            imageUrl.set("");
        }
        getCustomerLike();
        isUplaod();
    }

    /**
     * Keeps the two visibility fields in step with imageUrl, so it is called after each change to
     * it; TextUtils.isEmpty treats null and "" alike.
     */
    public void isUplaod() {
        if (TextUtils.isEmpty(imageUrl.get())) {
            showImage.set(View.GONE);
            showUpdate.set(View.VISIBLE);
        } else {
            showImage.set(View.VISIBLE);
            showUpdate.set(View.GONE);
        }
    }

    public void uploadFiles(String filePath) {
        File file = new File(filePath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);

        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        // The multipart upload matches the avatar screen's. Here the result only updates this
        // screen, and nothing is sent for review until fullBodyUpload.
        RetrofitClient.getInstance().create(ApiService.class).uploadFiles(body, "SUGGESTION")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<AttachmentsEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialog("上传中...");
                    }

                    @Override
                    public void onResult(AttachmentsEntity entity) {
                        ToastUtils.showShort("上传成功");
                        imageUrl.set(entity.getUrl());
                        // Qualified with the outer class because the callback parameter has the
                        // same name and would otherwise shadow the field.
                        UploadFullPhotoViewModel.this.entity = entity;
                        isUplaod();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    /**
     * Holds the review status string from getCustomerLike; "WAIT_AUDIT" blocks both opening the
     * picker and submitting.
     */
    private String fullBodyPhotoStatus = "";

    /**
     * 提交全身照
     */
    public void fullBodyUpload() {
        if (fullBodyPhotoStatus.equals("WAIT_AUDIT")) {
            return;
        }
        // After the silent review check, each check stops at the first failure with its own toast.
        // For example, a photo loaded from user info but never re-uploaded passes the empty-URL
        // and tick checks and stops at entity == null.
        if (TextUtils.isEmpty(imageUrl.get())) {
            ToastUtils.showShort("请先上传全身照");
            return;
        }

        if (!isChecked) {
            ToastUtils.showShort("请勾选确认");
            return;
        }

        if (entity == null) {
            ToastUtils.showShort("请从新上传全身照");
            return;
        }
        // The whole attachment returned by uploadFiles is sent as the request; on success the user
        // info is refreshed and the screen closes.
        RetrofitClient.getInstance().create(ApiService.class).fullBodyUpload(entity)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object entity) {
                        UserInfoUtil.updateUserInfo();
                        finish();
                    }
                });
    }

    public void getCustomerLike() {
        // The user id is read from UserInfoUtil when the call is made. The reply sets the status
        // field, the title, the description text and the submit colour.
        RetrofitClient.getInstance().create(ApiService.class).getCustomerLike(UserInfoUtil.getUserInfo().getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<CustomerLikeEntity>() {
                    @Override
                    public void onResult(CustomerLikeEntity entity) {
                        fullBodyPhotoStatus = entity.getFullBodyPhotoStatus();

                        binding.tvAuthTitle.setText(getAuthTitle(entity.getFullBodyPhotoStatus()));
                        String text;
                        // While the photo is under review, the submit area gets the lighter colour
                        // and a fixed message. Any other status shows the server's description, or
                        // empty text when that is null.
                        if (entity.getFullBodyPhotoStatus().equals("WAIT_AUDIT")) {
                            binding.slSubmit.setLayoutBackground(activity.getResources().getColor(R.color.c_3DBFA461));
                            text = "您的全身照正在进行人工审核，我们将会在3个作日内完成审核。";
                        } else {
                            text = entity.getFullBodyPhotoDes() == null ? "" : entity.getFullBodyPhotoDes();
                            binding.slSubmit.setLayoutBackground(activity.getResources().getColor(R.color.c_BFA461));
                        }
                        binding.tvAuthStatus.setText(text);
                    }
                });
    }

    /**
     * Maps the three known status strings to display titles; any other value, such as the empty
     * initial status, yields an empty title.
     */
    private String getAuthTitle(String status) {
        String text = "";
        switch (status) {
            case "WAIT_AUDIT": //待审核
                text = "审核中";
                break;
            case "PASS": //审核通过
                text = "审核通过";
                break;
            case "NOT_PASS": //审核失败
                text = "审核未通过";
                break;
        }
        return text;
    }
}
