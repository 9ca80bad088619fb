package com.caltarel.meishi.widget.swipe;

/**
 * <p>
 * Item click listener.
 */
public interface OnSwipeMenuItemClickListener {

    /**
     * Item click.
     *
     * @param closeable     closeable.
     * @param adapterPosition  adapterPosition.
     * @param menuPosition menuPosition
     * @param direction    direction.
     */
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
