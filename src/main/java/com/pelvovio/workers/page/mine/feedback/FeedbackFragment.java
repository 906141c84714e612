/*
 * Activity that hosts the feedback form. It hands its binding and itself to FeedbackViewModel,
 * which loads the feedback types and drives submission, and it runs the image grid itself. The
 * image list lives in the view model and keeps an empty placeholder entry at its end, which
 * ImageAdapter draws as the upload tile. Tapping that tile opens the image picker, whose result
 * comes back here with request code 1001 and is inserted ahead of the placeholder. Deletes from
 * the grid remove entries from the same shared list.
 */
package com.pelvovio.workers.page.mine.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentFeedbackBinding;
import com.pelvovio.workers.entity.AttachmentsEntity;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FeedbackFragment extends BaseActivity<FragmentFeedbackBinding, FeedbackViewModel> {
    private ImageAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        // Adjust-pan makes the window shift up instead of resizing when the keyboard opens; it is
        // set before the base onCreate runs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_feedback;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model needs the activity and the binding before initItemAdapter, which reads
        // binding.rvItem and passes the activity to ItemAdapter, so these assignments must stay
        // first.
        viewModel.activity = this;
        viewModel.binding = binding;
        viewModel.initContext(this);
        // The types request completes asynchronously, and its callback notifies the adapter that
        // initItemAdapter creates on the next line.
        viewModel.getFeedbacksType();
        viewModel.initItemAdapter();
        initImageAdapter();

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 100; for example, 42 typed characters give
                // 42/100.
                binding.tvNum.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {
                
            }
        });
        
    }

    /**
     * The first entry added has no path or URL, so ImageAdapter renders it as the upload tile;
     * later images are inserted before it so that it stays last.
     */
    public void initImageAdapter() {
        //占位
        viewModel.imageList.add(new AttachmentsEntity());

        binding.rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new ImageAdapter(this, R.layout.item_image, getSupportFragmentManager());
        binding.rvImg.setAdapter(imageAdapter);
        imageAdapter.setData(viewModel.imageList);

        //删除
        imageAdapter.setOnDeleteClickListener(new ImageAdapter.DeleteClickListener() {
            @Override
            public void OnPositive(int position) {
                // Delete positions index imageList directly; the placeholder has its delete
                // control hidden, so only real images are removed.
                viewModel.imageList.remove(position);
                imageAdapter.setData(viewModel.imageList);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code ImageAdapter passes when it starts the image selector.
        if (requestCode == 1001) {
            if (data != null) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                Boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
                if (images.isEmpty()) {
                    return;
                } else {
                    for (String image : images) {
                        // The size includes the placeholder, so the cap works out to three photos:
                        // starting from size 1, three picks give sizes 2, 3 and 4, and a fourth
                        // pick sees 4 > 3, shows the toast and drops the rest.
                        if (viewModel.imageList.size() > 3) {
                            ToastUtils.showShort("最多选择3张图片");
                            return;
                        }
                        AttachmentsEntity photoEntity = new AttachmentsEntity();
                        photoEntity.setPath(image);
                        viewModel.imageList.add(0, photoEntity);

                        // Once the list holds three or more entries, only the first three are
                        // shown. At size 3 that is two photos plus the upload tile; at size 4 it
                        // is three photos, so the tile disappears and no more can be added.
                        imageAdapter.setData(viewModel.imageList.size() >= 3 ? viewModel.imageList.subList(0, 3) : viewModel.imageList);

                    }
                }
            }
        }
    }
}
