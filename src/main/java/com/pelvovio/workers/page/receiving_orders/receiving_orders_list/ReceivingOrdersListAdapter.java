/*
 * Fills each order row from a ReceivingOrdersEntity with the work name, working time, duration,
 * allotted amount, address and distance, and shows a badge for new orders. Duration and distance
 * are wrapped in Chinese text, so a duration of 3 shows as （约3小时） and a distance of 1.5 as
 * 距离您约1.5公里. Row taps go by position to an optional listener.
 */
package com.pelvovio.workers.page.receiving_orders.receiving_orders_list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.ReceivingOrdersEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

public class ReceivingOrdersListAdapter extends BaseRecyclerAdapter<ReceivingOrdersEntity> {
    /**
     * Stays null until it is set, and the click handler checks it, so taps before registration are
     * ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ReceivingOrdersListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(final BaseRecyclerHolder holder, final int position) throws ParseException {
        // The entry is fetched once and reused for every field below.
        ReceivingOrdersEntity item = items.get(position);
        LinearLayout item_ll = (LinearLayout)  holder.getView(R.id.ll_item);
        TextView detail_tv = (TextView)  holder.getView(R.id.tv_detail);
        ImageView up_to_date_iv = (ImageView)  holder.getView(R.id.iv_up_to_date);
        TextView title_tv = (TextView)  holder.getView(R.id.tv_title);
        TextView time_tv = (TextView)  holder.getView(R.id.tv_time);
        TextView hours_tv = (TextView)  holder.getView(R.id.tv_hours);
        TextView money_tv = (TextView)  holder.getView(R.id.tv_money);
        TextView address_tv = (TextView)  holder.getView(R.id.tv_address);
        TextView distance_tv = (TextView)  holder.getView(R.id.tv_distance);
        //赋值
        title_tv.setText(item.getWorkName());
        time_tv.setText(item.getWorkingTime());
        // String concatenation puts the raw duration value between the fixed prefix and suffix,
        // with no rounding or formatting.
        hours_tv.setText("（约"+item.getDuration()+"小时）");
        money_tv.setText(item.getAllotAmount());
        address_tv.setText(item.getAddress());
        distance_tv.setText("距离您约"+item.getDistance()+"公里");
        // The badge is explicitly shown or hidden in each bind, so a recycled row does not carry
        // over the previous order's badge.
        if (item.isNewOrder())
        {
            up_to_date_iv.setVisibility(View.VISIBLE);
        }
        else
        {
            up_to_date_iv.setVisibility(View.GONE);
        }
        item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                {
                    // Sends the position this row had when it was bound, and the listener must
                    // look the order up in the list itself.
                    onItemClickListener.OnClick(position);
                }
            }
        });
    }
        public interface OnItemClickListener{
            void OnClick(int position);

        }


}
