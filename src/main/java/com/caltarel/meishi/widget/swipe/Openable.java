package com.caltarel.meishi.widget.swipe;

/**
 * <p>
 * 打开.
 */
public interface Openable {

    /**
     * Open the left menu.
     */
    void smoothOpenLeftMenu();

    /**
     * Open the right menu.
     */
    void smoothOpenRightMenu();
}
