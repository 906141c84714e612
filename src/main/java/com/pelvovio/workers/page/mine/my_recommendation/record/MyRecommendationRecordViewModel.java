/*
 * Loads the user's withdrawal records from the API once the adapter is set up, and shows them in a
 * vertical list. The response fills two total fields and replaces the contents of a single list
 * that the adapter displays. An empty result reveals the placeholder view.
 */
package com.pelvovio.workers.page.mine.my_recommendation.record;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentMyRecommendationRecordBinding;
import com.pelvovio.workers.entity.RecommendMyEntity;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class MyRecommendationRecordViewModel extends ToolbarViewModel {

    /**
     * Both totals show 0.00 until the first response overwrites them with the server's strings as
     * they are.
     */
    public ObservableField<String> amountTotal = new ObservableField<>("0.00");
    public ObservableField<String> applyAmountTotal = new ObservableField<>("0.00");
    /**
     * Assigned by the fragment before initAdapter and null until then.
     */
    public FragmentMyRecommendationRecordBinding binding;
    /**
     * The same list object is reused across loads and handed to the adapter each time.
     */
    public List<RecommendMyEntity.DtlsDTO> list = new ArrayList<>();
    //定义适配器
    public MyRecommendationRecordAdapter adapter;

    public MyRecommendationRecordViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("提现记录");
    }

    /**
     * Attaches the layout manager and adapter before requesting data, so a load started here finds
     * adapter already assigned when the response arrives.
     */
    public void initAdapter() {
        binding.rv.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        adapter = new MyRecommendationRecordAdapter(Utils.getContext(), R.layout.item_withdrawal_records);
        binding.rv.setAdapter(adapter);
        getList();
    }

    public void getList() {
        RetrofitClient.getInstance().create(ApiService.class).getRecommendMy().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new ApiDisposableObserver<RecommendMyEntity>() {
                    @Override
                    public void onResult(RecommendMyEntity entity) {
                        amountTotal.set(entity.getAmountTotal());
                        applyAmountTotal.set(entity.getApplyAmountTotal());
                        list.clear();
                        // Clearing and refilling, rather than assigning a new list, keeps the
                        // object the adapter was given in step with the latest response.
                        list.addAll(entity.getDtls());
                        adapter.setData(list);
                        // The empty check runs on the refreshed list after it is handed to the
                        // adapter. The placeholder shows only when no rows exist.
                        if (list.isEmpty()) {
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.llEmpty.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
