package com.ixsalin.iptv.android.models;

/**
 * A page of a paged list; its view type says which page (e.g. the reminder pages 99-103).
 */
public class BaseFakeModel {
    /**
     * Fixed at construction; a page never changes its type.
     */
    private final int viewType;

    public BaseFakeModel(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
