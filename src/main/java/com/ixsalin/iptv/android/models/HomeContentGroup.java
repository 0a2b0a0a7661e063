/*
 * Names a list of items with a content type and a position, all fixed at construction, though only
 * the name and the list have getters.
 */
package com.ixsalin.iptv.android.models;

import java.util.List;

import common.ContentType;

/**
 * A named row of items (e.g. one season's episodes).
 */
public class HomeContentGroup {
    private final ContentType type;
    private final String name;
    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show
     * through getPayLoad.
     */
    private final List<BaseModel> payLoad;
    private final int position;

    public HomeContentGroup(ContentType type, String name, List<BaseModel> payLoad, int position) {
        this.type = type;
        this.name = name;
        this.payLoad = payLoad;
        this.position = position;
    }

    public String getName() { return name; }
    public List<BaseModel> getPayLoad() { return payLoad; }
}
