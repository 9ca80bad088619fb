/*
 * Callback run when the user asks to return to the top.
 */
package com.caltarel.meishi.widget.plus;

/**
 * 回到顶部接口
 */

public interface OnBackTopListener {

    void onBackTop();
}
