/*
 * Binds seize-detail video items into list rows: the cover is loaded with Glide, the name and view
 * count are shown, and a tap on a row's container is forwarded to the listener as the row
 * position.
 */
package com.pelvovio.workers.page.order.seize;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.seize.SeizeDetailsEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

public class VideoAdapter extends BaseRecyclerAdapter<SeizeDetailsEntity.DataDTO.VideoVosDTO> {
    /**
     * Kept for Glide, which ties image loading to this context.
     */
    private Context context;

    public VideoAdapter(Context context, int res) {
        super(context, res);
        this.context = context;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        ImageView vImg = holder.getView(R.id.vImg);
        TextView vTitle = holder.getView(R.id.vTitle);
        TextView tvNumber = holder.getView(R.id.tvNumber);
        LinearLayout ll = holder.getView(R.id.ll);
        // items is the adapter's inherited data list; position must be within its range.
        Glide.with(context).load(items.get(position).getCoverUrl()).into(vImg);
        vTitle.setText(items.get(position).getName());
        tvNumber.setText(items.get(position).getViewsCount());
        // The position is captured at bind time. The listener is read at click time, so one set
        // after binding still receives clicks.
        ll.setOnClickListener(view -> {
            // With no listener set, taps are ignored.
            if (onItemClickListener != null) {
                onItemClickListener.OnClick(position);
            }
        });
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the adapter position of a tapped row.
     */
    public interface OnItemClickListener {
        void OnClick(int position);
    }


}
