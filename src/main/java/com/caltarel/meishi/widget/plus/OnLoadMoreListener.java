package com.caltarel.meishi.widget.plus;

/**
 * 加载更多接口
 */
 public interface OnLoadMoreListener {

    /**
     * 加载更多接口回调
     */
    void onLoadMore();
}
