/*
 * Drives real-name authentication in three stages. First, each ID-card side is picked through the
 * image selector, compressed and uploaded. Once both sides have URLs, the two attachments are sent
 * for recognition, which fills the name and number and then enables or clears the editable fields.
 * Finally, verifies submits the name and number; on success it updates the stored user info and
 * shows the success dialog. isFace records which side a pick belongs to, because the picked path
 * comes back through the fragment's onActivityResult rather than to the command that started it.
 */
package com.pelvovio.workers.page.mine.real_name_auth;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentManager;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.app.Constants;
import com.pelvovio.workers.databinding.FragmentRealNameAuthBinding;
import com.pelvovio.workers.entity.AttachmentsEntity;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.VerifiesEntity;
import com.pelvovio.workers.page.home.dialog.IllustrateDialog;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.ImageCompressor;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RealNameAuthViewModel extends ToolbarViewModel {
  /**
   * Set by the fragment; verifiesIdcard enables, locks and clears the name and number fields
   * through it.
   */
  public FragmentRealNameAuthBinding binding;
  /**
   * Upload results for the front and back sides. Both must be non-null before submission, and they
   * are sent as the face and back values of the recognition request.
   */
  private AttachmentsEntity faceAttachments;
  private AttachmentsEntity backAttachments;
  public Activity activity;
  /**
   * Set by the fragment and used to show the permission explanation dialog and the success dialog.
   */
  public FragmentManager fragmentManager;
  //是否是头像  false是背面
  public boolean isFace;
  /**
   * Each starts VISIBLE and is switched to GONE once its side has uploaded.
   */
  public ObservableInt showFaceImage = new ObservableInt(View.VISIBLE);
  public ObservableInt showBackImage = new ObservableInt(View.VISIBLE);
  /**
   * Each becomes non-empty once its side uploads; recognition starts when both are non-empty.
   */
  public ObservableField<String> faceUrl = new ObservableField<>("");
  public ObservableField<String> backUrl = new ObservableField<>("");
  /**
   * Filled from recognition results, checked for non-empty before submission, and sent as name and
   * certNumber.
   */
  public ObservableField<String> name = new ObservableField<>("");
  public ObservableField<String> num = new ObservableField<>("");

  public void initToolbar() {
    //初始化标题
    setTitleText("实名认证");
  }

  public RealNameAuthViewModel(@NonNull Application application) {
    super(application);
  }

  //上传头像
  public BindingCommand uploadFaceClickCommand = new BindingCommand<>(new BindingAction() {
    @Override
    public void call() {
      // Marks the front side, so the upload result that arrives later through onActivityResult is
      // stored as the face attachment.
      isFace = true;
      // The camera preference defaults to true, so the permission explanation dialog appears until
      // the user confirms it once. The flag is cleared only in the confirm callback; after that,
      // later picks open the selector directly.
      if (SPUtils.getInstance().getBoolean("camera", true)) {
        IllustrateDialog illustrateDialog = new IllustrateDialog("相册及储存权限使用说明：用于选择相片使用");
        illustrateDialog.show(fragmentManager, "");
        illustrateDialog.setOnClickListener(new IllustrateDialog.BtnClickListener() {
          @Override
          public void OnPositive() {
            SPUtils.getInstance().put("camera", false);
            // Request code 1001 is what the fragment's onActivityResult matches to route the
            // picked path into uploadFiles.
            ImageSelector.builder()
                    .useCamera(true) // 设置是否使用拍照
                    .setSingle(false)  //设置是否单选
                    .canPreview(true) //是否可以预览图片，默认为true
                    .setMaxSelectCount(1) // 图片的最大选择数量，小于等于0时，不限数量。
                    .start(activity, 1001); // 打开相册
          }
        });

      } else {
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .canPreview(true) //是否可以预览图片，默认为true
                .setMaxSelectCount(1) // 图片的最大选择数量，小于等于0时，不限数量。
                .start(activity, 1001); // 打开相册
      }

    }
  });

  //上传背面
  public BindingCommand uploadBackClickCommand = new BindingCommand<>(new BindingAction() {
    @Override
    public void call() {
      // Same flow as the front-side command, except that it marks the back side.
      isFace = false;
      if (SPUtils.getInstance().getBoolean("camera", true)) {
        IllustrateDialog illustrateDialog = new IllustrateDialog("相册及储存权限使用说明：用于选择相片使用");
        illustrateDialog.show(fragmentManager, "");
        illustrateDialog.setOnClickListener(new IllustrateDialog.BtnClickListener() {
          @Override
          public void OnPositive() {
            SPUtils.getInstance().put("camera", false);
            ImageSelector.builder()
                    .useCamera(true) // 设置是否使用拍照
                    .setSingle(false)  //设置是否单选
                    .canPreview(true) //是否可以预览图片，默认为true
                    .setMaxSelectCount(1) // 图片的最大选择数量，小于等于0时，不限数量。
                    .start(activity, 1001); // 打开相册
          }
        });

      } else {
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .canPreview(true) //是否可以预览图片，默认为true
                .setMaxSelectCount(1) // 图片的最大选择数量，小于等于0时，不限数量。
                .start(activity, 1001); // 打开相册
      }

    }
  });

  public void uploadFiles(String path) throws IOException {
    // The compressed file is the one uploaded, not the original path; 80 is passed as the
    // compression quality.
    String compressedImagePath = ImageCompressor.compressLocalImage(activity, path, 80); // 80 是压缩质量，可以根据需要调整

    File file = new File(compressedImagePath);
    RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file); // 替换为实际的文件类型
    // The image travels as a single multipart form part named file, under the compressed file's
    // own name.
    MultipartBody multipartBody = new MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.getName(), fileBody)
            .build();
    RetrofitClient.getInstance().create(ApiService.class).uploadFiles(multipartBody, "SUGGESTION")
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成网络错误的异常转换
            .subscribe(new ApiDisposableObserver<AttachmentsEntity>() {
              // Set when this upload hands off to recognition, so onComplete leaves the
              // recognizing dialog open for verifiesIdcard's observer to close.
              private boolean recognizing;

              @Override
              public void onStart() {
                super.onStart();
                showDialog("上传中...");
              }

              @Override
              public void onResult(AttachmentsEntity o) {
                // The side is decided by the value of isFace at the moment the result arrives.
                if (isFace) {
                  faceUrl.set(o.getUrl());
                  faceAttachments = o;
                  showFaceImage.set(View.GONE);
                } else {
                  backUrl.set(o.getUrl());
                  backAttachments = o;
                  showBackImage.set(View.GONE);
                }
                // Recognition runs only when both URLs are set. For example, uploading the front
                // first sets faceUrl, but this check fails because backUrl is still empty; the
                // later back upload passes it and starts recognition. Re-uploading either side
                // afterwards runs recognition again with both current attachments.
                if (!TextUtils.isEmpty(faceUrl.get()) && !TextUtils.isEmpty(backUrl.get())) {
                  // The upload dialog is replaced by a recognizing dialog, which verifiesIdcard's
                  // observer dismisses.
                  dismissDialog();
                  recognizing = true;
                  showDialog("识别中...");
                  verifiesIdcard();
                }
              }

              @Override
              public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
              }

              @Override
              public void onComplete() {
                super.onComplete();
                if (!recognizing) {
                  dismissDialog();
                }
              }
            });
  }

  /**
   * Per-side recognition flags copied from the last recognition response. verifies rejects null
   * values, and Boolean.TRUE.equals treats null as not recognized.
   */
  Boolean backSuccess = false;
  Boolean faceSuccess = false;

  /**
   * Sends both attachment objects as face and back. The recognizing dialog is dismissed in onNext,
   * onError and onComplete, so it closes on any outcome.
   */
  public void verifiesIdcard() {
    Map<String, Object> map = new HashMap<>();
    map.put("face", faceAttachments);
    map.put("back", backAttachments);

    RetrofitClient.getInstance().create(ApiService.class).verifiesIdcard(map)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成网络错误的异常转换
            .subscribe(new DisposableObserver<BaseResponse<VerifiesEntity>>() {
              @Override
              public void onNext(BaseResponse<VerifiesEntity> response) {
                dismissDialog();
                if (response.getCode() == Constants.HTTP_SUCCESS_CODE) {
                  VerifiesEntity o = response.getResult();
                  // A recognized value overwrites name or num only when it is non-empty, so an
                  // earlier value survives a blank result.
                  if (!TextUtils.isEmpty(o.getName())) {
                    name.set(o.getName());
                  }
                  if (!TextUtils.isEmpty(o.getNum())) {
                    num.set(o.getNum());
                  }
                  backSuccess=o.getBackSuccess();
                  faceSuccess=o.getFaceSuccess();
                  // The fields become editable only when both sides were recognized; otherwise
                  // they are locked and emptied.
                  if (Boolean.TRUE.equals(backSuccess)&&Boolean.TRUE.equals(faceSuccess)){
                    binding.etName.setEnabled(true);
                    binding.etNum.setEnabled(true);
                  }else {
                    binding.etName.setEnabled(false);
                    binding.etNum.setEnabled(false);
                    binding.etNum.setText("");
                    binding.etName.setText("");
                  }
                } else {
                  binding.etName.setEnabled(false);
                  binding.etNum.setEnabled(false);
                  binding.etNum.setText("");
                  binding.etName.setText("");
                  ToastUtils.showShort(response.getMessage());
                }
              }

              @Override
              public void onError(Throwable e) {
                // A failed request locks and empties the fields in the same way as a rejected
                // response.
                binding.etName.setEnabled(false);
                binding.etNum.setEnabled(false);
                binding.etNum.setText("");
                binding.etName.setText("");
                dismissDialog();
                ToastUtils.showShort(e.getMessage());
              }

              @Override
              public void onComplete() {
                dismissDialog();
              }
            });
  }

  //提交
  public BindingCommand faceOnClickCommand = new BindingCommand<>(new BindingAction() {
    @Override
    public void call() {
      verifies();
    }
  });

  /**
   * Checks run in this order: both attachments uploaded, both recognition flags non-null, then a
   * non-empty name and number. The first failed check shows a toast and returns without sending a
   * request.
   */
  public void verifies() {
    if (faceAttachments == null) {
      ToastUtils.showShort("请拍摄或选择身份证正反面");
      return;
    }
    if (backAttachments == null) {
      ToastUtils.showShort("请拍摄或选择身份证正反面");
      return;
    }
    if (faceSuccess==null||backSuccess==null){
      ToastUtils.showShort("请拍摄或选择正确的身份证正反面");
      return;
    }

    if (TextUtils.isEmpty(name.get())) {
      ToastUtils.showShort("请输入姓名");
      return;
    }
    if (TextUtils.isEmpty(num.get())) {
      ToastUtils.showShort("请输入身份证号码");
      return;
    }
    // Only the name, the number and a fixed certType are submitted; the attachments are not part
    // of this request.
    Map<String, Object> map = new HashMap<>();
    map.put("certNumber", num.get());
    map.put("name", name.get());
    map.put("certType", "BUSlICENSE");
    RetrofitClient.getInstance().create(ApiService.class).verifies(map)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成网络错误的异常转换
            .subscribe(new ApiDisposableObserver() {
              @Override
              public void onStart() {
                super.onStart();
                showDialog("认证中...");
              }

              @Override
              public void onResult(Object o) {
                // The shared user info is marked verified with the submitted name and number and
                // saved before the success dialog is shown, because that dialog reads both values
                // back from UserInfoUtil.
                UserInfoUtil.userInfo.get().setVerified(true);
                UserInfoUtil.userInfo.get().setName(name.get());
                UserInfoUtil.userInfo.get().setCertNumber(num.get());
                UserInfoUtil.setUserInfo(UserInfoUtil.userInfo.get());
                UserInfoUtil.updateUserInfo();
                RealNameAuthSuccDialog realNameAuthSuccDialog = new RealNameAuthSuccDialog();
                realNameAuthSuccDialog.show(fragmentManager, "");
                // Closing the success dialog finishes the screen and then posts an authSucc event
                // on the RxBus with the value "1".
                realNameAuthSuccDialog.setOnClickListener(new RealNameAuthSuccDialog.BtnClickListener() {
                  @Override
                  public void OnPositive() {
                    finish();
                    RxBus.getDefault().post(new EvenBusEntity(BusType.authSucc,"1"));
                  }
                });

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
