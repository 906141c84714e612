/*
 * Shows an agreement document passed in the fragment arguments. The entity read in initParam
 * supplies the toolbar title and, through setModel, the view model's share and pay targets.
 * initData then downloads the file at the entity's content URL into the app cache directory, named
 * by the entity's type. Once the download reports success, it hands that cached file to the
 * webView binding to render. The bottom bar appears only when the entity allows payment.
 */
package com.pelvovio.workers.page.pdfview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentPdfBinding;
import com.pelvovio.workers.entity.AgreementEntity;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

public class PdfFragment extends BaseFragment<FragmentPdfBinding, PdfViewModel> {

    private AgreementEntity entity;

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // Stays null when no arguments are set, and initData dereferences it, so the fragment
            // needs an "entity" argument.
            entity = (AgreementEntity) getArguments().getSerializable("entity");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Falls back to a fixed title when the old name is null or empty.
        viewModel.setTitleText(entity.getOldName() != null && !entity.getOldName().isEmpty()?entity.getOldName():"合同");
        viewModel.setRightText("分享");
        // The view model passes this activity to the share call made from the toolbar's right
        // text.
        viewModel.activity = getActivity();
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.setModel(entity);


        if(entity.isCanPay()){
            binding.clBot.setVisibility(View.VISIBLE);
        }else {
            binding.clBot.setVisibility(View.GONE);
        }
        String url = entity.getContent();
        String path = getContext().getCacheDir().getPath() + "/";
        String fileName = entity.getType();
        // Built from the same directory and name given to the download callback, so onSuccess
        // opens the file that callback was told to write.
        String filePath = path + fileName;
        DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(path, fileName) {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void progress(long progress, long total) {

            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                // Opens the cached copy at filePath rather than the remote URL.
                binding.webView.fromFile(new File(filePath)).load();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pdf;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


}
