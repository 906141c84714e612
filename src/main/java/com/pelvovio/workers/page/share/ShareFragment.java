/*
 * Fetches the Android version info once in initData, keeps its file address in url and shows it as
 * a QR code. The share button checks for WeChat, then shares a mini program card through
 * WxShareUtil using the same url. The request is bound to the view model's lifecycle and passes
 * through the shared scheduler and exception transformers.
 */
package com.pelvovio.workers.page.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.app.Constants;
import com.pelvovio.workers.databinding.FragmentShareBinding;
import com.pelvovio.workers.entity.VersionEntity;
import com.pelvovio.workers.utils.QRCodeUtils;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.WxShareUtil;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Invitation: the QR code of the app's download address (from the version info) and a share to
 * WeChat.
 */
public class ShareFragment extends BaseFragment<FragmentShareBinding, BaseViewModel> {

    /**
     * Set only by the version response; the share click reads it.
     */
    private String url;

    @Override
    public void initData() {
        super.initData();
        // Binding to the view model's lifecycle stops the request when the screen ends. onResult
        // receives the parsed VersionEntity.
        RetrofitClient.getInstance().create(ApiService.class)
                .getVersionInfo("ANDROID")
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<VersionEntity>() {
                    @Override
                    public void onResult(VersionEntity entity) {
                        url = entity.getFile();
                        // QRCodeUtils turns url into a bitmap, given the activity as well, and the
                        // bitmap is set on ivQrCode.
                        binding.ivQrCode.setImageBitmap(QRCodeUtils.generateQRCodeWithImage(url, getActivity()));
                    }
                });

        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the WeChat app installed, a toast is shown and nothing is shared.
                if (!WXAPIFactory.createWXAPI(getContext(), Constants.WX_ID, false).isWXAppInstalled()) {
                    ToastUtils.showShort("请先安装微信");
                    return;
                }
                // Passes url, the mini program id, the "/pages/home/index" path, a title and the
                // icon_share_bg image to WxShareUtil.
                new WxShareUtil().wxAppletShare(getContext(), url, Constants.WX_MINI_PROGRAM_ID,
                        "/pages/home/index", "邀请好友", R.mipmap.icon_share_bg, getActivity());
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_share;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
