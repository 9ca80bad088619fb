/*
 * Loading view that gets a first page of items, plus optional extras, and then later pages through
 * onMore.
 */
package com.caltarel.meishi.presentation.view;

import java.util.List;

public interface ILoadingPageListView<TI> extends ILoadingView {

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
