/*
 * Binds each video record to a row: its name, its view count as text and its cover image loaded by
 * Glide. A tap on the row becomes a call to the registered listener with the row's index. The
 * index is the one the row was bound with, so the owner of the listener looks it up in the same
 * list it gave the adapter.
 */
package com.pelvovio.workers.page.mine.teaching_videos;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.VideoEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

public class TeachingVideoAdapter extends BaseRecyclerAdapter<VideoEntity> {

    /**
     * Kept for Glide, which ties each cover load to this context.
     */
    private Context context;
    private OnItemClickListener onItemClickListener;

    public TeachingVideoAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int i) {
        ((TextView) holder.getView(R.id.tv_content)).setText(items.get(i).getName());
        ((TextView) holder.getView(R.id.tv_views_count)).setText(items.get(i).getViewsCount().toString());
        ImageView iv_cover = (ImageView) holder.getView(R.id.iv_cover);
        Glide.with(context).load(items.get(i).getCoverUrl()).into(iv_cover);
        ((LinearLayout) holder.getView(R.id.item_view)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the position this row was bound with; until setOnItemClickListener
                    // has been called, taps do nothing.
                    onItemClickListener.OnClick(i);
                }
            }
        });
    }

    /**
     * 点击事件回调
     *
     */
    public interface OnItemClickListener{
        void OnClick(int position);
    }

    //点击的回调接口
    public void setOnItemClickListener(OnItemClickListener listener){
        // Read at tap time, so a listener set after rows are bound still receives their taps.
        this.onItemClickListener = listener;
    }
}
