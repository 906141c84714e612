/*
 * Screen for filing an appeal on an order. The user picks one appeal type from a wrapping list
 * fetched from the server, types up to 100 characters and attaches up to three images returned by
 * an image picker. The adapters here render the same list objects held as public fields on
 * AppealViewModel, and the view model reads those lists again when the appeal is submitted.
 * initData wires the binding and activity into the view model before building the adapters. The
 * type request fills the list after its adapter is already attached.
 */
package com.pelvovio.workers.page.order.appeal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.pelvovio.workers.R;
import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentAppealBinding;
import com.pelvovio.workers.entity.AppealEntity;
import com.pelvovio.workers.entity.AttachmentsEntity;
import com.pelvovio.workers.page.mine.feedback.ImageAdapter;
import com.pelvovio.workers.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AppealFragment extends BaseFragment<FragmentAppealBinding, AppealViewModel> {
    private ItemAppealAdapter adapter;
    private final int limit = 100; // 可输入的字符最大长度
    private ImageAdapter imageAdapter;


    @Override
    public void initData() {
        super.initData();
        viewModel.db = binding;
        viewModel.activity = getActivity();
        Bundle bundle = getArguments();
        // The arguments bundle must be present; a missing "orderId" key reads as 0.
        int id = bundle.getInt("orderId");
        String userType = bundle.getString("userType");
        viewModel.setOrderId(id, userType);
        initItemAdapter();
        initImageAdapter();
        initEditText();
        getFeedbacksType();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    private void initEditText() {
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str = charSequence.toString();
                int j = str.length();
                binding.tvNum.setText(j + "/" + limit);
                // Example: pasting 105 characters cuts the text to the first 100 and moves the
                // cursor to the end. setText fires this callback again with 100 characters, which
                // stops the truncation and leaves the counter at 100/100.
                if (j > limit) {
                    ToastUtils.showShort("已达到字数限制");
                    binding.etContent.setText(str.substring(0, limit));
                    binding.etContent.setSelection(limit);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    //初始化适配器
    public void initItemAdapter() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvItem.setLayoutManager(layoutManager);
        adapter = new ItemAppealAdapter(getContext(), R.layout.item_feedback, viewModel.list);
        binding.rvItem.setAdapter(adapter);
        adapter.setData(viewModel.list);
        // After a tap, only the tapped type is checked: all flags are cleared first, then the
        // tapped one is set. The view model reads this flag on submit.
        adapter.setOnItemClickListener(position -> {
            for (AppealEntity entity : viewModel.list) {
                entity.setCheck(false);
            }
            viewModel.list.get(position).setCheck(true);
            adapter.setData(viewModel.list);
        });
    }

    //选择图片适配器
    public void initImageAdapter() {
        // Adds one blank entry before any picture. Picked images are inserted at index 0, so this
        // entry stays last, and the view model treats a list of size 1 as having no pictures.
        viewModel.imageList.add(new AttachmentsEntity());
        binding.rvImg.setLayoutManager(new GridLayoutManager(getContext(), 3));
        imageAdapter = new ImageAdapter(getActivity(), com.pelvovio.workers.R.layout.item_image, getChildFragmentManager());
        binding.rvImg.setAdapter(imageAdapter);

        imageAdapter.setData(viewModel.imageList);
        // Deletes from the shared list by adapter position, then rebinds the full list.
        imageAdapter.setOnDeleteClickListener(position -> {
            viewModel.imageList.remove(position);
            imageAdapter.setData(viewModel.imageList);
        });
    }

    //获取反馈类型列表
    public void getFeedbacksType() {
        RetrofitClient.getInstance().create(ApiService.class).getAppealType()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<AppealEntity>>() {
                    @Override
                    public void onResult(List<AppealEntity> list) {
                        // Appends to the list the adapter already holds, so notifyDataSetChanged
                        // is enough to show the new types.
                        viewModel.list.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    //获取到图片地址之后 返回到该页面
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1001 that carry data are handled; the picked paths arrive
        // in the "select_result" string list.
        if (requestCode == 1001 && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            Boolean mIsCameraImage = data.getBooleanExtra("is_camera_image", false);
            if (images.isEmpty()) {
                return;
            } else {
                for (String str : images) {
                    // The size includes the blank entry, so up to three pictures fit. With the
                    // blank entry and four picks, the sizes go 2, 3, 4, and the fourth pick sees 4
                    // > 3 and stops with a toast.
                    if (viewModel.imageList.size() > 3) {
                        ToastUtils.showShort("最多选择3张图片");
                        return;
                    }
                    AttachmentsEntity entity = new AttachmentsEntity();
                    entity.setPath(str);
                    viewModel.imageList.add(0, entity);
                    // At size 3 or more, only the first three entries are shown. For example,
                    // three pictures plus the blank entry make size 4 and the blank is hidden,
                    // while two pictures plus the blank are all shown.
                    imageAdapter.setData(viewModel.imageList.size() >= 3 ? viewModel.imageList.subList(0, 3) : viewModel.imageList);
                }
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_appeal;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


}
