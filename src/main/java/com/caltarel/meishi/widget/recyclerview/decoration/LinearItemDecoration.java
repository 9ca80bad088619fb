/*
 * Gives every item except the last a trailing gap of mSpace pixels. The gap goes on the right edge
 * in Horizontal mode and on the bottom edge in Vertical mode, the default. The last item is found
 * by comparing the child's adapter position with the item count of the current layout pass.
 */
package com.caltarel.meishi.widget.recyclerview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of the given size between the items of a linear list (none after the last).
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    public enum Orientation {
        Vertical, Horizontal
    }

    private final int mSpace;
    private final Orientation mOrientation;

    public LinearItemDecoration(int space) {
        this(space, Orientation.Vertical);
    }

    public LinearItemDecoration(int space, Orientation orientation) {
        mSpace = space;
        mOrientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The count comes from the layout state, so "last" follows the data being laid out in this
        // pass.
        int count = state.getItemCount();
        // With 5 items, positions 0 to 3 get the gap and position 4 gets none.
        boolean last = position == count - 1;
        if (mOrientation == Orientation.Horizontal) {
            outRect.set(0, 0, last ? 0 : mSpace, 0);
        } else {
            outRect.set(0, 0, 0, last ? 0 : mSpace);
        }
    }
}
