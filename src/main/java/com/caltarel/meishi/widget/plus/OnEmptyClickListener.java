/*
 * Callback for a click on the view shown when there is no data.
 */
package com.caltarel.meishi.widget.plus;

/**
 * 无数据时接口
 */

public interface OnEmptyClickListener {
    void onEmptyClick();
}
