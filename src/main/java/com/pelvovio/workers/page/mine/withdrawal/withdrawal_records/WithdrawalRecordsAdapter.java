/*
 * Renders one withdrawal application per row: the requested amount, the time of the request, and a
 * coloured status badge. The status string from ApplyRecordEntity.DtlsDTO picks the label text,
 * the badge background and the text colour.
 */
package com.pelvovio.workers.page.mine.withdrawal.withdrawal_records;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.ApplyRecordEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

public class WithdrawalRecordsAdapter extends BaseRecyclerAdapter<ApplyRecordEntity.DtlsDTO> {

    public WithdrawalRecordsAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_time = holder.getView(R.id.tv_time);
        ShadowLayout sl_status = holder.getView(R.id.sl_status);
        TextView tv_status = holder.getView(R.id.tv_status);

        tv_title.setText("申请："+"￥"+items.get(position).getApplyAmount());
        tv_time.setText(items.get(position).getApplyTime());
        // The status must not be null, since a string switch on null throws. Status values not
        // listed here leave the badge text and colours as they were.
        switch (items.get(position).getStatus()){
//            已支付
            case "PAYED":{
                tv_status.setText("已支付");
                // The eight-digit colour puts an alpha byte of 24 in front of the text colour's
                // RGB, so the badge background is a translucent tint of the label colour. The
                // other cases follow the same pattern.
                sl_status.setLayoutBackground(Color.parseColor("#2450B674"));
                tv_status.setTextColor(Color.parseColor("#50B674"));
            }
            break;
//            审核中
            case "PAYING":
            case "IN_PAY":{
                tv_status.setText("审核中");
                sl_status.setLayoutBackground(Color.parseColor("#24FE9A0D"));
                tv_status.setTextColor(Color.parseColor("#FE9A0D"));
            }
            break;
//            拒绝
            case "PAY_FAIL":{
                tv_status.setText("审核失败");
                sl_status.setLayoutBackground(Color.parseColor("#24F3521B"));
                tv_status.setTextColor(Color.parseColor("#F3521B"));
            }
            break;
        }

    }
}
