/*
 * Loads the user's withdrawal applications and shows them in the fragment's RecyclerView, along
 * with the total amount applied for. The fragment sets binding, then calls initAdapter, then
 * getApplyRecord. The request fills the adapter, updates the applyAmount observable and toggles
 * the empty-state view.
 */
package com.pelvovio.workers.page.mine.withdrawal.withdrawal_records;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentWithdrawalRecordsBinding;
import com.pelvovio.workers.entity.ApplyRecordEntity;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.RetrofitClient;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class WithdrawalRecordsViewModel extends ToolbarViewModel {

    /**
     * Set by the fragment before initAdapter or any result handling reads it.
     */
    public FragmentWithdrawalRecordsBinding binding;
    /**
     * Total amount text, exposed as an observable. It starts empty and is replaced once the
     * request succeeds.
     */
    public ObservableField<String> applyAmount = new ObservableField<>("");
    private WithdrawalRecordsAdapter adapter;

    public WithdrawalRecordsViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("提现记录");
    }

    public void initAdapter(){
        // Utils.getContext supplies the context here, rather than an Activity.
        binding.rv.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        adapter = new WithdrawalRecordsAdapter(Utils.getContext(), R.layout.item_withdrawal_records);
        binding.rv.setAdapter(adapter);
    }



//    提现记录
    public void getApplyRecord(){
        // The lifecycle binding ties the subscription to the screen. The two transformers then
        // apply the scheduler and exception handling from RxUtils before the ApiDisposableObserver
        // receives the entity.
        RetrofitClient.getInstance().create(ApiService.class)
                .applyRecord()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<ApplyRecordEntity>() {
                    @Override
                    public void onResult(ApplyRecordEntity applyRecordEntity) {
                        // getDtls must not be null, because the same list is also checked for
                        // emptiness below.
                        adapter.setData(applyRecordEntity.getDtls());
                        // The total's string form gets 元 appended, so a total that prints as 150.5
                        // becomes "150.5元".
                        applyAmount.set(applyRecordEntity.getApplyAmountTotal().toString()+"元");
                        if (applyRecordEntity.getDtls().isEmpty())
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        else binding.llEmpty.setVisibility(View.GONE);
                    }
                });
    }

}
