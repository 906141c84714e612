/*
 * Binds invoice header entities to list rows, showing the name and the tax number behind a fixed
 * label, and reports row taps by index to one optional listener. The listener is read at click
 * time, so setting it after rows are bound still takes effect.
 */
package com.pelvovio.workers.page.mine.invoicing.choose_management_header;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.InvoiceHeaderEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

public class ChooseManagementHeaderAdapter extends BaseRecyclerAdapter<InvoiceHeaderEntity> {
    /**
     * Only one listener is held, and setting a new one replaces the old.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnClick(int index);
    }

    public ChooseManagementHeaderAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) throws ParseException {

        ((TextView)holder.getView(R.id.tv_title)).setText(items.get(position).getName());

        ((TextView)holder.getView(R.id.tv_no)).setText("税号：" + items.get(position).getNo());

        ((LinearLayout)holder.getView(R.id.item_view)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set. The index passed on is the position
                // given at bind time, which the caller uses to look up the item.
                if (onItemClickListener != null) {
                    onItemClickListener.OnClick(position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
