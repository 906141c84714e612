/*
 * Shows a single image under a title: initParam reads an AgreementEntity from the fragment
 * arguments, then initData sets the entity's type as the toolbar title and has Glide load the
 * entity's content into the bound image view.
 */
package com.pelvovio.workers.page.imageview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentImageBinding;
import com.pelvovio.workers.entity.AgreementEntity;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ImageFragment extends BaseFragment<FragmentImageBinding, ImageViewModel> {
    private AgreementEntity entity;

    @Override
    public void initParam() {
        super.initParam();
        // The entity must arrive under the key "entity", the same key ImageListViewModel writes;
        // with no arguments the field stays null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            entity = (AgreementEntity) arguments.getSerializable("entity");
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText(entity.getType());
        Glide.with(getContext())
                .load(entity.getContent())
                .into(binding.image);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_image;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
