package com.caltarel.meishi.widget.swipe;

/**
 * <p>
 * Swipe menu structure model.
 */
public interface SwipeMenuCreator {
    /**
     * @param leftMenu      Good left menu item Structure, The data can not be retained.
     * @param rightMenu     Good right menu item Structure, The data can not be retained.
     * @param viewType viewType
     */
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
