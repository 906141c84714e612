/*
 * Uploads a picked image as the user's avatar and writes the returned URL into the shared user
 * info. The fragment must set activity and fragmentManager before uploadClick runs, because the
 * picker dialog needs both. The picker result returns to the fragment, which calls uploadFiles
 * with the chosen path. uploadFiles sends a multipart request, shows a dialog while it runs, and
 * on success passes the new URL to UserInfoUtil.updateInfo.
 */
package com.pelvovio.workers.page.mine.upload_avatar;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.entity.AttachmentsEntity;
import com.pelvovio.workers.entity.UserInfoEntity;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.PickerViewUtil;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadAvatarViewModel extends ToolbarViewModel {

    /**
     * Holds a reference to the same observable as UserInfoUtil.userInfo, not a copy, so the layout
     * binds to that shared instance.
     */
    public ObservableField<UserInfoEntity> userInfo = UserInfoUtil.userInfo;

    /**
     * Both fields are filled by the fragment's initData and stay null until then, so uploadClick
     * relies on that having run.
     */
    public Activity activity;
    public FragmentManager fragmentManager;

    /**
     * 上传
     */
    public BindingCommand uploadClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // These request codes must match the ones the fragment's onActivityResult accepts;
            // changing one side without the other drops the picker result.
            PickerViewUtil.showPickerViewDialog(activity, 1, 1002, 1003, fragmentManager);
        }
    });


    public UploadAvatarViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //默认初始化
        setTitleText("上传头像");
    }

    public void uploadFiles(String filePath) {
        File file = new File(filePath);
        // The file is wrapped as it is with a generic image media type; OkHttp reads it when the
        // request body is written, not at this point.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);

        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        RetrofitClient.getInstance().create(ApiService.class).uploadFiles(body, "SUGGESTION")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<AttachmentsEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog is shown on subscribe and dismissed in onComplete or onError.
                        showDialog("上传中...");
                    }

                    @Override
                    public void onResult(AttachmentsEntity entity) {
                        // Only the avatar key is put in the map, so updateInfo receives just the
                        // new URL and no other profile fields.
                        Map<String, Object> map = new HashMap<>();
                        map.put("avatar", entity.getUrl());
                        UserInfoUtil.updateInfo(map);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }
                });
    }
}
