package com.caltarel.meishi.widget.plus;

/**
 * <pre>
 *
 *      @description:加载类型 （加载/刷新/加载更多）
 *
 * </pre>
 */

public enum LoadingType {
    /**
     * Get is a first load, More appends a page, Refresh reloads.
     */
    Get, More, Refresh
}
