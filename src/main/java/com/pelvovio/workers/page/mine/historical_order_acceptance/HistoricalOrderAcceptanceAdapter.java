/*
 * Binds one history acceptance record per list row, reusing HistoricalFactsEntity, and reports row
 * taps by position to an optional listener. convert reads the record at the bound position from
 * the base adapter's items and fills six text views, including the status label and a price line.
 * It also wires a click handler that forwards to whatever listener setOnItemClickListener
 * registered.
 */
package com.pelvovio.workers.page.mine.historical_order_acceptance;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.HistoricalFactsEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

/**
 * 描述：历史承接的适配器
 */
public class HistoricalOrderAcceptanceAdapter extends BaseRecyclerAdapter<HistoricalFactsEntity> {

    /**
     * Stays null until set. The handler checks it at tap time, so taps made before registration
     * are ignored.
     */
    private HistoricalOrderAcceptanceAdapter.OnItemClickListener onItemClickListener;

    public HistoricalOrderAcceptanceAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) throws ParseException {
        HistoricalFactsEntity data = items.get(position);
        RelativeLayout itemView = holder.getView(R.id.item_view); //嵌套布局
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_status = holder.getView(R.id.tv_status);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_address = holder.getView(R.id.tv_address);
        TextView tv_receivingTime = holder.getView(R.id.tv_receivingTime);
        TextView tv_allotAmount = holder.getView(R.id.tv_allotAmount);

        tv_title.setText(data.getWorkName());
        tv_time.setText(data.getStart());
        tv_address.setText(data.getAddress());
        tv_receivingTime.setText(data.getReceivingTime());
        // The amount is appended after a fixed currency prefix with no formatting, so it shows
        // exactly as the entity's value converts to text.
        tv_allotAmount.setText("总价：¥" + data.getAllotAmount());
        // getStatusInfo() is dereferenced directly, so every record bound here needs a status
        // object.
        tv_status.setText(data.getStatusInfo().getLabel());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the position captured at bind time rather than one recomputed at tap
                    // time.
                    onItemClickListener.OnClick(position);
                }
            }
        });
    }

    public void setOnItemClickListener(HistoricalOrderAcceptanceAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnClick(int position);
    }

}
