package com.caltarel.meishi.widget.swipe;

/**
 * <p>
 * 关闭.
 */
public interface Closeable {

    /**
     * smoothCloseMenu.
     */
    void smoothCloseMenu();

    /**
     * smoothCloseMenu.
     *
     * @param duration duration.
     */
    void smoothCloseMenu(int duration);

    /**
     * Close LeftMenu.
     */
    void smoothCloseLeftMenu();

    /**
     * Close RightMenu.
     */
    void smoothCloseRightMenu();

}
