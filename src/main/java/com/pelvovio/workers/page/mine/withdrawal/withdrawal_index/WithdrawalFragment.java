/*
 * Hosts the withdrawal form: initData hands the view model this activity and the child
 * FragmentManager, starts loading the balance and the default card, and attaches MyTextWatcher to
 * the amount field. The all command in WithdrawalViewModel reaches this fragment through
 * clickObservable, which copies the raw balance into that field. getFuqiSignStatus and fuqiSign
 * share one SigningDialog. Each shows it while signing is not done; once signing is done, each
 * refreshes user info and closes the dialog if it is still open.
 */
package com.pelvovio.workers.page.mine.withdrawal.withdrawal_index;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentWithdrawalBinding;
import com.pelvovio.workers.entity.FuqiSignEntity;
import com.pelvovio.workers.page.mine.withdrawal.withdrawal_index.dialog.SigningDialog;
import com.pelvovio.workers.page.webview.H5Activity;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;
import com.pelvovio.workers.widget.MyTextWatcher;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * for :提现
 */
public class WithdrawalFragment extends BaseFragment<FragmentWithdrawalBinding, WithdrawalViewModel> {


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.clickObservable.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Uses total, the bare amount string, not the formatted totalAmount text, and
                // ignores the event's own value; before getApplyTotal succeeds total is empty, so
                // the field is cleared.
                binding.etView.setText(viewModel.total.get());
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_withdrawal;
    }


    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        // Both must be set before chooseBankCard runs, since it builds its dialogs with activity
        // and shows them on fragmentManager.
        viewModel.activity = getActivity();
        viewModel.fragmentManager = getChildFragmentManager();
        viewModel.getApplyTotal();
        viewModel.initBankCard();
        binding.etView.addTextChangedListener(new MyTextWatcher(2,binding.etView));
    }

    /**
     * 请求签署的状态
     */
    public void getFuqiSignStatus(){
        // Asks for the current signing status; status 3 takes the finished path and every other
        // value takes the unsigned path.
        RetrofitClient.getInstance().create(ApiService.class)
                .getFuqiSignStatus()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<FuqiSignEntity>() {
                    @Override
                    public void onResult(FuqiSignEntity fuqiSignEntity) {
                        //签署状态
                        if(fuqiSignEntity.getSignStatus()==3){
                            // The finishing step only acts when the dialog is on screen, so a
                            // first check that already reports status 3 neither refreshes user
                            // info nor shows anything.
                            if(dialog.isVisible()){
                                UserInfoUtil.updateUserInfo();
                                dialog.dismiss();
                            }
                        }else{
                            // The visibility check stops a second response from showing the shared
                            // dialog again while it is already up.
                            if(dialog.isVisible()){
                                return;
                            }
                            dialog.show(getChildFragmentManager(),"");
                            // The listener is replaced on every show, so the button uses the
                            // signing URL from the response that showed the dialog.
                            dialog.setOnClickListener(new SigningDialog.BtnClickListener() {
                                @Override
                                public void OnPositive(int position) {
                                    // Position 0 dismisses the dialog and finishes the screen
                                    // through the view model; any other position opens H5Activity
                                    // with the signing URL and leaves the dialog open, so a later
                                    // check can close it.
                                    if(position == 0){
                                        dialog.dismiss();
                                        viewModel.finish();
                                    }else{
                                        Intent intent = new Intent(getContext(), H5Activity.class);
                                        intent.putExtra("url",fuqiSignEntity.getSignUrl());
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

    /**
     * Created once with the fragment, so both signing methods check and toggle the same instance.
     */
    SigningDialog dialog = new SigningDialog();

    /**
     * 请求签约，未签署时弹出签署窗口
     */
    public void fuqiSign(){
        // Requests signing with a fixed argument; here the response's sign flag, not a status
        // code, decides whether the dialog appears.
        RetrofitClient.getInstance().create(ApiService.class)
                .fuqiSign("mvvmhabit://zerohourworkers")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<FuqiSignEntity>() {
                    @Override
                    public void onResult(FuqiSignEntity response) {
                        if (!response.getSign()) {
                            //未签署
                            if(dialog.isVisible()){
                                return;
                            }
                            dialog.show(getChildFragmentManager(),"");
                            dialog.setOnClickListener(new SigningDialog.BtnClickListener() {
                                @Override
                                public void OnPositive(int position) {
                                    if(position == 0){
                                        dialog.dismiss();
                                        viewModel.finish();
                                    }else{
                                        Intent intent = new Intent(getContext(), H5Activity.class);
                                        intent.putExtra("url",response.getSignUrl());
                                        getActivity().startActivity(intent);
                                    }
                                }
                            });
                        }else{
                            if(dialog.isVisible()){
                                UserInfoUtil.updateUserInfo();
                                dialog.dismiss();
                            }
                        }
                    }
                });
    }
    int count = 0;

}
