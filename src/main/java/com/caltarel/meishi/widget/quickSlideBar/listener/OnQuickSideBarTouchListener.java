/*
 * Reports the touched letter, its index and y, and whether touching continues.
 */
package com.caltarel.meishi.widget.quickSlideBar.listener;

/**
 * 右侧字母栏触摸监听事件
 */
public interface OnQuickSideBarTouchListener {

    void onLetterChanged(String letter, int position, float y);

    void onLetterTouching(boolean touching);
}
