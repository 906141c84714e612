/*
 * Binds each customer-preference entry to a row, with its key as the label, an add icon shown only
 * when its value is 0, and highlight colours when it is checked. Row taps are forwarded by
 * position to a listener that the caller registers. The listener is read when the tap happens, so
 * it can be set before or after the rows are bound.
 */
package com.pelvovio.workers.page.receiving_orders.receiving_orders_list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.CustomerLikeEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

public class CustomerLikeAdapter extends BaseRecyclerAdapter<CustomerLikeEntity.LikeWorkNamesDTO> {
    /**
     * Null until setOnItemClickListener is called, and while it is null, row taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CustomerLikeAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(final BaseRecyclerHolder holder, final int position) throws ParseException {
        TextView tvContent = (TextView)  holder.getView(R.id.tv_content);
        ImageView ivAdd= (ImageView)  holder.getView(R.id.iv_add);
        ShadowLayout  item_view=(ShadowLayout)  holder.getView(R.id.item_view);
        //赋值
        tvContent.setText(items.get(position).getKey());
        // Only a value of exactly 0 shows the add icon. Any other value, negative ones included,
        // hides it with GONE so it takes no layout space.
        if (items.get(position).getValue()==0)
        {
            ivAdd.setVisibility(View.VISIBLE);
        }
        else
        {
            ivAdd.setVisibility(View.GONE);
        }
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // previous entry's highlight.
        if (items.get(position).getCheck())
        {
            item_view.setLayoutBackground(context.getResources().getColor(R.color.c_3DBFA461));
            tvContent.setTextColor(context.getResources().getColor(R.color.c_BFA461));
        }
        else
        {
            item_view.setLayoutBackground(context.getResources().getColor(R.color.c_F6F6F6));
            tvContent.setTextColor(context.getResources().getColor(R.color.c_333333));
        }
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the position captured when this row was bound, not one read again at
                    // click time.
                    onItemClickListener.OnClick(position);
                }
            }
        });
    }
    public interface OnItemClickListener{
        void OnClick(int position);

    }

}
