package com.ixsalin.iptv.android.models;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder for a view that binds itself.
 */
public class ViewWrapper<V extends View> extends RecyclerView.ViewHolder {
    /**
     * This only passes the view to RecyclerView; the view does its own binding.
     */
    public ViewWrapper(V view) {
        super(view);
    }
}
