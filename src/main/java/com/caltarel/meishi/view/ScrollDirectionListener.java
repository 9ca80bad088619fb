/*
 * Declares two callbacks, one for upward and one for downward scrolling.
 */
package com.caltarel.meishi.view;

public interface ScrollDirectionListener {
    public void onScrollUp();
    public void onScrollDown();
}
