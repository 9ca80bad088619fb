package com.caltarel.meishi.domain.entity.general;

import java.util.List;

/**
 * One page of a page-numbered list: page number, page count and the items of this page.
 */
public class PageListModel<T> {

    /**
     * Both page numbers are plain ints. Nothing here keeps currentPage within 0..totalPage.
     */
    private int currentPage;

    private int totalPage;

    private List<T> items;

    public PageListModel() {
    }

    public PageListModel(int currentPage, int totalPage, List<T> items) {
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        this.items = items;
    }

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

    public boolean isHasMore() {
        // Page 2 of 3 gives true and page 3 of 3 gives false. With totalPage 0, any page at 0 or
        // above gives false.
        return currentPage < totalPage;
    }
}
