/*
 * Binds one customer review per row: avatar, name, star score, a grid of tag labels, the comment
 * text, the work name and the review time. Each row builds its own CommentTagAdapter for the
 * nested tag list and feeds it the item's type names.
 */
package com.pelvovio.workers.page.order.adapter.comment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.CommentEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

import per.wsj.library.AndRatingBar;

public class CommentDetailsAdapter extends BaseRecyclerAdapter<CommentEntity.Data> {

    private Context context;
    /**
     * Overwritten on every bind, so it only refers to the tag adapter of the row bound most
     * recently; each row keeps its own instance through its nested RecyclerView.
     */
    private CommentTagAdapter ctAdapter;

    public CommentDetailsAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) throws ParseException {
        ImageView avatar = holder.getView(R.id.avatar);
        TextView name = holder.getView(R.id.name);
        AndRatingBar starRating = holder.getView(R.id.starRating);
        RecyclerView rvTag = holder.getView(R.id.rvTag);
        TextView comment = holder.getView(R.id.comment);
        TextView service = holder.getView(R.id.service);
        TextView time = holder.getView(R.id.time);
        // The first portrait is the avatar; with none, it stays empty.
        Glide.with(context).load(items.get(position).getPortrait().isEmpty() ? null : items.get(position).getPortrait().get(0).getUrl()).into(avatar);
        name.setText(items.get(position).getCustomerName());
        starRating.setRating(items.get(position).getScore());


        // Tags are laid out four per line. A fresh layout manager and adapter are set on each
        // bind, so a recycled row does not keep the previous item's tags.
        rvTag.setLayoutManager(new GridLayoutManager(context,4));
        ctAdapter = new CommentTagAdapter(context, R.layout.item_underway_comment_tag);
        rvTag.setAdapter(ctAdapter);
        ctAdapter.setData(items.get(position).getTypeName());

        comment.setText(items.get(position).getContent());
        service.setText(items.get(position).getWorkName());
        time.setText(items.get(position).getAppraiseTime());
    }
}
