/*
 * Backs the recommendation screen with three money totals exposed through observable fields and a
 * paged list of commission records. initData fetches the totals once and requests the page
 * currently held in page. The refresh and load-more commands adjust page and reuse getList, which
 * writes into one shared list that the adapter also displays. A withdrawal event on the RxBus
 * resets to page one and repeats initData, so the totals and the list reload together. The right
 * toolbar text and the record command only open other screens.
 */
package com.pelvovio.workers.page.mine.my_recommendation;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentMyRecommendationBinding;
import com.pelvovio.workers.entity.BaseListResponse;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.RecommendApplyTotalEntity;
import com.pelvovio.workers.entity.RecommendEntity;
import com.pelvovio.workers.page.mine.my_recommendation.record.MyRecommendationRecordFragment;
import com.pelvovio.workers.page.mine.my_recommendation.withdrawal.MyRecommendationWithdrawalFragment;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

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
import me.goldze.mvvmhabit.utils.Utils;

public class MyRecommendationViewModel extends ToolbarViewModel {

    public FragmentMyRecommendationBinding binding;
    /**
     * Each total starts at 0.00 and falls back to 0.00 whenever the server leaves that field null.
     */
    public ObservableField<String> money = new ObservableField<>("0.00");
    public ObservableField<String> withdrawnApply = new ObservableField<>("0.00");
    public ObservableField<String> withdrawning = new ObservableField<>("0.00");

    private Disposable mSubscription;
    public MyRecommendationAdapter adapter;
    /**
     * Query parameters for getRecommend. Each path here that calls getList first writes current
     * and size into this one reused map.
     */
    public Map<String,Object> map = new HashMap<>();
    /**
     * One-based page number: refresh sets it to 1, load more increments it, and a failed request
     * above page 1 steps it back.
     */
    public int page = 1;

    public MyRecommendationViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("我的推荐");
        setRightText("立即提现");
        setRightTextVisible(View.VISIBLE);
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        startContainerActivity(MyRecommendationWithdrawalFragment.class.getCanonicalName());
    }
    //跳转全部记录
    public BindingCommand toRecord = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(MyRecommendationRecordFragment.class.getCanonicalName());
        }
    });
    public void initAdapter(){
        binding.rv.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        adapter = new MyRecommendationAdapter(Utils.getContext(), R.layout.item_my_recommendation);
        binding.rv.setAdapter(adapter);
        // The adapter is handed the same list instance that getList later clears and extends, so
        // it starts out showing whatever list already holds.
        adapter.setData(list);
    }
    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Going back to page 1 makes getList clear the list before adding the result, so a
            // refresh replaces the list rather than extending it.
            page = 1;
            map.put("current",page);
            map.put("size",20);
            getList();
        }
    });
    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // page is raised before the request is sent; at 20 per page, the third page asks for
            // records 41 to 60.
            page++;
            map.put("current",page);
            map.put("size",20);
            getList();
        }
    });

    public void initData(){
        RetrofitClient.getInstance().create(ApiService.class)
                .recommendApplyTotal()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(new ApiDisposableObserver<RecommendApplyTotalEntity>() {
                    @Override
                    public void onResult(RecommendApplyTotalEntity response) {
                        // A null result leaves the previous totals in place.
                        if (response == null)return;
                        money.set(response.getMoney()==null?"0.00":response.getMoney());
                        withdrawnApply.set(response.getWithdrawnApply()==null?"0.00":response.getWithdrawnApply());
                        withdrawning.set(response.getWithdrawning()==null?"0.00":response.getWithdrawning());
                    }
                });
        // Totals and the list are requested independently; the list request does not wait for the
        // totals response.
        map.put("current",page);
        map.put("size",20);
        getList();
    }
    public List<RecommendEntity> list = new ArrayList<>();
    public void getList(){
        RetrofitClient.getInstance().create(ApiService.class)
                .getRecommend(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(new ApiDisposableObserver<BaseListResponse<RecommendEntity>>() {
                    @Override
                    public void onResult(BaseListResponse<RecommendEntity> response) {
                        // Only the first page resets the list; later pages are appended in the
                        // order their responses arrive.
                        if (page == 1)list.clear();
                        list.addAll(response.getRecords());
                        adapter.setData(list);
                        binding.twinklingRefreshLayout.finishRefreshing();
                        binding.twinklingRefreshLayout.finishLoadmore();
                        // Load-more stays enabled while fewer records are held than the server
                        // total. With a total of 45, holding 20 or 40 keeps it on, and reaching 45
                        // after the third page turns it off.
                        binding.twinklingRefreshLayout.setEnableLoadmore(list.size()>=response.getTotal()?false:true);

                        // Only the empty layout is toggled here; the recycler's visibility is not
                        // changed.
                        if (list.isEmpty()){
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        }else {
                            binding.llEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more did not fetch its page, so the next attempt asks for it again.
                        if (page > 1) page--;
                        // Both the refresh and load-more indicators are stopped on failure as
                        // well, so neither is left running.
                        binding.twinklingRefreshLayout.finishRefreshing();
                        binding.twinklingRefreshLayout.finishLoadmore();
                    }
                });

    }
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //订阅只接收EvenBusEntity类型的RxBus
        mSubscription = RxBus.getDefault().toObservable(EvenBusEntity.class)
                .subscribe(new Consumer<EvenBusEntity>() {
                    @Override
                    public void accept(EvenBusEntity entity) throws Exception {
                        // Other event types are ignored. A withdrawal resets page before initData,
                        // so getList clears the list and reloads from page one.
                        if (entity.getType() == BusType.withdrawal){
                            page = 1;
                            initData();
                        }
                    }
                });

        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        //将当前订阅者移除订阅管理站
        RxSubscriptions.remove(mSubscription);
    }
}
