/*
 * Hosts the full-body photo screen: it opens the image picker when the view model fires
 * openDialogLiveData, and passes the first picked path back to the view model's uploadFiles.
 * initData hands the view model the child fragment manager, the view binding and the activity,
 * which its commands and network callbacks use directly. It also implements CustomAdapt, so screen
 * sizing is based on width or height depending on AppApplication.getMinScreen.
 */
package com.pelvovio.workers.page.mine.upload_full_photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.pelvovio.workers.R;
import com.pelvovio.workers.app.AppApplication;
import com.pelvovio.workers.databinding.FragmentUploadFullPhotoBinding;
import com.pelvovio.workers.utils.PickerViewUtil;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 上传全身照
 */
public class UploadFullPhotoFragment extends BaseFragment<FragmentUploadFullPhotoBinding, UploadFullPhotoViewModel> implements CustomAdapt {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听打开图片选择弹窗
        viewModel.openDialogLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                // The emitted value is not used; any event on the observable opens the picker.
                PickerViewUtil.showPickerViewDialog(getActivity(), 1, 1001, 1004, getChildFragmentManager());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the avatar screen, no request code is checked here, so any result carrying a
        // non-empty "select_result" list starts an upload.
        if (data == null) {
            return;
        }
        ArrayList<String> images = data.getStringArrayListExtra("select_result");
        if (images.isEmpty()) {
            return;
        }
        String filePath = images.get(0);
        viewModel.uploadFiles(filePath);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.fragmentManager = getChildFragmentManager();
        viewModel.binding = binding;
        viewModel.activity = getActivity();
    }

    //布局
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_upload_full_photo;
    }

    //初始化ViewModel的id
    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public boolean isBaseOnWidth() {
        return AppApplication.getMinScreen();
    }

    @Override
    public float getSizeInDp() {
        // The design size follows the same flag: 375 dp wide when sizing by width, otherwise 812
        // dp tall.
        return AppApplication.getMinScreen() ? 375F : 812F;
    }
}
