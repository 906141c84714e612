/*
 * RecyclerView adapter that draws each feedback type as a chip showing its key. A checked chip is
 * filled and has white text; an unchecked one is outlined and has grey text. It does not change
 * the check state itself: taps are reported by position to OnItemClickListener, and the view model
 * updates the list and rebinds.
 */
package com.pelvovio.workers.page.mine.feedback;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.FeedbacksTypeEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.util.List;

public class ItemAdapter extends BaseRecyclerAdapter<FeedbacksTypeEntity> {
    private OnItemClickListener onItemClickListener;

    public ItemAdapter(Context context, int layoutId, List<FeedbacksTypeEntity> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        TextView tvText = holder.getView(R.id.tv_text);
        ShadowLayout slBg = holder.getView(R.id.sl_bg);
        LinearLayout llBg = holder.getView(R.id.ll_bg);

        // The key is the visible label; the view model submits the value of the checked entry.
        tvText.setText(items.get(position).getKey());

        if (items.get(position).isCheck()) {
            llBg.setBackgroundColor(context.getResources().getColor(R.color.c_BFA461));
            slBg.setStrokeColor(context.getResources().getColor(R.color.transparent));
            tvText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            llBg.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            slBg.setStrokeColor(context.getResources().getColor(R.color.c_DBDBDB));
            tvText.setTextColor(context.getResources().getColor(R.color.c_666666));
        }
        slBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the position bound for this chip; with no listener set, the tap is
                    // ignored.
                    onItemClickListener.OnClick(position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the position of the tapped chip.
     */
    public interface OnItemClickListener {
        void OnClick(int position);
    }
}
