/*
 * Shows each attachment as a thumbnail with Glide and opens it full size in an ImgDialog on tap.
 * The thumbnail and the dialog pick their source by the same rule: a non-empty local path wins,
 * otherwise the entity's url is used.
 */
package com.pelvovio.workers.page.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.AttachmentsEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;
import com.pelvovio.workers.widget.ImgDialog;

import java.io.File;
import java.text.ParseException;

/**
 * 图片适配器
 */
public class ImageAdapter extends BaseRecyclerAdapter<AttachmentsEntity> {

    /**
     * Used only to show the preview dialog; the caller supplies it through the constructor.
     */
    FragmentManager fragmentManager;

    public ImageAdapter(Context context, int layoutResId, FragmentManager fragmentManager) {
        super(context, layoutResId);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) throws ParseException {
        ImageView image_view = holder.getView(R.id.image_view);
        // A local file, such as a freshly picked photo, loads from disk; an item with a null or
        // empty path falls back to its remote url.
        if(items.get(position).getPath() != null && !TextUtils.isEmpty(items.get(position).getPath())){
            Glide.with(context).load(new File(items.get(position).getPath())).into(image_view);
        }else{
            Glide.with(context).load(items.get(position).getUrl()).into(image_view);
        }

        image_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImgDialog dialog = new ImgDialog();
                // Uses the same path-before-url choice as the thumbnail, so the dialog shows the
                // picture that was tapped.
                if(items.get(position).getPath() != null && !TextUtils.isEmpty(items.get(position).getPath())){
                    dialog.setImg(items.get(position).getPath());
                }else{
                    dialog.setImg(items.get(position).getUrl());
                }
                dialog.show(fragmentManager, "showInsert_dialog");
            }
        });
    }
}
