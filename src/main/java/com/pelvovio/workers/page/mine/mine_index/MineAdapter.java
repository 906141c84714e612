/*
 * Fills each row of a menu list with a title and an icon taken from its entity. Taps on a row are
 * reported by position to an optional listener.
 */
package com.pelvovio.workers.page.mine.mine_index;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.MineEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

public class MineAdapter extends BaseRecyclerAdapter<MineEntity> {

    public MineAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) throws ParseException {
        MineEntity entity = items.get(position);

        TextView title = (TextView) holder.getView(R.id.tv_title);
        ImageView icon = (ImageView) holder.getView(R.id.iv_icon);

        title.setText(entity.getTitle());
        // getIcon must return a drawable resource id, since it is passed straight to
        // setImageResource.
        icon.setImageResource(entity.getIcon());

        // The click is set on item_view rather than the holder root, so only taps within that view
        // report the position. They do nothing until a listener is set.
        holder.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnClick(position);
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
}
