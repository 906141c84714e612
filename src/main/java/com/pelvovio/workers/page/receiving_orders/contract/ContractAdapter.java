/*
 * Binds each contract file in the list to a row showing an image loaded with Glide, the file's old
 * name and its creation time. Clicks on the row container go to an optional listener with the row
 * position. The owner then looks up the item itself from that index.
 */
package com.pelvovio.workers.page.receiving_orders.contract;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.ContractBean;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

public class ContractAdapter extends BaseRecyclerAdapter<ContractBean.Data.ContractFile> {

    /**
     * Optional; while it is null, rows ignore clicks.
     */
    private OnItemClickListener onItemClickListener;
    private Context context;
    public ContractAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) throws ParseException {
        ImageView img = (ImageView) holder.getView(R.id.img);
        TextView name = (TextView) holder.getView(R.id.name);
        TextView time = (TextView) holder.getView(R.id.time);
        ConstraintLayout cl = (ConstraintLayout) holder.getView(R.id.cl);

        // On a failed load Glide shows the bg_work mipmap instead of leaving the image empty.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(items.get(position)).error(R.mipmap.bg_work);
        requestBuilder.into(img);

        name.setText(items.get(position).getOldName());
        time.setText(items.get(position).getCreateTime());

        // The position is captured at bind time, and the listener receives that index into the
        // adapter's items.
        cl.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.OnClick(position);
            }
        });

    }


    /**
     * Single callback carrying the clicked row's index.
     */
    public interface OnItemClickListener {
        void OnClick(int post);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
