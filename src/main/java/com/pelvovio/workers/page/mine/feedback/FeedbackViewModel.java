/*
 * Holds the feedback form state and runs its submission. The hosting activity injects itself and
 * its binding, then the types request fills the single-select type list that ItemAdapter shows. On
 * submit, toSuccClick checks type, content and contact in that order. If imageList holds real
 * photos beyond its placeholder, each is uploaded separately and the responses are collected into
 * uploadList, and only when the success count reaches the number of uploads started does feedBack
 * post the form. Without photos feedBack is called at once, and a successful post closes the form
 * and opens the success page.
 */
package com.pelvovio.workers.page.mine.feedback;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentFeedbackBinding;
import com.pelvovio.workers.entity.AttachmentsEntity;
import com.pelvovio.workers.entity.FeedbacksTypeEntity;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackViewModel extends BaseViewModel {
    /**
     * Both are assigned by the hosting activity before initItemAdapter runs, which dereferences
     * them.
     */
    public FragmentFeedbackBinding binding;
    public Activity activity;
    /**
     * Feedback types from the server; the item click handler keeps at most one checked, and the
     * checked entry's value becomes the submitted type.
     */
    public List<FeedbacksTypeEntity> list = new ArrayList<>();
    /**
     * Shared with FeedbackFragment and ImageAdapter; it ends with a placeholder entry, so a size
     * above 1 means at least one real image.
     */
    public List<AttachmentsEntity> imageList = new ArrayList<>();
    /**
     * Upload results in arrival order, cleared before each submission that has images.
     */
    public List<AttachmentsEntity> uploadList = new ArrayList<>();
    private ItemAdapter adapter;
    private String type;
    /**
     * needUpload counts the uploads started and uploaded counts the successful responses; the form
     * is sent when the two become equal.
     */
    private int needUpload = 0;
    private int uploaded = 0;

    public ObservableField<String> contactInfo = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Pre-fills the contact field with the logged-in user's mobile number.
        contactInfo.set(UserInfoUtil.userInfo.get().getMobile());
    }

    public void initContext(Activity activity) {
        this.activity = activity;
        initGridView();
    }

    public void initItemAdapter() {
        // Flexbox lays out the type chips in rows that wrap and start from the left edge.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(Utils.getContext());
        //设置主轴排列方式
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvItem.setLayoutManager(flexboxLayoutManager);
        adapter = new ItemAdapter(activity, R.layout.item_feedback, list);
        binding.rvItem.setAdapter(adapter);
        adapter.setData(list);

        adapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                // Single selection: every entry is unchecked before the clicked one is checked,
                // and then the whole list is rebound.
                for (FeedbacksTypeEntity entity : list) {
                    entity.setCheck(false);
                }
                list.get(position).setCheck(true);
                adapter.setData(list);
            }
        });
    }

    private void initGridView() {

    }


    public void uploadFiles(String imagePath) {
        File file = new File(imagePath);
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)).build();
        Observable<BaseResponse<AttachmentsEntity>> observable = RetrofitClient.getInstance().create(ApiService.class).uploadFiles(requestBody, "SUGGESTION");
        observable.compose(RxUtils.bindToLifecycle(getLifecycleProvider())).
                compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<AttachmentsEntity>>() {
                    @Override
                    public void accept(BaseResponse<AttachmentsEntity> attachmentsEntityBaseResponse) throws Exception {
                        if (attachmentsEntityBaseResponse.isOk()) {
                            uploaded++;
                            AttachmentsEntity data = attachmentsEntityBaseResponse.getResult();
                            uploadList.add(data);
                            // For two photos needUpload is 2: the first success makes uploaded 1
                            // and waits, and the second makes it 2 and triggers feedBack. A failed
                            // upload only shows a toast and dismisses the dialog, so the counters
                            // never match and nothing is posted.
                            if (uploaded == needUpload) {
                                dismissDialog();
                                feedBack();
                            }
                        } else {
                            ToastUtils.showShort(attachmentsEntityBaseResponse.getMessage());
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

    //反馈投诉
    public void feedBack() {
        Map<String, Object> map = new HashMap<>();
        // Uses the same placeholder-aware test as toSuccClick, so attachments are sent only when
        // uploads were made.
        if (imageList.size() > 1) {
            map.put("attachments", uploadList);
        }
        map.put("contactInfo", contactInfo.get());
        map.put("content", content.get());
        map.put("type",type);
        map.put("title","举报投诉");
        Observable<BaseResponse> observable = RetrofitClient.getInstance().create(ApiService.class).feedback(map);
        observable.compose(RxUtils.bindToLifecycle(getLifecycleProvider())).
                compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("请等待...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<AttachmentsEntity>>() {
                    @Override
                    public void accept(BaseResponse<AttachmentsEntity> attachmentsEntityBaseResponse) throws Exception {
                        if (attachmentsEntityBaseResponse.isOk()) {
                            // The form closes before the success page opens in a container
                            // activity.
                            finish();
                            startContainerActivity(FeedbackSuccFragment.class.getCanonicalName());
                        } else {
                            ToastUtils.showShort(attachmentsEntityBaseResponse.getMessage());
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


    public BindingCommand back = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand toSuccClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            boolean isCheck = false;
            // There is no break, so if more than one entry were checked the last one would set
            // type; the click handler keeps at most one checked.
            for (FeedbacksTypeEntity entity : list) {
                if (entity.isCheck()) {
                    type = entity.getValue();
                    isCheck = true;
                }
            }
            if (!isCheck) {
                ToastUtils.showShort("请选择反馈类型");
                return;
            }

            if (TextUtils.isEmpty(content.get())) {
                ToastUtils.showShort("请输入内容");
                return;
            }

            if (TextUtils.isEmpty(contactInfo.get())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }

            if (imageList.size() > 1) {
                // Counters and results are reset so that a retried submission starts from zero.
                needUpload = 0;
                uploaded = 0;
                uploadList.clear();
                showDialog("文件上传中...");
                //上传图片
                for (AttachmentsEntity entity : imageList) {
                    // The placeholder has a null path and is skipped, so needUpload counts only
                    // real images.
                    if (entity.getPath() != null) {
                        //上传图片
                        needUpload++;
                        uploadFiles(entity.getPath());
                    }
                }
            } else {
                //不需要上传直接请求
                feedBack();
            }

        }
    });

    /**
     * Maps the labels of five fixed categories to type codes; any other text yields an empty
     * string, and a null text throws from the string switch.
     */
    public String getType(String text) {
        String type = "";
        switch (text) {
            case "功能异常":
                type = "FUNCTION_UNUSUAL";
                break;
            case "位置定点":
                type = "LOCATION";
                break;
            case "余额提现":
                type = "WITHDRAW";
                break;
            case "开票处理":
                type = "INVOICE";
                break;
            case "其他":
                type = "OTHER";
                break;

        }
        return type;
    }


    public void getFeedbacksType() {
        Observable<BaseResponse<List<FeedbacksTypeEntity>>> observable = RetrofitClient.getInstance().create(ApiService.class).getFeedbacksType();
        observable.compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<FeedbacksTypeEntity>>() {
                    @Override
                    public void onResult(List<FeedbacksTypeEntity> baseResponse) {
                        // Appends to the same list object that ItemAdapter was built with, so
                        // notifying the adapter is enough to show the new types.
                        list.addAll(baseResponse);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
