/*
 * Hosts the order payment screen. In initData it gives PayViewModel the binding, the child
 * fragment manager and the host activity, then reads the serialized AgreementEntity under the
 * "entity" argument and passes it to setModel when it is present.
 */
package com.pelvovio.workers.page.order.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentPayBinding;
import com.pelvovio.workers.entity.AgreementEntity;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 订单支付
 */
public class PayFragment extends BaseFragment<FragmentPayBinding, PayViewModel> {

    @Override
    public void initData() {
        super.initData();
        // These fields are set before setModel, so the view model already has them when it handles
        // the entity.
        viewModel.db = binding;
        viewModel.fragmentManager = this.getChildFragmentManager();
        viewModel.activity = getActivity();
        // This requires arguments to be set. A missing "entity" key yields null, and a
        // Serializable of another type fails the cast.
        AgreementEntity entity = (AgreementEntity) getArguments().getSerializable("entity");
        // With no entity, setModel is skipped and the view model keeps whatever state it starts
        // with.
        if (entity != null) {
            viewModel.setModel(entity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pay;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
