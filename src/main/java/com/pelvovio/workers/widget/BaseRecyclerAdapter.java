/*
 * A RecyclerView adapter that inflates the same row layout for every position and hands each row's
 * binding to the subclass's convert. Rows are BaseRecyclerHolder instances. The list is held by
 * reference: setData swaps in the caller's list and redraws everything, while remove edits that
 * same list and tells the view which rows moved.
 */
package com.pelvovio.workers.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over one row layout. setData keeps the given list itself, so callers that edit their
 * list and call setData again see their edits.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    protected Context context;
    private final int layoutId;
    /**
     * May be null after setData(null). getItemCount then reports zero rows.
     */
    public List<T> items;

    public BaseRecyclerAdapter(Context context, int layoutId) {
        this(context, layoutId, new ArrayList<>());
    }

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> items) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
    }

    /**
     * May throw ParseException, for example when a row formats a date. onBindViewHolder catches it
     * and prints it, so the row stays only partly bound.
     */
    public abstract void convert(BaseRecyclerHolder holder, int position) throws ParseException;

    public void setData(List<T> data) {
        items = data;
        notifyDataSetChanged();
    }

    /**
     * Mutates the list the caller passed in, because items is that very list.
     */
    public void remove(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        // Rebinds every row after the removed one so its position-based content is refreshed. For
        // example, with 5 items, removing position 1 rebinds positions 1 to 3, which is a count of
        // 5 - 1 - 1 = 3.
        notifyItemRangeChanged(position, items.size() - position);
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates into the parent without attaching, so the RecyclerView's own layout params are
        // used.
        return new BaseRecyclerHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position) {
        try {
            convert(holder, position);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
