/*
 * Runs the screen where a user uploads a full-body photo, submits it for review and, once it
 * passes, moves on. The upload button passes login and real-name checks, then emits
 * openDialogLiveData so the fragment opens the picker. The chosen path returns through
 * uploadFiles, which stores the server's attachment in entity and its url in imageUrl. The confirm
 * button submits that entity through fullBodyUpload, and getCustomerLike then refetches the review
 * status. That status, kept in fullBodyPhotoStatus, gates both buttons and sets the title, notice
 * and button label on the binding; a bus event of type tba2 also triggers a refetch.
 */
package com.pelvovio.workers.page.receiving_orders.receiving_orders_index;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentReceivingOrdersBinding;
import com.pelvovio.workers.entity.AttachmentsEntity;
import com.pelvovio.workers.entity.CustomerLikeEntity;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.page.receiving_orders.open_receicve.OpenReceiveFragment;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.IntentUtil;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * <pre>
 *         desc  :      接单界面
 * </pre>
 */
public class ReceivingOrdersViewModel extends ToolbarViewModel {
    /**
     * These three fields are filled by the fragment in initData, not by this class.
     */
    public Activity activity;
    public FragmentReceivingOrdersBinding binding;
    public FragmentManager fragmentManager;
    /**
     * A one-shot event whose only job is to make the fragment open the picker; its value carries
     * no meaning.
     */
    public SingleLiveEvent<String> openDialogLiveData = new SingleLiveEvent<>();
    /**
     * An empty string means no photo is shown; isUplaod derives the two visibility fields from it.
     */
    public ObservableField<String> imageUrl = new ObservableField<>("");
    /**
     * showImage and showUpdate are always set as a pair by isUplaod, one VISIBLE and the other
     * GONE.
     */
    public ObservableInt showImage = new ObservableInt(View.GONE);
    public ObservableInt showUpdate = new ObservableInt(View.VISIBLE);
    //已上传的全身照
    public AttachmentsEntity entity;
    /**
     * Starts false, so the user must tap the check box once before the confirm button submits
     * anything.
     */
    private boolean isChecked = false;
    //勾选
    public BindingCommand toCheckClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the flag first, then shows the icon that matches its new value.
            isChecked = !isChecked;
            if (isChecked) {
                binding.ivCheck.setImageResource(R.mipmap.icon_check);
            } else {
                binding.ivCheck.setImageResource(R.mipmap.icon_check_nor);
            }
        }
    });
    /**
     * The checks run in order and stop at the first failure. An empty status, before the first
     * fetch, or NOT_PASS falls through to the local checks.
     */
    public BindingCommand toOpenClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //判断登陆
            if (!new IntentUtil(ReceivingOrdersViewModel.this).openLoginView()) return;
            //判断实名认证
            if (!new IntentUtil(ReceivingOrdersViewModel.this).showRealNameAuthDialog(fragmentManager)) return;
            //等待审核时不处理,审核通过时进入下一步
            if (fullBodyPhotoStatus.equals("WAIT_AUDIT")) return;
            if (fullBodyPhotoStatus.equals("PASS")) {
                startContainerActivity(OpenReceiveFragment.class.getCanonicalName());
                return;
            }
            if (TextUtils.isEmpty(imageUrl.get())) {
                ToastUtils.showShort("请先上传全身照");
                return;
            }
            if (!isChecked) {
                ToastUtils.showShort("请勾选确认");
                return;
            }
            // imageUrl can already hold the stored photo from onCreate while entity is only set by
            // a fresh upload, so a user with just a stored photo lands here and must upload again.
            if (entity == null) {
                ToastUtils.showShort("请从新上传全身照");
                return;
            }
            fullBodyUpload();
        }
    });
    /**
     * Uploading is blocked while a photo is under review or has passed; any other status,
     * including an empty one, opens the picker.
     */
    public BindingCommand toUploadClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //判断登陆
            if (!new IntentUtil(ReceivingOrdersViewModel.this).openLoginView()) return;
            //判断实名认证
            if (!new IntentUtil(ReceivingOrdersViewModel.this).showRealNameAuthDialog(fragmentManager)) return;
            if (fullBodyPhotoStatus.equals("WAIT_AUDIT")) return;
            if (fullBodyPhotoStatus.equals("PASS")) return;
            openDialogLiveData.setValue("1");
        }
    });

    public ReceivingOrdersViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setLeftIconVisible(View.INVISIBLE);
        setTitleText("开通接单");
        // Shows the first stored full-body shot if the user info has one; a null or empty list
        // leaves the image empty.
        if (UserInfoUtil.userInfo.get().getFullBodyShot() == null || UserInfoUtil.userInfo.get().getFullBodyShot().isEmpty()) {
            imageUrl.set("");
        } else {
            imageUrl.set(UserInfoUtil.userInfo.get().getFullBodyShot().get(0).getUrl());
        }
        // The status fetch is asynchronous, so isUplaod runs on the url set above, not on the
        // fetched status.
        getCustomerLike();
        isUplaod();
    }

    public void isUplaod() {
        if (TextUtils.isEmpty(imageUrl.get())) {
            showImage.set(View.GONE);
            showUpdate.set(View.VISIBLE);
        } else {
            showImage.set(View.VISIBLE);
            showUpdate.set(View.GONE);
        }
    }

    /**
     * 上传图片
     */
    public void uploadFiles(String url) {
        // Wraps the picked file as one multipart form part named "file" with an image media type.
        File file = new File(url);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        RetrofitClient.getInstance().create(ApiService.class)
                .uploadFiles(body, "SUGGESTION")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成网络请求错误的异常转换
                .subscribe(new ApiDisposableObserver<AttachmentsEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress dialog opens when the request starts and closes in onError
                        // or onComplete.
                        showDialog("上传中...");
                    }

                    @Override
                    public void onResult(AttachmentsEntity entity) {
                        ToastUtils.showShort("上传成功");
                        // This is the only place entity is set, which is what makes the confirm
                        // button's null check pass.
                        ReceivingOrdersViewModel.this.entity = entity;
                        imageUrl.set(entity.getUrl());
                        // With a non-empty url this switches the screen from the upload prompt to
                        // the image.
                        isUplaod();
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

    // 上传图片
    public void fullBodyUpload() {
        // Sends the entity from the last successful uploadFiles call.
        showDialog("照片上传中...");
        RetrofitClient.getInstance().create(ApiService.class).fullBodyUpload(entity)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成网络请求错误的异常转换
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object o) {
                        // After a successful submit, the user info is refreshed and the status is
                        // refetched, so the title and button change to the review state.
                        UserInfoUtil.updateUserInfo();
                        getCustomerLike();
                        dismissDialog();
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

    /**
     * Starts empty, so neither the WAIT_AUDIT nor the PASS check in the buttons matches until the
     * first fetch returns.
     */
    private String fullBodyPhotoStatus = "";

    /**
     * 查询全身照审核状态
     */
    public void getCustomerLike() {
        RetrofitClient.getInstance().create(ApiService.class).getCustomerLike(UserInfoUtil.getUserInfo().getId())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成网络请求错误的异常转换
                .subscribe(new ApiDisposableObserver<CustomerLikeEntity>() {
                    @Override
                    public void onResult(CustomerLikeEntity entity) {
                        // Stores the status for the buttons before the binding is updated.
                        fullBodyPhotoStatus = entity.getFullBodyPhotoStatus();
                        binding.tvAuthTitle.setText(getAuthTitle(entity.getFullBodyPhotoStatus()));
                        String status;
                        // Under review, the submit button gets the lighter background and a fixed
                        // notice. Any other status uses the full color and the server's
                        // description, or an empty string when it is null.
                        if (entity.getFullBodyPhotoStatus().equals("WAIT_AUDIT")) {
                            binding.slSubmit.setLayoutBackground(activity.getResources().getColor(R.color.c_3DBFA461));
                            status = "您的全身照正在进行人工审核，我们将会在3个作日内完成审核。";
                        } else {
                            status = entity.getFullBodyPhotoDes() == null ? "" : entity.getFullBodyPhotoDes();
                            binding.slSubmit.setLayoutBackground(activity.getResources().getColor(R.color.c_BFA461));
                        }
                        binding.tvAuthStatus.setText(status);
                        // The label matches toOpenClick: under PASS the button moves on to the
                        // next screen instead of submitting.
                        if (entity.getFullBodyPhotoStatus().equals("PASS")) {
                            binding.tvSubmit.setText("下一步");
                        } else {
                            binding.tvSubmit.setText("确认");
                        }
                    }
                });
    }

    /**
     * Any status other than the three known values gives an empty title.
     */
    private String getAuthTitle(String status) {
        switch (status) {
            case "PASS":
                return "审核通过";
            case "WAIT_AUDIT":
                return "审核中";
            case "NOT_PASS":
                return "审核未通过";
        }
        return "";
    }

    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The disposable is kept so removeRxBus can detach this exact subscription.
        RxSubscriptions.add(mSubscription = RxBus.getDefault().toObservable(EvenBusEntity.class)
                .subscribe(new Consumer<EvenBusEntity>() {
                    @Override
                    public void accept(EvenBusEntity evenBusEntity) throws Exception {
                        // Only tba2 events trigger a refetch; all other bus events are ignored.
                        if (evenBusEntity.getType() == BusType.tba2) {
                            getCustomerLike();
                        }
                    }
                }));
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
