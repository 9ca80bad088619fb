package com.caltarel.meishi.presentation.model.general;

import java.util.List;

/**
 * One page of a list paged by row id for the view: the items and whether more follow.
 */
public class OffsetPageList<T> {

    /**
     * Set by whoever builds the page, not derived from items. An empty page can still report more.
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
