package com.caltarel.meishi.widget.recyclerview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the cells of a grid of spanCount columns: spacing between columns and rows,
 * none at the outer edges.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mSpacing;

    public GridItemDecoration(int spanCount, int spacing) {
        mSpanCount = spanCount;
        mSpacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position gets no offsets.
        if (position < 0) {
            return;
        }
        int column = position % mSpanCount;
        // Each cell gives up spacing * (spanCount - 1) / spanCount in all, so the columns stay
        // equal. For example, with 3 columns and spacing 12, left/right are 0/8, 4/4 and 8/0.
        outRect.left = column * mSpacing / mSpanCount;
        outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
        // Only cells after the first spanCount positions get a gap above them.
        outRect.top = position >= mSpanCount ? mSpacing : 0;
    }
}
