/*
 * Contract for a loading view fed a first page of items with optional extras, then further pages
 * through onMore.
 */
package com.caltarel.meishi.presentation.view;

import java.util.List;

public interface ILoadingOffsetPageListView<TI> extends ILoadingView {

    /**
     * 获取首页数据
     *
     * @param items
     */
    void onGet(List<TI> items, Object... extra);

    /**
     * 获取更多页数据
     *
     * @param items
     */
    void onMore(List<TI> items);
}
