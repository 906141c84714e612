/*
 * Hosts the settings screen and gives the view model the activity, binding and child fragment
 * manager it needs for dialogs and navigation, then starts the version check. It also receives
 * phone permission results. When request code 100 is granted, it opens the dialer with the service
 * number.
 */
package com.pelvovio.workers.page.mine.setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentSettingBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 设置页面
 */
public class SettingFragment extends BaseFragment<FragmentSettingBinding, SettingViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_setting;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        // These three fields must be set before viewModel.initData(), because its network callback
        // writes to binding and the click commands use activity and fragmentManager without null
        // checks.
        viewModel.activity=getActivity();
        viewModel.binding=binding;
        viewModel.fragmentManager=getChildFragmentManager();

        viewModel.initData();
        // Fills the versionCode label with the installed version; the returned number is not used
        // here.
        viewModel.getVersionCode(getActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Clearing the Call flag on any permission result stops SettingViewModel from showing the
        // phone-permission explanation dialog again.
        SPUtils.getInstance().put("Call",false);
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:10000000000"));
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("需要开启电话权限");
                }
                break;
            default:
                break;
        }
    }
}
