/*
 * Binds each ItemEntity to a row showing its content text inside a ShadowLayout. Checked items get
 * a filled background, a darker stroke and darker text; unchecked ones get a transparent
 * background with grey stroke and text. A tap only reports the row position to the listener set
 * through setOnItemClickListener. The adapter never flips the check flag itself, so the owner must
 * change the entities and hand the list back through setData for the colours to change.
 */
package com.pelvovio.workers.page.order.dispatch.release;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.ItemEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

import me.goldze.mvvmhabit.utils.Utils;

class Adapter extends BaseRecyclerAdapter<ItemEntity> {

    private OnItemClickListener onItemClickListener;

    public Adapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) throws ParseException {
        // items is the list held by the base adapter and filled by setData.
        ItemEntity item = items.get(position);

        ShadowLayout shadowLayout = (ShadowLayout) holder.getView(R.id.sl_content);
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        tv_content.setText(item.getContent());

        // Both branches set all three colours because rows are recycled, and a view last bound to
        // a checked item would otherwise keep its highlight.
        if (item.isCheck()) {
            shadowLayout.setLayoutBackground(Utils.getContext().getResources().getColor(R.color.c_FDF5E0));
            shadowLayout.setStrokeColor(Utils.getContext().getResources().getColor(R.color.c_BFA461));
            tv_content.setTextColor(Utils.getContext().getResources().getColor(R.color.c_666666));
        } else {
            shadowLayout.setLayoutBackground(Utils.getContext().getResources().getColor(R.color.transparent));
            shadowLayout.setStrokeColor( Utils.getContext().getResources().getColor(R.color.c_E3E3E3));
            tv_content.setTextColor(Utils.getContext().getResources().getColor(R.color.c_C4C4C4));
        }

        // The position is captured when the row is bound, and each bind replaces the previous
        // listener, so the reported index follows the latest binding.
        shadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (onItemClickListener != null)
                    onItemClickListener.OnClick(position);
            }
        });
    }

    public interface OnItemClickListener {
        void OnClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
