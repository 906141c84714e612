/*
 * Lists the user's invoice headers and returns the tapped one to whoever listens on the RxBus. The
 * fragment sets binding, then calls initAdapter, then getInvoiceHeaderList, and both methods rely
 * on that order. A tap posts the chosen entity under BusType.chooseHeader and closes the page, and
 * the load switches between the list and an empty view.
 */
package com.pelvovio.workers.page.mine.invoicing.choose_management_header;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentChooseManagementHeaderBinding;
import com.pelvovio.workers.entity.BaseListResponse;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.InvoiceHeaderEntity;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class ChooseManagementHeaderViewModel extends ToolbarViewModel {
    /**
     * Public and assigned by the fragment; it is null until then.
     */
    public FragmentChooseManagementHeaderBinding binding;
    private ChooseManagementHeaderAdapter adapter;

    public ChooseManagementHeaderViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("选择抬头");
    }

    /**
     * Needs binding already assigned, and must run before getInvoiceHeaderList so the adapter
     * exists when results arrive.
     */
    public void initAdapter() {
        binding.rv.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        adapter = new ChooseManagementHeaderAdapter(Utils.getContext(), R.layout.item_management_header);
        binding.rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new ChooseManagementHeaderAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int index) {
                // Sends the whole entity at the tapped index, read from the adapter's current
                // items.
                RxBus.getDefault().post(new EvenBusEntity<>(BusType.chooseHeader, adapter.items.get(index)));
                finish();
            }
        });
    }

    /**
     * Requests a single page, page 1 with size 20, so with 25 headers only the first 20 are shown;
     * nothing here loads further pages.
     */
    public void getInvoiceHeaderList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("size", 20);
        RetrofitClient.getInstance().create(ApiService.class).getInvoiceHeaderList(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<BaseListResponse<InvoiceHeaderEntity>>() {
                    @Override
                    public void onResult(BaseListResponse<InvoiceHeaderEntity> listResponse) {
                        // The adapter gets the records even when they are empty, then visibility
                        // is switched so that exactly one of the list and the empty view shows.
                        adapter.setData(listResponse.getRecords());
                        if (listResponse.getRecords().isEmpty()) {
                            binding.rv.setVisibility(View.GONE);
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.rv.setVisibility(View.VISIBLE);
                            binding.llEmpty.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
