/*
 * Tells a view holder when dragging of its item starts and ends.
 */
package com.caltarel.meishi.widget.recyclerview;

public interface OnDragVHListener {

    void onItemMoveStart();

    void onItemMoveFinish();
}
