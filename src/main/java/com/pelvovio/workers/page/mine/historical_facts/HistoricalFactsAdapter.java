/*
 * Binds one history dispatch record per list row and reports row taps by position to an optional
 * listener. convert takes the record at the bound position from the base adapter's items, fills
 * five text views from it and attaches a click handler. The owner registers the listener through
 * setOnItemClickListener, and taps made before that do nothing.
 */
package com.pelvovio.workers.page.mine.historical_facts;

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
 * 描述：历史派单的适配器
 */
public class HistoricalFactsAdapter extends BaseRecyclerAdapter<HistoricalFactsEntity> {

    /**
     * Null until setOnItemClickListener is called. The click handler reads this field at tap time,
     * so a listener set after the rows were bound still receives taps.
     */
    private HistoricalFactsAdapter.OnItemClickListener onItemClickListener;

    public HistoricalFactsAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) throws ParseException {
        HistoricalFactsEntity data = items.get(position);
        RelativeLayout itemView = holder.getView(R.id.item_view); //嵌套布局
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_peopleNum = holder.getView(R.id.tv_peopleNum);
        TextView tv_receiverNum = holder.getView(R.id.tv_receiverNum);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_address = holder.getView(R.id.tv_address);

        tv_title.setText(data.getWorkName());
        // The two views together read as receiverNum over peopleNum. For example, receiverNum 3
        // and peopleNum 5 display as the label followed by "3/", then "5人".
        tv_peopleNum.setText("工人人数：" + data.getReceiverNum() + "/");
        tv_receiverNum.setText(data.getPeopleNum() + "人");
        tv_time.setText(data.getStart());
        tv_address.setText(data.getAddress());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the position captured when this row was bound, not one looked up at
                    // tap time.
                    onItemClickListener.OnClick(position);
                }
            }
        });
    }

    public void setOnItemClickListener(HistoricalFactsAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback that receives the adapter position of the tapped row; the owner maps it back to
     * items.
     */
    public interface OnItemClickListener {
        void OnClick(int position);
    }

}
