/*
 * Shows worker details for an order. initData gives WorkerDetailsViewModel the binding, activity
 * and fragment manager, then requests the details with the orderId, customerId and Id arguments. A
 * call-permission result with request code 100 opens the dialer with the view model's phone
 * number, or shows a toast when permission is refused.
 */
package com.pelvovio.workers.page.order.seize.worker;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentOrderWorkerDetailsBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WorkerDetailsFragment extends BaseFragment<FragmentOrderWorkerDetailsBinding, WorkerDetailsViewModel> {


    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.db = binding;
        viewModel.activity = getActivity();
        viewModel.fragmentManager = this.getChildFragmentManager();

        Bundle arguments = getArguments();
        // The details are loaded after the view fields are set, so the view model can write
        // results into the binding. Missing keys read as 0.
        viewModel.getDetails(arguments.getInt("orderId"), arguments.getInt("customerId"), arguments.getInt("Id"));
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_worker_details;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        // Only request code 100 is handled; results for any other code are ignored.
        if (permsRequestCode == 100) {
            // An empty result array counts as denied. ACTION_DIAL only fills in the number; the
            // user still places the call.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //已获取电话权限，打开拨号界面
                startActivity(new Intent(Intent.ACTION_DIAL)
                        .setData(Uri.parse("tel:" + viewModel.getPhone())));
            } else {
                ToastUtils.showShort("需要开启电话权限");
            }
        }
    }
}
