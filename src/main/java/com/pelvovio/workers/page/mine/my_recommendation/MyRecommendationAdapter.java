/*
 * Fills each recommendation row with the customer name, record time and commission taken from the
 * base adapter's items at that position. The row has no click handling.
 */
package com.pelvovio.workers.page.mine.my_recommendation;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.RecommendEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

public class MyRecommendationAdapter extends BaseRecyclerAdapter<RecommendEntity> {

    public MyRecommendationAdapter(Context context, @LayoutRes int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) throws ParseException {
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_commission = (TextView) holder.getView(R.id.tv_commission);
        tv_name.setText(items.get(position).getCustomerName());
        tv_time.setText(items.get(position).getRecordTime());
        // String concatenation turns the commission into text with a leading plus sign, so a value
        // of 12.50 is shown as +12.50.
        tv_commission.setText("+"+items.get(position).getCommission());
    }
}
