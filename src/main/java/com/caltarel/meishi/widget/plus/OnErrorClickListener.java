/*
 * Callback for a click on the view shown after a load error.
 */
package com.caltarel.meishi.widget.plus;

/**
 * Error 接口
 */
public interface OnErrorClickListener {

    void onErrorClick();
}
