/*
 * Binds each payment record to a row with its work name, its pay time and a signed amount. A
 * REFUND type shows the amount with a plus sign in the c_F3521B color, and any other type shows it
 * with a minus sign in black. An amount of 30 reads "+30元" for a refund and "-30元" otherwise.
 */
package com.pelvovio.workers.page.mine.transaction_flow;

import android.content.Context;
import android.widget.TextView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.TransactionFlowEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

public class TransactionFlowAdapter extends BaseRecyclerAdapter<TransactionFlowEntity.RecordsDTO> {

    public TransactionFlowAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int i) throws ParseException {
        ((TextView)holder.getView(R.id.tv_title)).setText(items.get(i).getWorkName());
        ((TextView)holder.getView(R.id.tv_time)).setText(items.get(i).getPayTime());
        TextView tv_status = (TextView) holder.getView(R.id.tv_status);
        if (items.get(i).getType().equals("REFUND")) {
            tv_status.setText("+"+items.get(i).getAmount()+"元");
            // context is the base adapter's field; the color is read from the app resources.
            tv_status.setTextColor(context.getResources().getColor(R.color.c_F3521B));
        } else {
            tv_status.setText("-"+items.get(i).getAmount()+"元");
            tv_status.setTextColor(context.getResources().getColor(R.color.black));
        }

    }
}
