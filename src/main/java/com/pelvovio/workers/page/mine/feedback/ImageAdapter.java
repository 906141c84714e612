/*
 * RecyclerView adapter for the feedback image grid. Each cell shows either a chosen image with a
 * delete control, loaded with Glide from a local file path or otherwise from a URL, or the upload
 * tile when it is the last cell and its entry has neither. Tapping the upload tile opens a
 * multi-select picker limited to three images. Until the user confirms it once, a permission
 * explanation dialog appears first. The picker result is delivered to the activity with request
 * code 1001, and deletes are reported by position through DeleteClickListener.
 */
package com.pelvovio.workers.page.mine.feedback;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.AttachmentsEntity;
import com.pelvovio.workers.page.home.dialog.IllustrateDialog;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.io.File;

import me.goldze.mvvmhabit.utils.SPUtils;

public class ImageAdapter extends BaseRecyclerAdapter<AttachmentsEntity> {
    /**
     * Set through setOnDeleteClickListener; while it is null, delete taps do nothing.
     */
    private DeleteClickListener deleteClickListener;
    /**
     * The picker is started from this activity, so its result returns to that activity's
     * onActivityResult.
     */
    private Activity activity;
    private FragmentManager fragmentManager;

    public ImageAdapter(Activity context, int layoutId, FragmentManager fragmentManager) {
        super(context, layoutId);
        this.activity = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        ImageView imageView = holder.getView(R.id.iv_view);

        // An entry counts as the placeholder only when it is last, has no path and has an empty
        // URL; an empty entry anywhere else is drawn as an image.
        if (position == getItemCount() - 1 && items.get(position).getPath() == null && TextUtils.isEmpty(items.get(position).getUrl())) {
            holder.getView(R.id.ll_delete).setVisibility(View.GONE);
            holder.getView(R.id.tv_text).setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.icon_upload);
        } else {
            holder.getView(R.id.ll_delete).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_text).setVisibility(View.GONE);
            // A local path takes precedence over a URL.
            if (!TextUtils.isEmpty(items.get(position).getPath())) {
                Glide.with(context).load(new File(items.get(position).getPath())).into(imageView);
            } else {
                Glide.with(context).load(items.get(position).getUrl()).into(imageView);
            }
        }

        holder.getView(R.id.iv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint text is visible only on the placeholder tile, so taps on real images do
                // nothing.
                if (holder.getView(R.id.tv_text).getVisibility() == View.VISIBLE) {
                    // The camera flag defaults to true, so the first tap shows the explanation;
                    // confirming stores false, and later taps open the picker directly.
                    if (SPUtils.getInstance().getBoolean("camera", true)) {
                        IllustrateDialog dialog = new IllustrateDialog("相机及储存权限使用说明：用于拍摄和选择相片并且上传意见反馈图片");
                        dialog.show(fragmentManager, "");
                        dialog.setOnClickListener(new IllustrateDialog.BtnClickListener() {
                            @Override
                            public void OnPositive() {
                                SPUtils.getInstance().put("camera", false);
                                ImageSelector.builder()
                                        .useCamera(true)
                                        .setSingle(false)
                                        .canPreview(true)
                                        .setMaxSelectCount(3)
                                        .start(activity, 1001);
                            }
                        });
                    } else {
                        ImageSelector.builder()
                                .useCamera(true)
                                .setSingle(false)
                                .canPreview(true)
                                .setMaxSelectCount(3)
                                .start(activity, 1001);
                    }
                }
            }
        });

        holder.getView(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteClickListener != null) {
                    // The position passed is the one captured when this cell was bound.
                    deleteClickListener.OnPositive(position);
                }
            }
        });
    }

    public void setOnDeleteClickListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    /**
     * Receives the bound position of the cell whose delete control was tapped.
     */
    public interface DeleteClickListener {
        void OnPositive(int position);
    }
}
