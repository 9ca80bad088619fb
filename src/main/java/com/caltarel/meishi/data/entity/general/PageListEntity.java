package com.caltarel.meishi.data.entity.general;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * One page of a page-numbered list as the server sends it: {current_page, total_page, items:[...]}.
 */
public class PageListEntity<T> {

    @JSONField(name = "current_page")
    private int currentPage;

    @JSONField(name = "total_page")
    private int totalPage;

    /**
     * Null when the key is absent; an empty page can still report more pages.
     */
    @JSONField(name = "items")
    private List<T> items;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * True while a page after the current one exists.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isHasMore() {
        // Derived only, hence kept out of JSON both ways. Example: current 2 of total 3 gives
        // true, 3 of 3 false; missing keys leave both 0, giving false.
        return currentPage < totalPage;
    }
}
