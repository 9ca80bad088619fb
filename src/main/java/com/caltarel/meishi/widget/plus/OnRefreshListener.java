package com.caltarel.meishi.widget.plus;

/**
 * 刷新接口
 */

public interface OnRefreshListener {

    /**
     * 刷新接口回调
     */
    void onRefresh();
}
