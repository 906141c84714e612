/*
 * Backs the personal-center screen with observable fields read through data binding (gender label,
 * work-type names, verification label, a visibility flag for extra details) and a list of chosen
 * work-type ids. The fragment must set activity and binding and then call init, which reads the
 * shared user info and fills those fields. Profile changes are sent through
 * UserInfoUtil.updateInfo from the toolbar save button, the gender picker and the avatar upload.
 * Work-type choices arrive as RxBus events and are sent with the chooseWork API call, after which
 * the user info is refreshed.
 */
package com.pelvovio.workers.page.mine.personal_center;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentManager;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentPersonalCenterBinding;
import com.pelvovio.workers.entity.AttachmentsEntity;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.UserInfoEntity;
import com.pelvovio.workers.entity.WorkEntity;
import com.pelvovio.workers.page.mine.real_name_auth.RealNameAuthFragment;
import com.pelvovio.workers.page.mine.upload_avatar.UploadAvatarFragment;
import com.pelvovio.workers.page.mine.upload_full_photo.UploadFullPhotoFragment;
import com.pelvovio.workers.page.order.dispatch.release.worktype.WorkTypeFragment;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;
import com.pelvovio.workers.widget.SingleOptionsPicker;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalCenterViewModel extends ToolbarViewModel {
    public Activity activity;
    public FragmentPersonalCenterBinding binding;
    public FragmentManager fragmentManager;
    /**
     * Starts hidden; init shows it only when the user type is exactly "ALL".
     */
    public ObservableInt showMoreInfo = new ObservableInt(View.GONE);
    public ObservableField<String> gender = new ObservableField<>("");
    public ObservableField<String> works = new ObservableField<>("");
    public ObservableField<String> isVerified = new ObservableField<>("");
    /**
     * Holds the same ObservableField object as UserInfoUtil.userInfo, so anything set on it there
     * is seen here too.
     */
    public ObservableField<UserInfoEntity> userInfo = UserInfoUtil.userInfo;
    /**
     * Kept so removeRxBus can take back the subscription made in registerRxBus.
     */
    private Disposable mSubscription;
    /**
     * Work-type ids sent on save; init replaces it with a copy of the user's ids, and each
     * work-type bus event clears and refills it.
     */
    private List<Integer> ids = new ArrayList<>();

    public PersonalCenterViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("个人中心");
        // The right-hand toolbar text becomes the save button whose taps reach rightTextOnClick.
        setRightTextVisible(View.VISIBLE);
        setRightText("保存");
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        // Checks run in order height, weight, work type; the first missing one shows its toast and
        // stops the save, while an empty intro is still allowed.
        if(binding.etHeight.getText().toString().isEmpty()){
            ToastUtils.showShort("请输入身高");
            return;
        }
        if(binding.etWeight.getText().toString().isEmpty()){
            ToastUtils.showShort("请输入体重");
            return;
        }
        if(ids.isEmpty()){
            ToastUtils.showShort("请选择工种");
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("height",binding.etHeight.getText().toString());
        map.put("weight",binding.etWeight.getText().toString());
        map.put("intro",binding.etIntro.getText().toString());
        // The map holds this same list object, which a later work-type event clears and refills in
        // place.
        map.put("workIds",ids);
        UserInfoUtil.updateInfo(map);
        // The toast appears right after updateInfo returns, since that call gives back no result
        // to check.
        ToastUtils.showShort("更新成功");
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(EvenBusEntity.class)
                .subscribe(new Consumer<EvenBusEntity>() {
                    @Override
                    public void accept(EvenBusEntity evenBusEntity) throws Exception {
                        // Joins the chosen names with commas and rebuilds ids in the same order;
                        // names A, B, C give "A,B,C", and an empty list gives "" with no ids.
                        if (evenBusEntity.getType() == BusType.words) {
                            // Unchecked cast, so events of this type must carry a List of
                            // WorkEntity or the loop fails.
                            List<WorkEntity> data = (List<WorkEntity>) evenBusEntity.getData();
                            StringBuilder sb = new StringBuilder();
                            ids.clear();
                            for (int i = 0; i < data.size(); i++) {
                                if(i != data.size() - 1) {
                                    sb.append(data.get(i).getName());
                                    sb.append(",");
                                }else{
                                    sb.append(data.get(i).getName());
                                }
                                ids.add(data.get(i).getId());
                            }
                            works.set(sb.toString());
                            Map<String,Object> map = new HashMap<>();
                            map.put("ids",ids);
                            // Sends the ids under "ids"; the request is tied to this view model's
                            // lifecycle, and only a successful result triggers
                            // UserInfoUtil.updateUserInfo.
                            RetrofitClient.getInstance().create(ApiService.class).chooseWork(map)
                                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                                    .compose(RxUtils.schedulersTransformer())
                                    .compose(RxUtils.exceptionTransformer())
                                    .subscribe(new ApiDisposableObserver<Object>() {
                                        @Override
                                        public void onResult(Object o) {
                                            UserInfoUtil.updateUserInfo();
                                        }
                                    });
                        }
                        // A successful-authentication event closes this screen.
                        if(evenBusEntity.getType() == BusType.authSucc){
                            finish();
                        }
                    }
                });
        // Registering with RxSubscriptions is what lets removeRxBus drop this subscription later.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * Expects userInfo to hold a value and binding to be set; gender and the work-name list are
     * used without null checks, so both must be present.
     */
    public void init(){
        if(userInfo.get().getType() != null && userInfo.get().getType().equals("ALL")){
            showMoreInfo.set(View.VISIBLE);
        }else {
            showMoreInfo.set(View.GONE);
        }
        // A null verified flag counts as unverified; in that branch the age on the shared user
        // info object is cleared as well.
        if(userInfo.get().getVerified() != null && userInfo.get().getVerified()){
            isVerified.set("已认证");
            binding.tvVerified.setTextColor(Color.parseColor("#BFA461"));
            binding.ivImage1.setVisibility(View.GONE);
        }else {
            isVerified.set("未认证");
            userInfo.get().setAge("");
            binding.tvVerified.setTextColor(Color.parseColor("#333333"));
            binding.ivImage1.setVisibility(View.VISIBLE);
        }

        // Maps "NA", "MALE" and "FEMALE" to display labels; any other value leaves gender as it
        // was, which is "" on first run.
        if (userInfo.get().getGender().equals("NA")) {
            gender.set("保密");
        } else if (userInfo.get().getGender().equals("MALE")) {
            gender.set("男");
        } else if (userInfo.get().getGender().equals("FEMALE")){
            gender.set("女");
        }
        // Same comma join as the bus handler, so ["A","B"] becomes "A,B".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < userInfo.get().getWorkIdsName().size(); i++) {
            if(i != userInfo.get().getWorkIdsName().size() - 1) {
                sb.append(userInfo.get().getWorkIdsName().get(i));
                sb.append(",");
            }else{
                sb.append(userInfo.get().getWorkIdsName().get(i));
            }
        }
        works.set(String.valueOf(sb));
        // Copying into a new list keeps the later clear() in the bus handler from changing the
        // user info's own list; when the ids are null the previous list stays.
        if(userInfo.get().getWorkIds() != null) ids = new ArrayList<>(userInfo.get().getWorkIds());
    }
    public BindingCommand toUploadClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(UploadAvatarFragment.class.getCanonicalName());
        }
    });
    public BindingCommand toAuthClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Boolean.TRUE.equals treats null as unverified, so the auth screen opens for both
            // false and null.
            if(!Boolean.TRUE.equals(UserInfoUtil.userInfo.get().getVerified())) {
                startContainerActivity(RealNameAuthFragment.class.getCanonicalName());
            }
        }
    });

    public BindingCommand chooseWorkClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(WorkTypeFragment.class.getCanonicalName());
        }
    });

    public BindingCommand toFullPhotoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(UploadFullPhotoFragment.class.getCanonicalName());
        }
    });

    public BindingCommand chooseGenderClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // List order sets the index the picker reports: 0 is male, 1 is female, 2 is the
            // undisclosed option, and the checks below rely on it.
            List<String> gen = new ArrayList<>();
            gen.add("男");
            gen.add("女");
            gen.add("保密");
            SingleOptionsPicker singleOptionsPicker = new SingleOptionsPicker<String>(activity, "选择性别", "女", gen, new SingleOptionsPicker.OnPickerOptionsClickListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    // Each index sends its matching server value (1 FEMALE, 0 MALE, 2 NA); only
                    // one branch can match a given index.
                    if(options1 == 1){
                        Map<String,Object> map = new HashMap<>();
                        map.put("gender","FEMALE");
                        UserInfoUtil.updateInfo(map);
                        ToastUtils.showShort("更新成功");
                    }
                    if(options1 == 0){
                        Map<String,Object> map = new HashMap<>();
                        map.put("gender","MALE");
                        UserInfoUtil.updateInfo(map);
                        ToastUtils.showShort("更新成功");
                    }
                    if(options1 == 2){
                        Map<String,Object> map = new HashMap<>();
                        map.put("gender","NA");
                        UserInfoUtil.updateInfo(map);
                        ToastUtils.showShort("更新成功");
                    }
                }
            });
            singleOptionsPicker.show();
        }
    });

    public void uploadFiles(String filePath) {
        File file = new File(filePath);
        // 构建要上传的文件
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        RetrofitClient.getInstance().create(ApiService.class).uploadFiles(requestBody, "SUGGESTION")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<AttachmentsEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress dialog opens when the request starts and closes in
                        // onComplete or onError.
                        showDialog("上传中...");
                    }

                    @Override
                    public void onResult(AttachmentsEntity attachmentsEntity) {
                        Map<String,Object> map = new HashMap<>();
                        // The URL returned by the upload is saved to the profile under the
                        // "avatar" key.
                        map.put("avatar",attachmentsEntity.getUrl());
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
