/*
 * Binds order records into list rows, each with a status badge whose text and background colours
 * depend on the record's status code. The badge text and the line above it come from the record's
 * status info. The work name, start time, address, receiving time and amount are then filled in. A
 * tap on a row hands its position to an optional listener.
 */
package com.pelvovio.workers.page.order.adapter.order;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.SeizeOrdersListEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

public class SeizeAdapter extends BaseRecyclerAdapter<SeizeOrdersListEntity.Data.Record> {

    private SeizeAdapter.OnItemClickListener onItemClickListener;

    public SeizeAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) throws ParseException {
        TextView tvState = holder.getView(R.id.tvState);
        TextView butState = holder.getView(R.id.butState);
        TextView tvProject = holder.getView(R.id.tvProject);
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tvAddress = holder.getView(R.id.tvAddress);
        TextView tvReceiving = holder.getView(R.id.tvReceiving);
        TextView tvPrice = holder.getView(R.id.tvPrice);
        ConstraintLayout clView = holder.getView(R.id.clView);
        // The listener is looked up at click time, so one set after binding still receives taps;
        // the position is the one bound in this call.
        clView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.OnClick(position);
            }
        });

        String status = items.get(position).getStatus();
        String color = "#000000";
        String colorBg = "#000000";
        // Codes are grouped by badge style; for example, "AUTO_CANCEL" and "WAIVE_GRAB" both give
        // grey text on #ECECEC. A code not listed keeps #000000 for both text and background, and
        // a null status throws NullPointerException in the switch.
        switch (status) {
            case "ALLOT_TERM": // 已终止
            case "EMPLOYER_TERM": // 已终止
                color = "#FF3F00";
                // Color.parseColor reads eight hex digits as #AARRGGBB, so this background has
                // alpha 0x1A, a faint tint behind the text.
                colorBg = "#1AF3521B";
                break;
            case "ALLOT_CANCEL": //派单取消
            case "AUTO_CANCEL": //已取消
            case "EMPLOYER_CANCEL_GRAB": //任务作废
            case "EMPLOYER_CANCEL": //平台取消
                color = "#999999";
                colorBg = "#ECECEC";
                break;
            case "FINISH": //已完成
                color = "#50B674";
                colorBg = "#E6F5EB";
                break;
            case "GRAB": //已成交
                color = "#149F81";
                colorBg = "#DFF2EE";
                break;
            case "WAIT_WORKING": //未开工
                color = "#FE9A0D";
                colorBg = "#FFF1DD";
                break;
            case "WORKING": //进行中
            case "WAIT_ARRIVE": //审核中
                color = "#BFA461";
                colorBg = "#FDF5E0";
                break;
            case "WAIVE_GRAB": //已弃权
                color = "#999999";
                colorBg = "#ECECEC";
                break;
        }

        // Concatenating with "" turns the value into a String, so a null desc or label is shown as
        // the text "null".
        tvState.setText("" + items.get(position).getStatusInfo().getDesc());
        butState.setText("" + items.get(position).getStatusInfo().getLabel());
        butState.setTextColor(Color.parseColor(color));
        butState.setBackgroundColor(Color.parseColor(colorBg));
        tvProject.setText(items.get(position).getWorkName());
        tvTime.setText(items.get(position).getStart());
        tvAddress.setText(items.get(position).getAddress());
        tvReceiving.setText(items.get(position).getReceivingTime());
        tvPrice.setText(items.get(position).getAllotAmount());
    }

    public void setOnItemClickListener(SeizeAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnClick(int position);
    }
}
