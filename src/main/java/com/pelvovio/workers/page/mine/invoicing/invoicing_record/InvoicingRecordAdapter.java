/*
 * Shows each invoice record as one row, with its name, header name, a timestamp and the amount.
 * The status string from getFinish decides two things: "REOPENING" shows the iv_useless marker and
 * hides the arrow, and "FINISH" or "REOPEN" show the invoicing time, while any other status shows
 * the application time. A tap on a row goes to the registered listener as the row's position.
 * Every record is expected to have a status, because getFinish() is called with equals on it.
 */
package com.pelvovio.workers.page.mine.invoicing.invoicing_record;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.InvoiceDetailEntity;
import com.pelvovio.workers.utils.TimeUtil;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

public class InvoicingRecordAdapter extends BaseRecyclerAdapter<InvoiceDetailEntity> {
    
    /**
     * Stays null until it is set, and taps are ignored until then.
     */
    private OnItemClickListener onItemClickListener;

    public InvoicingRecordAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Binds one record and may throw ParseException when a time string cannot be parsed.
     */
    @Override
    public void convert(BaseRecyclerHolder holder, final int position) throws ParseException {
        InvoiceDetailEntity inforBean = items.get(position);
        RelativeLayout itemView = holder.getView(R.id.item_view);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvAddress = holder.getView(R.id.tv_address);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvMoney = holder.getView(R.id.tv_money);
        ImageView ivUseless = holder.getView(R.id.iv_useless);
        ImageView ivNext = holder.getView(R.id.iv_next);

        if (items.get(position).getFinish().equals("REOPENING")){
            ivUseless.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the arrow's space, so rows line up whatever their
            // status.
            ivNext.setVisibility(View.INVISIBLE);
        }else {
            ivUseless.setVisibility(View.GONE);
            ivNext.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(inforBean.getName());
        tvAddress.setText(inforBean.getHeaderName());
        // Finished and reopened invoices show when they were issued, while any other status shows
        // when they were applied for.
        if (inforBean.getFinish().equals("FINISH") || inforBean.getFinish().equals("REOPEN")){
            tvTime.setText("开票时间："+TimeUtil.stampToDate(TimeUtil.dateToStamp(inforBean.getInvoicingTime()),"yyyy.MM.dd HH:mm"));
        }else {
            tvTime.setText("申请时间："+TimeUtil.stampToDate(TimeUtil.dateToStamp(inforBean.getApplyTime()),"yyyy.MM.dd HH:mm"));
        }
        // The amount is shown with the yuan unit appended.
        tvMoney.setText(inforBean.getMoney() + "元");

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
