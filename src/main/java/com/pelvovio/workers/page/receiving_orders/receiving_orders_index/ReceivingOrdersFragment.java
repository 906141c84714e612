/*
 * Runs the screen for opening order receiving by tying a ReceivingOrdersViewModel to this
 * fragment. initData hands the ViewModel the binding, the activity and the child fragment manager.
 * The fragment opens the picker dialog whenever the ViewModel emits openDialogLiveData. The path
 * list that comes back through onActivityResult goes to uploadFiles. It also gives the
 * screen-adaptation library its base side and design size.
 */
package com.pelvovio.workers.page.receiving_orders.receiving_orders_index;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.pelvovio.workers.R;
import com.pelvovio.workers.app.AppApplication;
import com.pelvovio.workers.databinding.FragmentReceivingOrdersBinding;
import com.pelvovio.workers.utils.PickerViewUtil;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * <pre>
 *         desc  :      接单界面
 * </pre>
 */
public class ReceivingOrdersFragment extends BaseFragment<FragmentReceivingOrdersBinding, ReceivingOrdersViewModel> implements CustomAdapt {
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The emitted string is ignored; each emission just opens the picker with the child
        // fragment manager, so dialogs are scoped to this fragment.
        viewModel.openDialogLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                PickerViewUtil.showPickerViewDialog(getActivity(), 1, 1001,
                        1004, getChildFragmentManager());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker can return no Intent, so nothing is uploaded in that case.
        if (data == null) return;
        //返回选择图片资源的路径
        ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
        // Only the first selected path is uploaded; a null or empty list ends here.
        if (pathList == null || pathList.isEmpty()) return;
        viewModel.uploadFiles(pathList.get(0));
    }

    @Override
    public void initData() {
        super.initData();
        // The ViewModel uses these three fields without null checks in its click commands and
        // status callback, so they must be set here.
        viewModel.fragmentManager = getChildFragmentManager();
        viewModel.binding = binding;
        viewModel.activity = getActivity();
    }

    @Override
    public boolean isBaseOnWidth() {
        return AppApplication.getMinScreen();
    }

    @Override
    public float getSizeInDp() {
        // The design size follows the same flag as isBaseOnWidth: 375 dp when adapting by width,
        // 812 dp when adapting by height.
        return AppApplication.getMinScreen() ? 375 : 812;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_receiving_orders;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
