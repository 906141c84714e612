/*
 * Binds each AppealEntity to a row that shows its name and is styled as selected or unselected
 * according to isCheck. A tap on the row's ShadowLayout is passed on as the row position to the
 * listener given to setOnItemClickListener. The adapter never changes check state itself, so the
 * listener has to update the entities and have the rows rebound before the style changes.
 */
package com.pelvovio.workers.page.order.appeal;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.AppealEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.util.List;

public class ItemAppealAdapter extends BaseRecyclerAdapter<AppealEntity> {

    public ItemAppealAdapter(Context context, int layoutResId, List<AppealEntity> list) {
        super(context, layoutResId, list);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        TextView tv_text = holder.getView(R.id.tv_text);
        ShadowLayout sl = holder.getView(R.id.sl_bg);
        LinearLayout llBg = holder.getView(R.id.ll_bg);

        tv_text.setText(items.get(position).getName());
        // Both branches set the background, stroke and text colour, so a recycled row view never
        // keeps the previous row's selected look. Checked rows get a filled background with white
        // text and no visible stroke. Unchecked rows get a transparent fill with a grey stroke and
        // grey text.
        if (items.get(position).isCheck()){
            llBg.setBackgroundColor(context.getResources().getColor(R.color.c_BFA461));
            sl.setStrokeColor(context.getResources().getColor(R.color.transparent));
            tv_text.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            llBg.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            sl.setStrokeColor(context.getResources().getColor(R.color.c_DBDBDB));
            tv_text.setTextColor(context.getResources().getColor(R.color.c_666666));
        }
        // The position is fixed when the row is bound. The listener field is read only at click
        // time, so a listener set after binding still receives clicks. While it is null, clicks
        // are ignored.
        sl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.OnClick(position);
                }
            }
        });
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        /**
         * Receives the adapter position captured in convert, not an entity.
         */
        void OnClick(int postion);
    }
}
