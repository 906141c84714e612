/*
 * Binds one withdrawal record per row: the requested amount with a currency prefix, the apply
 * time, and a status badge whose label, background tint and text color are chosen from the
 * record's status code.
 */
package com.pelvovio.workers.page.mine.my_recommendation.record;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.RecommendMyEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

public class MyRecommendationRecordAdapter extends BaseRecyclerAdapter<RecommendMyEntity.DtlsDTO> {

    public MyRecommendationRecordAdapter(Context context, int res) {
        super(context, res);
    }

    /**
     * Reads the record at position from the inherited items list on each access instead of caching
     * it. Only the three status codes below update the badge; any other code matches no case, so
     * the badge views are not set here.
     */
    @Override
    public void convert(BaseRecyclerHolder holder, int position) throws ParseException {
        holder.<TextView>getView(R.id.tv_title).setText("申请：￥" + items.get(position).getApplyAmount());
        holder.<TextView>getView(R.id.tv_time).setText(items.get(position).getApplyTime());
        ShadowLayout slLayout = holder.getView(R.id.sl_status);
        TextView tvStatus = holder.getView(R.id.tv_status);
//        根据状态显示不同的ui
        switch (items.get(position).getStatus()) {
            case "IN_PAY":
                tvStatus.setText("审核中");
                // Each background string is the text color below with a leading alpha byte, in
                // Color.parseColor's #AARRGGBB form, so the badge fill is a translucent shade of
                // the label color.
                slLayout.setLayoutBackground(Color.parseColor("#24FE9A0D"));
                tvStatus.setTextColor(Color.parseColor("#FE9A0D"));
                break;
            case "PAYED":
                tvStatus.setText("已支付");
                slLayout.setLayoutBackground(Color.parseColor("#2450B674"));
                tvStatus.setTextColor(Color.parseColor("#50B674"));
                break;
            case "PAY_FAIL":
                tvStatus.setText("审核失败");
                slLayout.setLayoutBackground(Color.parseColor("#24F3521B"));
                tvStatus.setTextColor(Color.parseColor("#F3521B"));
                break;
        }
    }
}
