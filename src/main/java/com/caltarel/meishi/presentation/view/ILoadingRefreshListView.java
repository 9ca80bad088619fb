/*
 * Loading view that receives one whole item list, with optional extras, per load.
 */
package com.caltarel.meishi.presentation.view;

import java.util.List;

public interface ILoadingRefreshListView<T> extends ILoadingView {

    /**
     * 获取数据
     *
     * @param items
     */
    void onGet(List<T> items, Object... extra);
}
