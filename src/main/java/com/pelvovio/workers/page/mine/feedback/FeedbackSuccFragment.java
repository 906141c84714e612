/*
 * Fragment that shows the feedback success layout; FeedbackViewModel opens it in a container
 * activity after a submission succeeds, and it binds the same FeedbackViewModel type without
 * adding any behaviour.
 */
package com.pelvovio.workers.page.mine.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentFeedbackSuccBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class FeedbackSuccFragment extends BaseFragment<FragmentFeedbackSuccBinding, FeedbackViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_feedback_succ;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
