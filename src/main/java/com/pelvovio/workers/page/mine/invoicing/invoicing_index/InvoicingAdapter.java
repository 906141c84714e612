/*
 * Shows each order that can be invoiced as one row, with its selection state, a reopen badge, the
 * work name, its time span and the amount. The check icon only reflects the entity's check flag,
 * so the owner has to change the flag and refresh the row. A tap on a row is passed to the
 * registered listener as the row's position. Both time strings are parsed while binding, so a
 * value that TimeUtil.dateToStamp cannot parse makes convert throw ParseException.
 */
package com.pelvovio.workers.page.mine.invoicing.invoicing_index;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.InvoiceOrdersEntity;
import com.pelvovio.workers.utils.TimeUtil;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

public class InvoicingAdapter extends BaseRecyclerAdapter<InvoiceOrdersEntity> {

    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored until then.
     */
    private OnItemClickListener onItemClickListener;

    public InvoicingAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Binds one row from items.get(position), setting each view in both branches because holders
     * are reused for different rows.
     */
    @Override
    public void convert(BaseRecyclerHolder holder, final int position) throws ParseException {
        LinearLayout llCheck = holder.getView(R.id.ll_check);
        LinearLayout itemView = holder.getView(R.id.item_view);
        ImageView ivCheck = holder.getView(R.id.iv_check);
        ImageView ivReopen = holder.getView(R.id.iv_reopen);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvCost = holder.getView(R.id.tv_cost);

        // Both icons are set explicitly so that a recycled row never keeps a previous order's
        // check mark.
        if (items.get(position).isCheck()) {
            ivCheck.setImageResource(R.mipmap.ionc_checked_light);
        } else {
            ivCheck.setImageResource(R.mipmap.icon_check_nor);
        }
        // The badge uses GONE, so rows without a reopen flag take no space for it.
        if (items.get(position).getReopen()) {
            ivReopen.setVisibility(View.VISIBLE);
        } else {
            ivReopen.setVisibility(View.GONE);
        }
        tvTitle.setText(items.get(position).getWorkName());
        // Start and end are each parsed to a timestamp and reformatted, giving text like
        // "2023.05.01 08:00-2023.05.01 17:00".
        tvTime.setText(TimeUtil.stampToDate(TimeUtil.dateToStamp(items.get(position).getWorkingTime()),"yyyy.MM.dd HH:mm") +"-"+TimeUtil.stampToDate(TimeUtil.dateToStamp(items.get(position).getWorkingEndTime()),"yyyy.MM.dd HH:mm"));
        // The allotted amount is shown with the yuan unit appended.
        tvCost.setText(items.get(position).getAllotAmount() + "元");

        // The listener receives the position captured when the row was bound.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnClick(position);
                }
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
