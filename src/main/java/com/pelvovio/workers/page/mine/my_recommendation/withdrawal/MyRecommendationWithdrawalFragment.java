/*
 * Runs the withdrawal screen. It passes the host activity and child fragment manager to the view
 * model, starts the balance and bank card requests, and attaches a text watcher to the amount
 * field. When the view model's "all" event fires, the amount field is filled with the withdrawable
 * balance. Two methods ask the server about signing and share one SigningDialog field: an unsigned
 * result shows the dialog once, and a signed result closes a visible dialog after refreshing user
 * info.
 */
package com.pelvovio.workers.page.mine.my_recommendation.withdrawal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentMyRecommendationWithdrawalBinding;
import com.pelvovio.workers.entity.FuqiSignEntity;
import com.pelvovio.workers.page.mine.withdrawal.withdrawal_index.dialog.SigningDialog;
import com.pelvovio.workers.page.webview.H5Activity;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;
import com.pelvovio.workers.widget.MyTextWatcher;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MyRecommendationWithdrawalFragment extends BaseFragment<FragmentMyRecommendationWithdrawalBinding, MyRecommendationWithdrawalViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_recommendation_withdrawal;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.clickObservable.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String string) {
                // The event value is ignored. The field receives the current total string, which
                // stays empty until a non-null balance response has arrived.
                binding.etView.setText(viewModel.total.get());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Both must be set before any bank card dialog opens, because chooseBankCard shows its
        // dialogs through fragmentManager and passes activity to the card list dialog.
        viewModel.activity = getActivity();
        viewModel.fragmentManager = getChildFragmentManager();
        viewModel.getApplyTotal();
        viewModel.initBankCard();
        binding.etView.addTextChangedListener(new MyTextWatcher(2, binding.etView));
    }

    /**
     * Queries the signing status. A status of 3 is handled as the signed case, and any other value
     * as unsigned.
     */
    public void getFuqiSignStatus() {
        RetrofitClient.getInstance().create(ApiService.class).getFuqiSignStatus()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new ApiDisposableObserver<FuqiSignEntity>() {

                    @Override
                    public void onResult(FuqiSignEntity entity) {
                        // Only a dialog already on screen is closed, and user info is refreshed
                        // only in that case, so a signed result with no dialog open changes
                        // nothing.
                        if (entity.getSignStatus() == 3) {
//                            已签署 关闭弹窗 更新用户信息
                            if (dialog.isVisible()) {
                                UserInfoUtil.updateUserInfo();
                                dialog.dismiss();
                            }
                        } else {
//                            未签署
                            if (dialog.isVisible()) {
                                // Returning here keeps the shared dialog from being shown a second
                                // time while it is already open.
                                return;
                            }
                            dialog.show(getChildFragmentManager(), "");
                            // The listener is set right after show, on the same dialog instance.
                            // Type 0 closes the dialog and finishes the page. Any other type opens
                            // this response's signing URL in H5Activity under the url extra and
                            // leaves the dialog open.
                            dialog.setOnClickListener(new SigningDialog.BtnClickListener() {
                                @Override
                                public void OnPositive(int type) {
                                    if (type == 0) {
                                        dialog.dismiss();
                                        viewModel.finish();
                                    } else {
                                        Intent intent = new Intent(getContext(), H5Activity.class);
                                        intent.putExtra("url", entity.getSignUrl());
                                        getActivity().startActivity(intent);
                                    }
                                }
                            });

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    int count = 0;
    /**
     * A single instance serves both signing methods, so each method's visibility checks also see a
     * dialog opened by the other.
     */
    SigningDialog dialog = new SigningDialog();

    /**
     * Sends the sign request with a fixed callback string and branches on the boolean sign flag.
     * False shows the signing dialog with the same button handling as above; true closes a visible
     * dialog after refreshing user info.
     */
    public void fuqiSign() {
        RetrofitClient.getInstance().create(ApiService.class).fuqiSign("mvvmhabit://zerohourworkers")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new ApiDisposableObserver<FuqiSignEntity>() {
                    @Override
                    public void onResult(FuqiSignEntity entity) {
                        if (!entity.getSign()) {
                            if (dialog.isVisible()) {
                                return;
                            }
//                            签署
                            dialog.show(getChildFragmentManager(), "");
                            dialog.setOnClickListener(new SigningDialog.BtnClickListener() {
                                @Override
                                public void OnPositive(int type) {
                                    if (type == 0) {
                                        dialog.dismiss();
                                        viewModel.finish();
                                    } else {
                                        Intent intent = new Intent(getContext(), H5Activity.class);
                                        intent.putExtra("url", entity.getSignUrl());
                                        getActivity().startActivity(intent);
                                    }
                                }
                            });
                        } else {
//                            已签署
                            if (dialog.isVisible()) {
                                UserInfoUtil.updateUserInfo();
                                dialog.dismiss();
                            }
                        }
                    }
                });
    }
}
