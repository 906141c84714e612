/*
 * Shows each GetCommentEntity.Data key as a selectable tag that is highlighted when isChecked is
 * true. Taps on a tag's ShadowLayout are forwarded by position to the listener set through
 * setOnItemClickListener. getData returns the adapter's own items list, so the caller can flip
 * checked flags on it and later read which tags are selected.
 */
package com.pelvovio.workers.page.order.comment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.GetCommentEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;
import java.util.List;

public class PublishCommentAdapter extends BaseRecyclerAdapter<GetCommentEntity.Data> {

    public PublishCommentAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) throws ParseException {
        TextView tv_text = holder.getView(R.id.tv_text);
        ShadowLayout sl = holder.getView(R.id.sl_bg);
        LinearLayout llBg = holder.getView(R.id.ll_bg);

        tv_text.setText(items.get(position).getKey());
        // Every branch sets all three colours so recycled views don't carry over the styling of
        // another tag. Checked tags are filled with white text; unchecked tags are transparent
        // with a grey outline and grey text.
        if (items.get(position).isChecked()){
            llBg.setBackgroundColor(context.getResources().getColor(R.color.c_BFA461));
            sl.setStrokeColor(context.getResources().getColor(R.color.transparent));
            tv_text.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            llBg.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            sl.setStrokeColor(context.getResources().getColor(R.color.c_DBDBDB));
            tv_text.setTextColor(context.getResources().getColor(R.color.c_666666));
        }
        // The captured position is delivered at click time; with no listener set the tap does
        // nothing.
        sl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    /**
     * Returns the same list the adapter renders rather than a copy, so changes made through it
     * show up only after the rows are rebound.
     */
    public List<GetCommentEntity.Data> getData(){
        return items;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onClick(int postion);
    }
}
