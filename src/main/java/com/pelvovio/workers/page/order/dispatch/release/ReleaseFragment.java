/*
 * Hosts the form for creating or editing a dispatch order and picks its mode from the arguments:
 * an Id argument means edit, otherwise latitude, longitude and address seed a new order. initParam
 * reads those arguments first. initData then hands the binding, child fragment manager and
 * activity to the ReleaseViewModel, wires the image grid, and either loads the order detail or
 * shows cached release info. The view model's imageList is shared with the ImageAdapter, and both
 * the delete callback and onActivityResult change it and push it back to the adapter. One lazily
 * built PopupWindow shows a tip below the mark view.
 */
package com.pelvovio.workers.page.order.dispatch.release;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentReleaseBinding;
import com.pelvovio.workers.entity.AttachmentsEntity;
import com.pelvovio.workers.page.mine.feedback.ImageAdapter;
import com.pelvovio.workers.utils.UserInfoUtil;
import com.pelvovio.workers.widget.MyTextWatcher;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ReleaseFragment extends BaseFragment<FragmentReleaseBinding, ReleaseViewModel>{

    private Integer id;
    private Double lat;
    private Double lon;
    private String address;
    private ImageAdapter imageAdapter;
    /**
     * Defaults to true, so a new order, whose arguments carry no such flag, stays editable.
     */
    private Boolean canUpdate = true;

    @Override
    public void initParam() {
        super.initParam();

        Bundle bundle = getArguments();
        if (bundle != null){
            // -1 serves as the absent default, so an Id argument of -1 is treated like no Id at
            // all.
            if (bundle.getInt("Id",-1) != -1){
                id = bundle.getInt("Id");
                // Bundle.getBoolean returns false for a missing key, so an edit request without
                // this flag opens read-only.
                canUpdate = bundle.getBoolean("canUpdate");
            }else {
                lat = bundle.getDouble("lat");
                lon = bundle.getDouble("lon");
                address = bundle.getString("address");
            }
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_release;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();

        // These are assigned before initView is called.
        viewModel.db = binding;
        viewModel.fragmentManager = getChildFragmentManager();

        viewModel.activity = getActivity();
        viewModel.initView();

        //初始化ImageAdapter
        initImageAdapter();

        // Copied only after the arguments are parsed; in new-order mode it is always the default
        // true.
        viewModel.canUpdate = canUpdate;

        // In edit mode the stored order is fetched by id and the save area is hidden. In new mode
        // the passed location is used and the form is prefilled from the cached release info.
        if (id != null){
            viewModel.getOrderDetail(id);
            viewModel.setTitleText("修改信息");
            binding.tvSigning.setText("修改订单");
            binding.slSave.setVisibility(View.GONE);
        }else {
            viewModel.lat = lat;
            viewModel.lon = lon;
            binding.tvAddress.setText(address);
            viewModel.showCacheData(UserInfoUtil.getReleaseInfo());
            binding.slSave.setVisibility(View.VISIBLE);
        }

        binding.moneyType.addTextChangedListener(new MyTextWatcher(2,binding.moneyType));

        // Both the mark and protectKey views open the same popup, which is always positioned below
        // mark.
        binding.mark.setOnClickListener(v -> {
            showPopupWindow();
        });
        binding.protectKey.setOnClickListener(v -> {
            showPopupWindow();
        });

        // In a read-only edit, only work, etText and numType are disabled; the other fields are
        // just greyed.
        if (id != null && !canUpdate){
            binding.work.setEnabled(false);
            binding.etText.setEnabled(false);
            binding.numType.setEnabled(false);

            binding.work.setTextColor(getContext().getResources().getColor(R.color.c_C4C4C4));
            binding.etText.setTextColor(getContext().getResources().getColor(R.color.c_C4C4C4));
            binding.tvAddress.setTextColor(getContext().getResources().getColor(R.color.c_C4C4C4));
            binding.jobType.setTextColor(getContext().getResources().getColor(R.color.c_C4C4C4));
            binding.startTime.setTextColor(getContext().getResources().getColor(R.color.c_C4C4C4));
            binding.EndTime.setTextColor(getContext().getResources().getColor(R.color.c_C4C4C4));
            binding.numType.setTextColor(getContext().getResources().getColor(R.color.c_C4C4C4));

            binding.sex.setTextColor(getContext().getResources().getColor(R.color.c_C4C4C4));
            binding.age.setTextColor(getContext().getResources().getColor(R.color.c_C4C4C4));
            binding.tool.setTextColor(getContext().getResources().getColor(R.color.c_C4C4C4));
            binding.protect.setTextColor(getContext().getResources().getColor(R.color.c_C4C4C4));
        }

        // Tapping the empty root area hides the keyboard.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideKeyboard();
            }
        });

    }

    private PopupWindow popupWindow;

    private void showPopupWindow(){

        // The popup and its tip text are built on the first call only; later calls reuse it and
        // just reposition it.
        if (popupWindow == null){
            // 用Inflater加载布局
            LayoutInflater inflater = getLayoutInflater();
            View popupView = inflater.inflate(R.layout.dialog_tip, null);

            // 创建PopupWindow对象
            popupWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, // 宽度设置为WRAP_CONTENT
                    ViewGroup.LayoutParams.WRAP_CONTENT); // 高度设置为WRAP_CONTENT

            popupWindow.setFocusable(true); // 设置PopupWindow是否可获取焦点

            TextView tip = popupView.findViewById(R.id.tip);
            tip.setText("安全帽，口罩，安全绳\n护目镜，手套等劳动保护用品");
        }

        // 获取mark在屏幕上的x坐标和y坐标
        int[] locationOnScreen = new int[2];
        binding.mark.getLocationOnScreen(locationOnScreen);
        int anchorX = locationOnScreen[0];
        // The anchor is the bottom-left corner of mark in screen coordinates.
        int anchorY = locationOnScreen[1] + binding.mark.getHeight(); // 计算锚点的Y坐标

        // 根据mark的位置设置PopupWindow的起始位置
        int xOffset = dpToPx(getContext(),-30); // PopupWindow的X偏移量
        int yOffset = dpToPx(getContext(),20); // PopupWindow的Y偏移量
        // With NO_GRAVITY, x and y are taken as absolute screen positions from the top-left.
        popupWindow.showAtLocation(binding.mark, Gravity.NO_GRAVITY, anchorX + xOffset, anchorY + yOffset);

    }

    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values, but the cast truncates toward zero.
        // At density 2, 20 dp gives (int) 40.5 = 40 and -30 dp gives (int) -59.5 = -59.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 点击非输入区域时收起键盘
     */
    private void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * 上传图片列表
     */
    public void initImageAdapter() {
        // An empty AttachmentsEntity goes in first, and new pictures are inserted at index 0, so
        // this entry stays last in the list.
        viewModel.imageList.add(new AttachmentsEntity());
        binding.rvImg.setLayoutManager(new GridLayoutManager(getActivity(),3));
        imageAdapter = new ImageAdapter(getActivity(), R.layout.item_image,getChildFragmentManager());
        binding.rvImg.setAdapter(imageAdapter);
        imageAdapter.setData(viewModel.imageList);
        viewModel.imageAdapter = imageAdapter;
        imageAdapter.setOnDeleteClickListener(new ImageAdapter.DeleteClickListener() {
            @Override
            public void OnPositive(int position) {
                // The adapter supplies the index to remove, and the whole list is then set on the
                // adapter again.
                viewModel.imageList.remove(position);
                imageAdapter.setData(viewModel.imageList);

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 1001 and non-null data are handled; the chosen paths come
        // from the select_result extra, and an empty list returns at once.
        if (requestCode == 1001 && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra("select_result");
            Boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
            if (result.isEmpty())
                return;

            for (String path : result) {
                // Trace starting with only the trailing empty entry (size 1): three paths take the
                // size to 2, 3 and then 4, and the adapter then gets subList(0,3), the three
                // pictures without the empty entry. A fourth path sees size 4 > 3, shows the toast
                // and ends the loop.
                if (viewModel.imageList.size() > 3){
                    ToastUtils.showShort("最多选择3张图片");
                    return;
                }
                AttachmentsEntity attachmentsEntity = new AttachmentsEntity();
                attachmentsEntity.setPath(path);
                viewModel.imageList.add(0, attachmentsEntity);
                imageAdapter.setData(viewModel.imageList.size() >= 3 ? viewModel.imageList.subList(0,3) : viewModel.imageList);
            }
        }
    }




}
