/*
 * Int constants for page states (1 to 5) and loading types (1 to 3), delivered through
 * onPageStateChanged and onLoading.
 */
package com.caltarel.meishi.presentation.view;

/**
 * 列表页面
 */

public interface IPageList {

    /**
     * The two constant groups share values, so a state and a loading type must not be compared
     * with each other.
     */
    final static int STATE_NONE = 1;
    //空
    final static int STATE_EMPTY = 2;
    //加载中
    final static int STATE_LOADING = 3;
    //没有更多数据
    final static int STATE_NOMORE = 4;
    final static int STATE_ERROR = 5;

    final static int LOADING_TYPE_GET = 1;
    final static int LOADING_TYPE_REFRESH = 2;
    final static int LOADING_TYPE_MORE = 3;

    void onPageStateChanged(int pageState);

    void onLoading(int type);
}
