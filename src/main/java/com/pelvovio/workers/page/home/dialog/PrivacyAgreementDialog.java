/*
 * Privacy consent dialog. Agreeing calls the registered listener and closes; refusing stores false
 * under the Illustrate preference and exits the whole app through AppManager. Two links load the
 * privacy policy or the user agreement from the server by a type code and open the result in a web
 * view page. The DispatchViewModel passed in through getViewModel handles both the loading
 * indicator and the navigation.
 */
package com.pelvovio.workers.page.home.dialog;

import android.os.Bundle;
import android.view.View;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.entity.AgreementEntity;
import com.pelvovio.workers.page.dispatch.dispatch_index.DispatchViewModel;
import com.pelvovio.workers.page.webview.WebViewFragment;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.widget.BaseDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PrivacyAgreementDialog extends BaseDialog {

    /**
     * Set by the caller through getViewModel. getWebViewUrl dereferences it in every callback, so
     * it has to be set before either link is tapped.
     */
    private DispatchViewModel viewModel;

    /**
     * Despite its name, this is a setter that stores the view model for later link taps.
     */
    public void getViewModel(DispatchViewModel viewModel){
        this.viewModel=viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        getView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference write comes first because AppExit ends the app.
                SPUtils.getInstance().put("Illustrate", false);
                AppManager.getAppManager().AppExit();
            }
        });

        getView().findViewById(R.id.tv_auth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(btnClickListener!=null)
                    btnClickListener.OnPositive();
                dismiss();
            }
        });


        //隐私政策
        getView().findViewById(R.id.tv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type codes PRIVACY and USE select which agreement the server returns.
                getWebViewUrl("PRIVACY");
            }
        });

        //用户协议
        getView().findViewById(R.id.tv_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebViewUrl("USE");
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_privacy_agreement;
    }


    /**
     * Fetches the agreement text and opens it in WebViewFragment under the key "entity". The
     * loading dialog is shown on subscribe and hidden on either error or completion. Errors close
     * the loader and show the error message as a toast, as does a reply that is not ok.
     */
    public void getWebViewUrl(String type) {
        RetrofitClient.getInstance().create(ApiService.class).getAgreement(type)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle

                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog();
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<AgreementEntity>>() {
                    @Override
                    public void onNext(BaseResponse<AgreementEntity> response) {
                        // A reply that is not ok only shows its message as a toast, and no page
                        // opens. onComplete still follows and hides the loader.
                        if (!response.isOk()) {
                            ToastUtils.showShort(response.getMessage());
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("entity",response.getResult());
                        // Navigation is delegated to the view model, which takes the fragment's
                        // canonical class name plus the bundle.
                        viewModel.startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewModel.dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        // This runs after onNext for both ok and not-ok replies, so the loader
                        // closes on every path that does not end in an error.
                        viewModel.dismissDialog();
                    }
                });
    }
    private BtnClickListener btnClickListener;

    public void setOnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener= btnClickListener;
    }

    public interface BtnClickListener {
        public void OnPositive();
    }
}
