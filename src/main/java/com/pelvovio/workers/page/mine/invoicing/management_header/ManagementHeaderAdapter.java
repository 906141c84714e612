/*
 * Binds each invoice header entry to a list row showing its name and tax number, and passes taps
 * back to listeners set from outside. A tap on the row goes to the item listener and a tap on the
 * delete view goes to the child listener. Both get the row position captured when the row was
 * bound, and a tap is ignored while its listener is unset.
 */
package com.pelvovio.workers.page.mine.invoicing.management_header;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.InvoiceHeaderEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

public class ManagementHeaderAdapter extends BaseRecyclerAdapter<InvoiceHeaderEntity> {

    public ManagementHeaderAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) throws ParseException {
        InvoiceHeaderEntity entity = items.get(position);

        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_no = (TextView) holder.getView(R.id.tv_no);
        LinearLayout itemView = (LinearLayout) holder.getView(R.id.item_view);
        TextView tvDelete = (TextView) holder.getView(R.id.tv_delete);


        tv_title.setText(entity.getName());
        // The tax number is shown after a fixed label prefix, so the view never holds the bare
        // value.
        tv_no.setText("税号："+entity.getNo());



        // The whole row opens the entry, while the separate delete view below triggers removal, so
        // the two callbacks must stay on different views.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnClick(position);
                }
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemChildClickListener != null){
                    onItemChildClickListener.OnClick(position);
                }
            }
        });
    }


    /**
     * Null until setOnItemClickListener is called, which is why onClick checks it first.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnClick(int p);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Null until setOnItemChildClickListener is called, which is why the delete handler checks it
     * first.
     */
    private OnItemChildClickListener onItemChildClickListener;

    public interface OnItemChildClickListener {
        void OnClick(int p);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }
}
