/*
 * View model behind an order-dispatch form that either creates a new order or edits an existing
 * one. Pickers, dialogs and two other screens fill shared fields: work type and address come back
 * as RxBus events caught in registerRxBus. bomClick validates the fields in a fixed order. It then
 * uploads any local images and, once every upload has succeeded, calls confirmClick, which shows a
 * summary dialog whose confirm button posts the order, or changes it when an order id was loaded.
 * db, activity, fragmentManager and imageAdapter are assigned from outside and must be set before
 * commands, initView, setData or showCacheData run; a non-null id switches the form into edit
 * mode, where canUpdate gates every picker.
 */
package com.pelvovio.workers.page.order.dispatch.release;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentManager;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.app.AppApplication;
import com.pelvovio.workers.databinding.FragmentReleaseBinding;
import com.pelvovio.workers.entity.AttachmentsEntity;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.ItemEntity;
import com.pelvovio.workers.entity.ReceivingOrdersDetailEntity;
import com.pelvovio.workers.entity.WorkEntity;
import com.pelvovio.workers.page.mine.feedback.ImageAdapter;
import com.pelvovio.workers.page.order.dispatch.receiving.DispatchFragment;
import com.pelvovio.workers.page.order.dispatch.release.search.SearchFragment;
import com.pelvovio.workers.page.order.dispatch.release.worktype.WorkTypeFragment;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.TimeUtil;
import com.pelvovio.workers.utils.UserInfoUtil;
import com.pelvovio.workers.widget.DateUtil;
import com.pelvovio.workers.widget.SingleOptionsPicker;
import com.pelvovio.workers.widget.TimeSelector;
import com.tencent.lbssearch.object.result.SearchResultObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReleaseViewModel extends ToolbarViewModel {
    /**
     * Every picker and loader writes its display text into this binding, so it must be assigned
     * before any command fires.
     */
    public FragmentReleaseBinding db;
    public ReleaseViewModel viewModel;
    /**
     * Context for pickers, dialogs and keyboard hiding; hideKeyboard runs first in every command
     * and dereferences it.
     */
    public Activity activity;
    private Disposable mSubscription;
    /**
     * Minute-precision date text without seconds; submission appends ":00", and bomClick compares
     * start and end as plain strings, so both must share one fixed-width format.
     */
    private String startDate;   //开始时间
    private String endDate;     //结束时间
    /**
     * Null until an address is chosen or an order is loaded; bomClick treats a null coordinate as
     * "no location chosen".
     */
    public Double lat;          //坐标
    public Double lon;
    public BindingCommand<Void> tvBomClick = new BindingCommand<>(() -> {bomClick();});
    public BindingCommand<Void> showStartTimePicker = new BindingCommand<>(() -> {showTimePick();});
    public BindingCommand<Void> showEndTimePicker = new BindingCommand<>(() -> {showEndTimePick();});
    public BindingCommand<Void> slTip = new BindingCommand<>(()-> {slTip();});
    public ObservableField<String> peopleNum = new ObservableField<>("");
    public ObservableField<String> cost = new ObservableField<>("");
    public ObservableField<String> workContent = new ObservableField<>("");
    public ObservableField<String> workEnv = new ObservableField<>("");
    /**
     * Bound but never changed here; stays GONE.
     */
    public ObservableInt slTipVisi = new ObservableInt(View.GONE);
    public Boolean isShow = false;
    /**
     * Holds the positions of the checked age options, which setData and showCacheData map back to
     * the same labels.
     */
    public List ageStage = new ArrayList();
    /**
     * Null means "not chosen yet"; bomClick rejects null, which is what lets confirmClick unbox
     * both without a null check.
     */
    public Boolean tools, protect;
    /**
     * Attachments shown in the image grid: entries with a local path still need uploading, entries
     * with a URL are already on the server.
     */
    public List<AttachmentsEntity> imageList = new ArrayList<>();
    /**
     * Server-side attachment records sent as workEnvFile; filled from upload responses and from
     * URL entries of imageList.
     */
    public List<AttachmentsEntity> uploadList = new ArrayList<>();
    /**
     * needUpload counts local files started in one bomClick run and uploaded counts successful
     * responses; with 2 local images, the second success makes them equal (2 == 2) and triggers
     * confirmClick.
     */
    private int needUpload = 0, uploaded = 0;
    /**
     * Character cap shared by both multi-line inputs and shown in their "N/100" counters.
     */
    private final int limit = 100;
    public ImageAdapter imageAdapter;
    /**
     * 0 after a start time is picked, 1 after an end time; compareTime uses it to pick which
     * message to show.
     */
    int type;
    /**
     * Only consulted when id is non-null; a false value makes every picker command return before
     * opening anything.
     */
    public Boolean canUpdate;
    /**
     * Set by getOrderDetail; non-null selects changeOrder over postOrder in confirmClick and turns
     * on the canUpdate gate.
     */
    private Integer id;     //订单ID
    public FragmentManager fragmentManager;
    /**
     * Server code "MALE", "FEMALE" or "ALL"; null until chosen, which bomClick rejects.
     */
    public String gender;
    public ReleaseViewModel(Application application) {
        super(application);
        setTitleText("派单要求");
    }
    /**
     * Work type ids from the work type screen; only the first is saved in a draft and sent as
     * workIds.
     */
    private List<Integer> ids = new ArrayList<>();
    /**
     * Comma-joined names of the chosen work types, as shown on the form.
     */
    public ObservableField<String> works = new ObservableField<>("");

    //搜索用工地点
    public BindingCommand toSearchClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            hideKeyboard();
            // Edit-mode gate repeated in every picker: a loaded order with canUpdate false leaves
            // the form read-only.
            if (id != null && !canUpdate){
                return;
            }
            startContainerActivity(SearchFragment.class.getCanonicalName());
        }
    });

    public BindingCommand chooseGenderClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            hideKeyboard();
            if (id != null && !canUpdate){
                return;
            }
            // Picker positions map to codes: 0 gives "ALL", 1 gives "MALE", 2 gives "FEMALE"; the
            // visible label and the gender code are set together.
            List<String> list = new ArrayList<>();
            list.add("不限");
            list.add("男");
            list.add("女");
            SingleOptionsPicker<String> pick = new SingleOptionsPicker<>(activity, "选择性别", "男", list, new SingleOptionsPicker.OnPickerOptionsClickListener() {
                @Override
                public void onOptionsSelect(int pos1, int f, int fv, View v) {
                if (pos1 == 1){
                    db.sex.setText("男");
                    gender = "MALE";
                }
                if (pos1 == 0){
                    db.sex.setText("不限");
                    gender = "ALL";
                }
                if (pos1 == 2){
                    db.sex.setText("女");
                    gender = "FEMALE";
                }
            }
        });
            pick.show();
        }
    });
    public BindingCommand chooseWorkTypeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            hideKeyboard();
            if (id != null && !canUpdate){
                return;
            }
            // Passes isRadio=true to the work type screen; its result arrives as a BusType.word
            // event.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isRadio",true);
            startContainerActivity(WorkTypeFragment.class.getCanonicalName(),bundle);
        }
    });
    //监听是否自带工具
    public BindingCommand chooseToolsClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            hideKeyboard();
            if (id != null && !canUpdate){
                return;
            }
            // Position 0 sets tools to true and position 1 sets it to false; the label and the
            // flag change together.
            List<String> list = new ArrayList<>();
            list.add("是");
            list.add("否");
            SingleOptionsPicker<String> pick = new SingleOptionsPicker<>(activity, "", "是", list, new SingleOptionsPicker.OnPickerOptionsClickListener() {
                @Override
                public void onOptionsSelect(int pos1, int f, int fv, View v) {
                if (pos1 == 1){
                    db.tool.setText("否");
                    tools = false;
                }
                if (pos1 == 0){
                    db.tool.setText("是");
                    tools = true;
                }
            }
        });
            pick.show();
        }
    });
    //监听是否自行劳动保护
    public BindingCommand chooseProtectClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            hideKeyboard();
            if (id != null && !canUpdate){
                return;
            }
            // Same yes/no mapping as the tools picker, but for the protect flag.
            List<String> list = new ArrayList<>();
            list.add("是");
            list.add("否");
            SingleOptionsPicker<String> pick = new SingleOptionsPicker<>(activity, "", "是", list, new SingleOptionsPicker.OnPickerOptionsClickListener() {
                @Override
                public void onOptionsSelect(int pos1, int f, int fv, View v) {
                if (pos1 == 1){
                    db.protect.setText("否");
                    protect = false;
                }
                if (pos1 == 0){
                    db.protect.setText("是");
                    protect = true;
                }
            }
        });
            pick.show();
        }
    });
    //选择年龄阶段
    public BindingCommand chooseAgeStageClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            hideKeyboard();
            if (id != null && !canUpdate){
                return;
            }
            // The dialog reports its whole item list back; the listener rebuilds the age selection
            // from it.
            ChooseAgeStageDialog dialog = new ChooseAgeStageDialog();
            dialog.show(fragmentManager, "");
            dialog.setOnItemClickListener(new ChooseAgeStageDialog.OnItemClickListener() {
                @Override
                public void OnClick(List<ItemEntity> list) {
                    dialog.dismiss();
                    // An empty list closes the dialog and keeps the previous selection unchanged.
                    if (list.isEmpty()){
                        return;
                    }
                    // Rebuilt from scratch on each confirm: with items 1 and 3 checked, ageStage
                    // becomes [1, 3] and the label is both item texts, each followed by a space.
                    ageStage.clear();
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isCheck()){
                            ageStage.add(i);
                            sb.append(list.get(i).getContent()).append(" ");
                        }
                    }
                    db.age.setText(sb);
                }
            });
        }
    });


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // One subscription for all EvenBusEntity events; only the work type and address types are
        // handled, and anything else is ignored.
        mSubscription = RxBus.getDefault()
                .toObservable(EvenBusEntity.class)
                .subscribe(new Consumer<EvenBusEntity>() {
                    @Override
                    public void accept(EvenBusEntity entity) throws Exception {
                        if (entity.getType() == BusType.word){  //工种选择
                            // The payload is cast to a list of WorkEntity; names [A, B] become
                            // "A,B", with no comma after the last, and ids become their two ids in
                            // order.
                            List<WorkEntity> entityList = (List<WorkEntity>) entity.getData();
                            StringBuilder sb = new StringBuilder();
                            ids.clear();
                            for (int i = 0; i < entityList.size(); i++) {
                                if (i != entityList.size() - 1){
                                    sb.append((entityList.get(i)).getName()).append(",");
                                }else {
                                    sb.append((entityList.get(i)).getName());
                                }
                                ids.add((entityList.get(i)).getId());
                            }
                            works.set(sb.toString());
                        }
                        if (entity.getType() == BusType.address){   //选择地址信息
                            // Shows the place title and stores its coordinates, which clears the
                            // first check in bomClick.
                            SearchResultObject.SearchResultData data = (SearchResultObject.SearchResultData) entity.getData();
                            db.tvAddress.setText(data.title);
                            lat = data.latLng.getLatitude();
                            lon = data.latLng.getLongitude();
                        }
                    }
                });
        // Registered globally so removeRxBus can take this exact subscription off again.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    //监听输入框
    public void initView(){
        // Live counter and hard cap for the etText box.
        db.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // When a paste pushes the length past 100, for example to 103, the text is cut to
                // its first 100 characters and the cursor moved to the end. The setText call fires
                // this listener again, this time with length 100, so it does not loop.
                String string = charSequence.toString();
                int length = string.length();
                db.textView.setText(length + "/100");
                if (length > limit){
                    ToastUtils.showShort("已达到字数限制");
                    db.etText.setText(string.substring(0,limit));
                    db.etText.setSelection(limit);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Same counter and 100-character cap for the work box, shown in textView1.
        db.work.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String string = charSequence.toString();
                int length = string.length();
                db.textView1.setText(length + "/100");
                if (length > limit){
                    ToastUtils.showShort("已达到字数限制");
                    db.work.setText(string.substring(0,limit));
                    db.work.setSelection(limit);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Saves a draft of the current form via UserInfoUtil.setReleaseInfo, in the entity shape
        // that showCacheData later reads back. Work content and environment are taken from the two
        // text boxes directly rather than from the observable fields.
        db.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReceivingOrdersDetailEntity entity = new ReceivingOrdersDetailEntity();
                entity.setWorkName(works.get());
                // Only the first work id is kept; an empty list stores null.
                entity.setWorkIds(ids.isEmpty() ? null : ids.get(0));
                entity.setStartDate(startDate);
                entity.setEndDate(endDate);
                // An empty people count is stored as null rather than zero.
                entity.setPeopleNum(!TextUtils.isEmpty(peopleNum.get()) ? Integer.valueOf(peopleNum.get()) : null);
                entity.setCost(cost.get());
                entity.setGender(gender);
                entity.setAgeStage(ageStage);
                entity.setTools(tools);
                entity.setProtect(protect);
                entity.setWorkContent(db.work.getText().toString());
                entity.setWorkEnv(db.etText.getText().toString());
                // Entries without a local path are left out of the draft; the form keeps them.
                List<AttachmentsEntity> files = new ArrayList<>(imageList);
                for (int i = 0; i < files.size(); i++) {
                    if (TextUtils.isEmpty(files.get(i).getPath())){
                        // Decrementing i after a removal keeps the next element from being
                        // skipped: for [p, "", q], removing index 1 shifts q into index 1, and i--
                        // followed by i++ checks that index again.
                        files.remove(i--);
                    }
                }
                entity.setWorkEnvFile(files);
                // Overwrites the stored draft; a successful new post clears it.
                UserInfoUtil.setReleaseInfo(entity);
                ToastUtils.showShort("保存成功");
            }
        });
    }

    //选择开始日期
    private void showTimePick(){
        hideKeyboard();
        if (id != null && !canUpdate){
            return;
        }
        // The earliest selectable start is now plus 30 minutes, so at 09:50 the picker starts at
        // 10:20; the latest is the fixed bound passed below. Picking a start does not clear an
        // existing end; bomClick re-checks their order.
        Calendar time = Calendar.getInstance();
        time.add(Calendar.MINUTE,30);
        String now = DateUtil.format(time.getTime(),"yyyy/MM/dd HH:mm");
        String current_time = DateUtil.format(time.getTime(),"HH:mm");
        TimeSelector timeSelector = new TimeSelector(activity, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String startTime) {
                db.startTime.setText(startTime);
                startDate = startTime;
                type = 0;
            }
        },now,"2030/01/01 23:59",now,current_time,"23:59");
        timeSelector.setMode(TimeSelector.MODE.YMDHM);
        timeSelector.setIsLoop(false);
        timeSelector.show();
    }

    //选择结束日期
    private void showEndTimePick(){
        hideKeyboard();
        if (id != null && !canUpdate){
            return;
        }
        // The end picker's lower bound comes from the start time, so a start must be picked first.
        if (TextUtils.isEmpty(startDate)){
            ToastUtils.showShort("请先选择用工开始时间");
            return;
        }
        //用于选择结束时间的开始日期
        Calendar time = TimeUtil.convertStringToCalendar(startDate);
        time.add(Calendar.MINUTE,30);
        String now = DateUtil.format(time.getTime(),"yyyy/MM/dd HH:mm");
        String current_time = DateUtil.format(time.getTime(),"HH:mm");
        TimeSelector timeSelector = new TimeSelector(activity, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String endTime) {
                db.EndTime.setText(endTime);
                endDate = endTime;
                type = 1;
            }
        },now,"2030/01/01 23:59",now,current_time,"23:59");
        timeSelector.setMode(TimeSelector.MODE.YMDHM);
        timeSelector.setIsLoop(false);
        timeSelector.show();
    }
    //对比时间
    private void compareTime(String date1, String date2) {
        // Parses both values with a dash-separated pattern and shows a message unless date1 is
        // strictly before date2, so equal times also trigger it. type decides which message is
        // shown, and a parse failure is only printed.
        if (date1 != null && date2 != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                if (!sdf.parse(date1).before(sdf.parse(date2))) {
                    if (type == 0){
                        ToastUtils.showShort("开始时间不能大于结束时间");
                    }else {
                        ToastUtils.showShort("结束时间不能小于开始时间");
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void slTip(){

    }

    //确认订单信息并提交
    private void confirmClick(){
        // Entries with either a path or a URL go into the dialog preview. URL entries are also
        // added to uploadList unless contains, which uses equals, already finds them, so repeated
        // confirms do not stack duplicates of equal entries.
        List<AttachmentsEntity> list = new ArrayList<>();
        for (AttachmentsEntity entity : imageList) {
            if (!TextUtils.isEmpty(entity.getPath()) || !TextUtils.isEmpty(entity.getUrl())){
                list.add(entity);
            }
            if (!TextUtils.isEmpty(entity.getUrl()) && !uploadList.contains(entity)){
                uploadList.add(entity);
            }
        }
        OrderDialog orderDialog = new OrderDialog((activity));
        orderDialog.show();
        String startTime = startDate;
        // Duration text for the summary is derived by TimeUtil from the two stored dates.
        String duration = TimeUtil.dateDiff(startDate,endDate);
        String name = works.get();
        String num = peopleNum.get();
        String cost1 = this.cost.get();
        String sex = db.sex.getText().toString();
        String age = db.age.getText().toString();
        // Unboxing is safe here because both paths into confirmClick pass through bomClick, which
        // returns early while tools or protect is null.
        String tool = tools ? "是" : "否";
        String protect = this.protect ? "是" : "否";
        String workContent1 = workContent.get();
        String workEnv1 = workEnv.get();
        boolean isUpdate;
        // A loaded order id marks the dialog as an update.
        if (id != null){
            isUpdate = true;
        }else {
            isUpdate = false;
        }
        orderDialog.initView(startTime, duration,
                name, num, cost1, sex, age, tool, protect, workContent1, workEnv1, isUpdate,list, fragmentManager);
        // Builds the request only when the user confirms in the summary dialog. Dates gain
        // seconds, so a value ending "14:30" is sent ending "14:30:00".
        orderDialog.setGoClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                orderDialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("address",db.tvAddress.getText().toString());
                map.put("ageStage",ageStage);
                map.put("cost", cost.get());
                map.put("endDate",endDate + ":00");
                map.put("gender",gender);
                map.put("latitude",lat);
                map.put("longitude",lon);
                map.put("peopleNum", peopleNum.get());
                map.put("protect",ReleaseViewModel.this.protect);
                map.put("startDate",startDate + ":00");
                map.put("tools",tools);
                map.put("workContent",workContent.get());
                map.put("workEnv",workEnv.get());
                // Only the first work id is sent; bomClick has already rejected an empty list, so
                // get(0) has an element.
                map.put("workIds",ids.get(0));
                map.put("areaCode", AppApplication.getAdCode());
                map.put("province",AppApplication.getProvince());
                map.put("city",AppApplication.getCity());
                map.put("county",AppApplication.getDistrict());
                // workEnvFile is left out entirely when nothing was uploaded or carried over.
                if (uploadList.size() > 0){
                    map.put("workEnvFile",uploadList);
                }
                // Edit mode sends changeOrder for the loaded id; otherwise a new order is posted.
                if (id != null){
                    RetrofitClient.getInstance().create(ApiService.class).changeOrder(id,map)
                            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                            .compose(RxUtils.schedulersTransformer())
                            .compose(RxUtils.exceptionTransformer())
                            .subscribe(new ApiDisposableObserver() {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    showDialog("修改中...");
                                }

                                @Override
                                public void onResult(Object o) {
                                    // On success the screen closes and a myDispatchList event
                                    // tells listeners to refresh; the draft is kept.
                                    finish();
                                    RxBus.getDefault().post(new EvenBusEntity<>(BusType.myDispatchList,""));
                                    ToastUtils.showShort("订单修改成功");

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
                }else {
                    RetrofitClient.getInstance().create(ApiService.class).postOrder(map)
                            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                            .compose(RxUtils.schedulersTransformer())
                            .compose(RxUtils.exceptionTransformer())
                            .subscribe(new ApiDisposableObserver<String>() {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    showDialog("发布中...");
                                }

                                @Override
                                public void onResult(String id) {
                                    ToastUtils.showShort("订单发布成功");
                                    finish();
                                    RxBus.getDefault().post(new EvenBusEntity<>(BusType.myDispatchList,""));
                                    UserInfoUtil.cleanReleaseInfo();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("Id", Integer.parseInt(id));
                                    startContainerActivity(DispatchFragment.class.getCanonicalName(),bundle);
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
                return null;
            }
        });


    }


    //判断所有数据是否填写完毕
    private void bomClick(){
        // Checks run in form order, and the first failure shows its message and stops, so only one
        // problem is reported per press.
        if (lat == null || lon == null){
            ToastUtils.showShort("请选择用工地点");
            return;
        }
        if (TextUtils.isEmpty(startDate)){
            ToastUtils.showShort("请选择用工开始时间");
            return;
        }
        if (TextUtils.isEmpty(endDate)){
            ToastUtils.showShort("请选择用工结束时间");
            return;
        }
        // A plain string comparison works here because both values share a fixed-width,
        // most-significant-first format: a start at 09:00 sorts before an end at 10:30 on the same
        // day. An equal start and end is rejected too.
        if (startDate.compareTo(endDate) >= 0){
            ToastUtils.showShort("结束时间不能小于开始时间");
            return;
        }
        if (ids.isEmpty()){
            ToastUtils.showShort("请选择工种");
            return;
        }
        if (TextUtils.isEmpty(peopleNum.get())){
            ToastUtils.showShort("请输入人数");
            return;
        }
        // cost must parse as a number. Non-numeric text and zero are rejected as if they were
        // empty.
        double costValue;
        try {
            costValue = TextUtils.isEmpty(cost.get()) ? 0 : Double.parseDouble(cost.get());
        } catch (NumberFormatException e) {
            costValue = 0;
        }
        // Examples: "abc" and "0.0" both end up as 0 and are rejected, while "12.5" passes.
        if (costValue == 0 ){
            ToastUtils.showShort("请输入人均费用");
            return;
        }
        if (gender == null){
            ToastUtils.showShort("请选择性别");
            return;
        }
        if (ageStage.isEmpty()){
            ToastUtils.showShort("请选择年龄阶段");
            return;
        }
        if (tools == null){
            ToastUtils.showShort("请选择是否自带工具");
            return;
        }
        if (protect == null){
            ToastUtils.showShort("请选择是否自行劳动保护");
            return;
        }
        if (TextUtils.isEmpty(workContent.get())){
            ToastUtils.showShort("请输入任务内容");
            return;
        }
        // flag is true when any image has a local path. The upload path runs only when imageList
        // has more than one entry and flag is set; a list of exactly one entry goes straight to
        // confirmClick even if that entry has a path.
        boolean flag = false;
        for (AttachmentsEntity it : imageList){
            if (it.getPath() != null && !TextUtils.isEmpty(it.getPath())){
                flag = true;
            }
        }
        if (imageList.size() > 1 && flag){
            // Counters are reset on each run so a retry after a failed upload starts counting from
            // zero.
            needUpload = 0;
            uploaded = 0;
            showDialog("文件上传中...");
            for (AttachmentsEntity attachmentsEntity : imageList) {
                if (attachmentsEntity.getPath() != null && !TextUtils.isEmpty(attachmentsEntity.getPath())){
                    // needUpload is incremented just before each upload is started, one upload per
                    // local file.
                    needUpload++;
                    uploadFiles(attachmentsEntity.getPath());
                }
            }
        }else {
            confirmClick();
        }
    }
    public void uploadFiles(String s) {
        File file = new File(s);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        RetrofitClient.getInstance().create(ApiService.class).uploadFiles(body, "WORK_ENV_FILE")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<AttachmentsEntity>>() {
                    @Override
                    public void accept(BaseResponse<AttachmentsEntity> response) throws Exception {
                        // Each success adds the returned record and increments uploaded; only when
                        // uploaded equals needUpload does the flow close the progress dialog and
                        // move on to confirmClick.
                        if (response.isOk()){
                            uploaded += 1;
                            uploadList.add(response.getResult());
                            // removeDuplicates returns a new list, so uploadList is replaced
                            // rather than edited in place.
                            uploadList = removeDuplicates(uploadList);
                            if (uploaded == needUpload){
                                dismissDialog();
                                confirmClick();
                            }
                        }else {
                            // A failed upload closes the progress dialog, and uploaded can no
                            // longer reach needUpload: with 3 files and one failure it stops at 2,
                            // so confirmClick is not reached and the user must press again.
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
    //去重
    public List<AttachmentsEntity> removeDuplicates(List<AttachmentsEntity> uploads) {
        // Keeps the first entry for each oldName and preserves order, so [a, b, a] becomes [a, b];
        // entries with a null oldName share one key, since HashSet allows null.
        Set<String> set = new HashSet<>();
        List<AttachmentsEntity> uniqueList = new ArrayList<>();
        for (AttachmentsEntity upload : uploads) {
            if(!set.contains(upload.getOldName())) {
                set.add(upload.getOldName());
                uniqueList.add(upload);
            }
        }
        return uniqueList;
    }

    //获取订单详情
    public void getOrderDetail(int id){
        // The id is stored before the request so edit-mode gating and the update path apply even
        // before the details arrive.
        this.id = id;
        RetrofitClient.getInstance().create(ApiService.class).getOrderDetail(id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<ReceivingOrdersDetailEntity>() {
                    @Override
                    public void onResult(ReceivingOrdersDetailEntity result) {
                        setData(result);
                    }
                });
    }
    /**
     * Fills the form from a loaded order, including the location, which showCacheData leaves out.
     * Dates keep only their first 16 characters, dropping the seconds that submission adds back as
     * ":00".
     */
    public void setData(ReceivingOrdersDetailEntity entity){
        if (entity == null){
            return;
        }
        lat = Double.parseDouble(entity.getLatitude());
        lon = Double.parseDouble(entity.getLongitude());
        db.tvAddress.setText(entity.getAddress());
        if (!TextUtils.isEmpty(entity.getStartDate())){
            db.startTime.setText(entity.getStartDate().substring(0,16));
            this.startDate = entity.getStartDate().substring(0,16);//去掉秒
        }
        if (!TextUtils.isEmpty(entity.getEndDate())){
            db.EndTime.setText(entity.getEndDate().substring(0,16));
            this.endDate = entity.getEndDate().substring(0,16);
        }
        if (entity.getPeopleNum() != null){
            peopleNum.set(entity.getPeopleNum().toString());
        }
        cost.set(entity.getCost());
        if ("MALE".equals(entity.getGender())){
            db.sex.setText("男");
            gender = "MALE";
        }
        if ("ALL".equals(entity.getGender())){
            db.sex.setText("不限");
            gender = "ALL";
        }
        if ("FEMALE".equals(entity.getGender())){
            db.sex.setText("女");
            gender = "FEMALE";
        }
        // Age codes 0 to 5 map back to their labels; any other code adds nothing to the label but
        // is still copied into ageStage.
        int age;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < entity.getAgeStage().size(); i++) {
            age = entity.getAgeStage().get(i);
            switch (age){
                case 0:
                    sb.append("不限").append(" ");
                    break;
                case 1:
                    sb.append("18-30岁").append(" ");
                    break;
                case 2:
                    sb.append("30-40岁").append(" ");
                    break;
                case 3:
                    sb.append("40-50岁").append(" ");
                    break;
                case 4:
                    sb.append("50-60岁").append(" ");
                    break;
                case 5:
                    sb.append("60-65岁").append(" ");
                    break;
            }
        }
        db.age.setText(sb);
        // The loaded codes are appended to whatever ageStage already holds.
        ageStage.addAll(entity.getAgeStage());
        // A null flag leaves the field unchosen, so bomClick will still ask for it.
        if (entity.getTools() != null){
            if (entity.getTools() == false){
                db.tool.setText("否");
                tools = false;
            }
            if (entity.getTools() == true){
                db.tool.setText("是");
                tools = true;
            }
        }
        if (entity.getProtect() != null){
            if (entity.getProtect() == false){
                db.protect.setText("否");
                protect = false;
            }
            if (entity.getProtect() == true){
                db.protect.setText("是");
                protect = true;
            }
        }
        works.set(entity.getWorkName());
        // A loaded work id replaces the current list with that single id.
        if (entity.getWorkIds() != null){
            ids.clear();
            ids.add(entity.getWorkIds());
        }
        workContent.set(entity.getWorkContent());
        workEnv.set(entity.getWorkEnv());
        if (entity.getWorkEnvFile() != null){
            // Server attachments are inserted ahead of the existing entries, and the adapter gets
            // at most the first three: with 5 entries it shows entries 0 to 2, through a subList
            // view backed by imageList.
            imageList.addAll(0,entity.getWorkEnvFile());
            List<AttachmentsEntity> list = imageList.size() >= 3 ? imageList.subList(0,3) : imageList;
            imageAdapter.setData(list);
        }
    }

    //用来展示缓存的订单信息
    public void showCacheData(ReceivingOrdersDetailEntity entity){
        // Restores a saved draft the same way setData does, but leaves location and address
        // untouched, and applies attachments only when the draft actually has some.
        if (entity == null){
            return;
        }
        if (!TextUtils.isEmpty(entity.getStartDate())){
            db.startTime.setText(entity.getStartDate().substring(0,16));
            this.startDate = entity.getStartDate().substring(0,16);//去掉秒
        }
        if (!TextUtils.isEmpty(entity.getEndDate())){
            db.EndTime.setText(entity.getEndDate().substring(0,16));
            this.endDate = entity.getEndDate().substring(0,16);
        }
        if (entity.getPeopleNum() != null){
            peopleNum.set(entity.getPeopleNum().toString());
        }
        cost.set(entity.getCost());
        if ("MALE".equals(entity.getGender())){
            db.sex.setText("男");
            gender = "MALE";
        }
        if ("ALL".equals(entity.getGender())){
            db.sex.setText("不限");
            gender = "ALL";
        }
        if ("FEMALE".equals(entity.getGender())){
            db.sex.setText("女");
            gender = "FEMALE";
        }
        int age;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < entity.getAgeStage().size(); i++) {
            age = entity.getAgeStage().get(i);
            switch (age){
                case 0:
                    sb.append("不限").append(" ");
                    break;
                case 1:
                    sb.append("18-30岁").append(" ");
                    break;
                case 2:
                    sb.append("30-40岁").append(" ");
                    break;
                case 3:
                    sb.append("40-50岁").append(" ");
                    break;
                case 4:
                    sb.append("50-60岁").append(" ");
                    break;
                case 5:
                    sb.append("60-65岁").append(" ");
                    break;
            }
        }
        db.age.setText(sb);
        ageStage.addAll(entity.getAgeStage());
        if (entity.getTools() != null){
            if (entity.getTools() == false){
                db.tool.setText("否");
                tools = false;
            }
            if (entity.getTools() == true){
                db.tool.setText("是");
                tools = true;
            }
        }
        if (entity.getProtect() != null){
            if (entity.getProtect() == false){
                db.protect.setText("否");
                protect = false;
            }
            if (entity.getProtect() == true){
                db.protect.setText("是");
                protect = true;
            }
        }

        works.set(entity.getWorkName());
        if (entity.getWorkIds() != null){
            ids.clear();
            ids.add(entity.getWorkIds());
        }
        workContent.set(entity.getWorkContent());
        workEnv.set(entity.getWorkEnv());

        if (entity.getWorkEnvFile() != null && !entity.getWorkEnvFile().isEmpty()){
            imageList.addAll(0,entity.getWorkEnvFile());
            List<AttachmentsEntity> list = imageList.size() >= 3 ? imageList.subList(0,3) : imageList;
            imageAdapter.setData(list);
        }
    }

    //关闭软键盘
    private void hideKeyboard() {
        // Hides the keyboard through the window token of the focused view; with no focused view it
        // does nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) ((activity).getSystemService(Activity.INPUT_METHOD_SERVICE));
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

}
