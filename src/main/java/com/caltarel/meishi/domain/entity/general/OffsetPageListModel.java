package com.caltarel.meishi.domain.entity.general;

import java.util.List;

/**
 * One page of a list paged by row id: the items and whether more follow.
 */
public class OffsetPageListModel<T> {

    /**
     * The flag is taken as set. Unlike PageListModel, it is not derived from page numbers, and it
     * defaults to false.
     */
    private boolean hasMore;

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
