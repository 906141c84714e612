/*
 * Drives the bank card screen. initAdapter wires the list and its delete callback, initBankCard
 * fetches all cards into the adapter, and delete removes one card on the server and then from the
 * adapter by index. Both requests pass through the same lifecycle, thread and error transformers,
 * and each success switches between the list and the empty layout according to what the adapter
 * holds. The binding field must be set before any method here runs, since every path dereferences
 * it. The bottom command closes this screen and opens the add-card page.
 */
package com.pelvovio.workers.page.mine.my_bank;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentMyBankBinding;
import com.pelvovio.workers.entity.MyBankCardEntity;
import com.pelvovio.workers.page.mine.withdrawal.add_bank_card.AddBankCardFragment;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.widget.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class MyBankViewModel extends ToolbarViewModel {

    /**
     * Created by initAdapter and used by both request callbacks, so initAdapter has to run before
     * initBankCard or delete.
     */
    private MyBankAdapter adapter;
    //用于存放当前Fragment所绑定的binding对象
    public FragmentMyBankBinding binding;

    public BindingCommand tvBomClick  = new BindingCommand(()->bomClick());
    private List<MyBankCardEntity> list = new ArrayList<>();
    public MyBankViewModel(@NonNull Application application) {
        super(application);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("银行卡");
    }
    public void initAdapter(){
        binding.rv.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        adapter = new MyBankAdapter(Utils.getContext(), R.layout.item_my_bank);
        binding.rv.setAdapter(adapter);
        binding.rv.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(Utils.getContext()));
        adapter.setOnItemClickListener(new MyBankAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                // The id is read from the adapter's current items at the reported position, and
                // the same position is passed on so delete can remove that index locally once the
                // server confirms.
                delete(adapter.items.get(position).getId(),position);
            }
        });
    }
    public void initBankCard(){
        RetrofitClient.getInstance().create( ApiService.class)
                .getMyBankList()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose( RxUtils.schedulersTransformer()) //线程调度
                .compose( RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(new ApiDisposableObserver<List<MyBankCardEntity>>() {
                    @Override
                    public void onResult(List<MyBankCardEntity> response) {
                        //如果请求到的数据为空,界面展示空布局
                        adapter.setData(response);
                        // The whole response replaces the adapter's data. An empty response hides
                        // the recycler and shows llEmpty, and a later non-empty load swaps them
                        // back.
                        if (response.isEmpty()){
                            binding.rv.setVisibility(View.GONE);
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        }else {
                            binding.rv.setVisibility(View.VISIBLE);
                            binding.llEmpty.setVisibility(View.GONE);
                        }
                    }
                });
    }
    public void delete(int id,int index){
        RetrofitClient.getInstance().create(ApiService.class)
                .deleteMyBank(id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose( RxUtils.schedulersTransformer()) //线程调度
                .compose( RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog opens when the request is subscribed. onComplete and onError
                        // both dismiss it, so it closes whichever way the call ends.
                        showDialog("删除中...");
                    }

                    @Override
                    public void onResult(Object response) {
                        // The row is removed locally only after the server call succeeds; on error
                        // the list stays as it was. If this empties the adapter, the empty layout
                        // takes the recycler's place.
                        adapter.remove(index);
                        if (adapter.items.isEmpty()){
                            binding.rv.setVisibility(View.GONE);
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        }else {
                            binding.rv.setVisibility(View.VISIBLE);
                            binding.llEmpty.setVisibility(View.GONE);
                        }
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
    private void bomClick(){
        // This screen is closed and the add-card page is opened in its place, rather than stacked
        // above the list.
        finish();
        startContainerActivity(AddBankCardFragment.class.getCanonicalName());
    }
}
