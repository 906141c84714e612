/*
 * Backs the agreement screen. getData fetches the groups for a type and appends one
 * AgreementItemViewModel per group to observableList, which the list is bound to through
 * itemBinding. A row tap calls getWebViewUrl, which fetches one agreement and opens
 * WebViewFragment in a container activity with the result. Both requests are tied to the lifecycle
 * provider and go through the same scheduler and exception transformers.
 */
package com.pelvovio.workers.page.agreement;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.app.Constants;
import com.pelvovio.workers.entity.AgreementEntity;
import com.pelvovio.workers.entity.AgreementGroupEntity;
import com.pelvovio.workers.page.webview.WebViewFragment;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Describe 协议
 */

public class AgreementViewModel extends ToolbarViewModel {

    public ObservableList<AgreementItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * ItemBinding.of takes the binding variable id and the row layout, so each row inflates
     * item_agreement with its AgreementItemViewModel.
     */
    public ItemBinding<AgreementItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_agreement);

    public AgreementViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Rows are only appended, never cleared, so calling this twice for the same type shows every
     * group twice.
     */
    public void getData(String type){
        RetrofitClient.getInstance().create(ApiService.class)
                .getAgreementGroup(type)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new DisposableObserver<BaseResponse<List<AgreementGroupEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<AgreementGroupEntity>> response) {
                        // Rows are added only for a non-null response whose code equals the
                        // success code; any other response leaves the list unchanged. An empty
                        // result adds no rows.
                        if(response != null && response.getCode() == Constants.HTTP_SUCCESS_CODE) {
                            // getResult() must be non-null on a success response, because the loop
                            // iterates over it directly.
                            for (AgreementGroupEntity listEntity : response.getResult()) {
                                AgreementItemViewModel itemViewModel = new AgreementItemViewModel(AgreementViewModel.this,listEntity);
                                observableList.add(itemViewModel);
                            }
                        }
                    }

                    // Failures are dropped without any message, so the list simply stays empty.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows a progress dialog when the request is subscribed; onError or onComplete closes it
     * again.
     */
    public void getWebViewUrl(String type){
        RetrofitClient.getInstance().create(ApiService.class)
                .getAgreement(type)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<AgreementEntity>>() {
                    @Override
                    public void onNext(BaseResponse<AgreementEntity> response) {
                        // When the response is not ok, the message is shown and nothing opens; the
                        // dialog is still closed afterwards by onComplete.
                        if (!response.isOk()) {
                            ToastUtils.showShort(response.getMessage());
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // The result is handed over as a Serializable under the key "entity".
                        bundle.putSerializable("entity",response.getResult());
                        // WebViewFragment is opened inside a container activity, and the bundle
                        // reaches it as its arguments.
                        startContainerActivity(WebViewFragment.class.getCanonicalName(),bundle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed before the error text is shown, so a failed request
                        // does not leave it on screen.
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
