/*
 * Renders each child work type as a CheckBox showing its name and checked flag. Taps are reported
 * to the listener with the row position and the box's new state. The adapter never changes the
 * WorkEntity itself; WorkTypeViewModel does that.
 */
package com.pelvovio.workers.page.order.dispatch.release.worktype;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.WorkEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

public class EndAdapter extends BaseRecyclerAdapter<WorkEntity> {
    /**
     * When null, a tap only toggles the box on screen and no entity is updated.
     */
    private OnItemClickListener onItemClickListener;
    private Context context;

    public EndAdapter(Context cxt, int resId) {
        super(cxt, resId);
        this.context = cxt;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) throws ParseException {

        CheckBox textView = holder.getView(R.id.popListItem);
        textView.setText(items.get(position).getName());
        // The checked state is set on every bind, so a recycled view never carries over the
        // previous row's tick.
        textView.setChecked(items.get(position).getChecked());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The CheckBox has already toggled itself when onClick runs, so isChecked() is
                    // the new state that the view model stores.
                    onItemClickListener.OnClick(position, textView.isChecked());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnClick(int position, boolean isSelect);
    }
}
