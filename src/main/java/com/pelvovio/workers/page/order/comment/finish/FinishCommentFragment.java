/*
 * Hosts the finish-comment screen. initData gives FinishCommentViewModel the binding, the host
 * activity and the child fragment manager, then passes the "orderId" argument to initToolbar so
 * the view model can later open that order's comments.
 */
package com.pelvovio.workers.page.order.comment.finish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentFinishCommentBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class FinishCommentFragment extends BaseFragment<FragmentFinishCommentBinding, FinishCommentViewModel> {

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.db = binding;
        viewModel.activity = getActivity();
        viewModel.fragmentManager = getChildFragmentManager();
        // Arguments are required here, since a null bundle throws on getInt. An absent "orderId"
        // reaches initToolbar as 0.
        Bundle bundle = getArguments();
        viewModel.initToolbar(bundle.getInt("orderId"));
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_finish_comment;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
