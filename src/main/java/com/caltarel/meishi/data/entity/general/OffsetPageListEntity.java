package com.caltarel.meishi.data.entity.general;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * One page of a list paged by row id as the server sends it: {has_more, items:[...]}; the last item's row id asks for the next page.
 */
public class OffsetPageListEntity<T> {

    /**
     * Read straight from the server; unlike PageListEntity nothing derives it, so a missing key
     * leaves it false.
     */
    @JSONField(name = "has_more")
    private boolean hasMore;

    /**
     * Null when the key is absent, so check before reading the last row id.
     */
    @JSONField(name = "items")
    private List<T> items;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
