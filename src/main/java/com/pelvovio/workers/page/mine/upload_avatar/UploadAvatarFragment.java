/*
 * Lets the user pick an avatar image and hands the chosen file path to the view model for upload.
 * initData gives the view model the host activity and child fragment manager that its upload
 * command needs to open the picker. The picker's result comes back through onActivityResult, which
 * takes the first selected path and calls uploadFiles.
 */
package com.pelvovio.workers.page.mine.upload_avatar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentUploadAvatarBinding;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 上传头像
 */
public class UploadAvatarFragment extends BaseFragment<FragmentUploadAvatarBinding, UploadAvatarViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.activity = getActivity();
        viewModel.fragmentManager = getChildFragmentManager();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two request codes here are the ones the view model's upload command passes to the
        // picker; any other code is ignored.
        switch (requestCode) {
            case 1002:
            case 1003:
                if (data == null) {
                    return;
                }
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                if (images.isEmpty()) {
                    return;
                }
                // Only the first entry of the list is uploaded; any further paths are dropped.
                String filePath = images.get(0);
                viewModel.uploadFiles(filePath);
                break;
        }
    }

    //布局
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_upload_avatar;
    }

    //初始化ViewModel的id
    @Override
    public int initVariableId() {
        return 3;
    }
}
