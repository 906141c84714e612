/*
 * Fills each income row with the work name, the pay time and the amount prefixed with "+" and
 * suffixed with "元".
 */
package com.pelvovio.workers.page.mine.income_info;

import android.content.Context;
import android.widget.TextView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.IncomeInfoEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

public class IncomeInfoAdapter extends BaseRecyclerAdapter<IncomeInfoEntity.InfoDTO.RecordsDTO> {
    public IncomeInfoAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) throws ParseException {
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(items.get(position).getWorkName());

        TextView tv_time = holder.getView(R.id.tv_time);
        tv_time.setText(items.get(position).getPayTime());

        TextView tv_status = holder.getView(R.id.tv_status);
        // The amount is joined as its string form with no formatting, so the display matches what
        // the server sent.
        tv_status.setText("+" + items.get(position).getAmount() + "元");

    }
}
