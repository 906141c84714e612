/*
 * Hosts the view-comments screen. initData gives LookCommentsViewModel the binding, the host
 * activity and the child fragment manager before calling initComments with the "orderId" argument,
 * so those fields are set before the comments for that order are handled.
 */
package com.pelvovio.workers.page.order.comment.look;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentLookCommentsBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class LookCommentsFragment extends BaseFragment<FragmentLookCommentsBinding, LookCommentsViewModel> {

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
        // This is the same "orderId" key that FinishCommentViewModel puts in its bundle. A null
        // bundle throws here, and a missing key gives 0.
        Bundle bundle = getArguments();
        viewModel.initComments(bundle.getInt("orderId"));
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_look_comments;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
