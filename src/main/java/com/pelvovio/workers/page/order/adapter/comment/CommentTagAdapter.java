/*
 * Binds a list of plain strings, one per row, by writing each string into the row's tvTag text
 * view; CommentDetailsAdapter uses it for the tag grid inside each review row.
 */
package com.pelvovio.workers.page.order.adapter.comment;

import android.content.Context;
import android.widget.TextView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

public class CommentTagAdapter extends BaseRecyclerAdapter<String> {

    public CommentTagAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) throws ParseException {
        TextView tvTag = holder.getView(R.id.tvTag);
        tvTag.setText(items.get(position));
    }
}
