/*
 * A RecyclerView row holder that caches findViewById results in a SparseArray keyed by view id.
 * Repeated getView calls during rebinding therefore skip the tree search.
 */
package com.pelvovio.workers.widget;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that looks views up by id once and caches them.
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseRecyclerHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            // A null result is also stored. SparseArray.get cannot tell it apart from a missing
            // entry, so an id that is absent is searched again on every call.
            views.put(id, view);
        }
        // The cast is unchecked. Asking for the wrong view type fails with ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }
}
