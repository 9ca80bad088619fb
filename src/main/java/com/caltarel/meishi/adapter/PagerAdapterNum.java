package com.caltarel.meishi.adapter;

/**
 * A banner pager adapter that tells its real page count (the pager may loop) and whether it shows
 * two items per page.
 */
public interface PagerAdapterNum {
    /**
     * Count of real items. It can be less than the pager's page count when the pager loops.
     */
    int getListSize();

    boolean isTwo();
}
