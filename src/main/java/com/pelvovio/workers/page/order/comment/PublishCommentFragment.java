/*
 * Hosts the publish-comment screen. initData first gives PublishCommentViewModel the binding, the
 * host activity and the child fragment manager, and only then calls initToolbar with the "orderId"
 * argument. This order means those fields are already set when the view model starts using the
 * order.
 */
package com.pelvovio.workers.page.order.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentPublishCommentBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class PublishCommentFragment extends BaseFragment<FragmentPublishCommentBinding, PublishCommentViewModel> {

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
        // The fragment must be created with arguments, because a null bundle would throw on
        // getInt. A missing "orderId" key yields 0 by Bundle's default.
        Bundle bundle = getArguments();
        viewModel.initToolbar(bundle.getInt("orderId"));
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_publish_comment;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
