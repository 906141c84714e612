/*
 * Renders the left-hand category list. A checked row gets the highlight color and a visible
 * indicator view; an unchecked row is gray and its indicator is GONE. Taps only report the
 * position. Which row is highlighted depends entirely on WorkEntity.getChecked, which
 * WorkTypeViewModel sets before calling setData to redraw the list.
 */
package com.pelvovio.workers.page.order.dispatch.release.worktype;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.WorkEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

public class StartAdapter extends BaseRecyclerAdapter<WorkEntity> {
    private OnItemClickListener onItemClickListener;
    private Context context;

    public StartAdapter(Context cxt, int resId) {
        super(cxt, resId);
        this.context = cxt;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) throws ParseException {

        TextView textView = holder.getView(R.id.text);
        View view = holder.getView(R.id.view);
        textView.setText(items.get(position).getName());
        // Both branches set the color and the visibility, so a recycled row never keeps another
        // row's highlight.
        if (items.get(position).getChecked()) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.c_BFA461));
            view.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.c_999999));
            view.setVisibility(View.GONE);
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is captured at bind time; the view model uses it as an index
                    // into its own list and then resets all the data.
                    onItemClickListener.OnClick(position);
                }
            }
        });
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnClick(int position);
    }
}
