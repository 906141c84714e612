/*
 * Drives the license image list. After the fragment injects the binding, initAdapter sets up the
 * RecyclerView with ImageListAdapter and swipe handling. initData then fetches the license list
 * through the API service and fills the adapter. A tap on a row opens ImageFragment in a container
 * activity, passing that row's URL inside an AgreementEntity.
 */
package com.pelvovio.workers.page.imageview;

import android.app.Application;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentImageListBinding;
import com.pelvovio.workers.entity.AgreementEntity;
import com.pelvovio.workers.entity.AgreementLicenseEntity;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.widget.SwipeItemLayout;

import java.util.List;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class ImageListViewModel extends ToolbarViewModel {
    /**
     * Set by ImageListFragment and null until then, so initAdapter must not run earlier.
     */
    public FragmentImageListBinding binding;
    private ImageListAdapter adapter;

    public ImageListViewModel(Application application) {
        super(application);
    }

    public void initAdapter() {
        binding.rv.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        adapter = new ImageListAdapter(Utils.getContext(), R.layout.item_image_list);
        binding.rv.setAdapter(adapter);
        binding.rv.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(Utils.getContext()));
        // The row's URL becomes the entity content that ImageFragment loads as an image, and the
        // fixed type string becomes that screen's title. The bundle key "entity" matches what
        // ImageFragment.initParam reads.
        adapter.setOnClickListener(new ImageListAdapter.BtnClickListener() {
            @Override
            public void OnPositive(int position) {
                AgreementEntity entity = new AgreementEntity();
                entity.setContent(adapter.items.get(position).getUrl());
                entity.setType("证照信息");

                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", entity);
                startContainerActivity(ImageFragment.class.getCanonicalName(), bundle);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        setTitleText("证照信息");
    }

    public void initData() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getAgreementLicense()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<AgreementLicenseEntity>>() {
                    @Override
                    public void onResult(List<AgreementLicenseEntity> list) {
                        // A null or empty response leaves the adapter's current rows in place
                        // rather than clearing them.
                        if (list != null && !list.isEmpty()) {
                            adapter.setData(list);
                        }
                    }
                });
    }
}
