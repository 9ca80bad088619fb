/*
 * Receives an item's move from one list position to another.
 */
package com.caltarel.meishi.widget.recyclerview;

public interface OnItemMoveListener {

    void onItemMoved(int fromPosition, int toPosition);
}
