/*
 * Answers two visibility questions for whatever layout manager the RecyclerView has. Linear
 * managers, grids included since GridLayoutManager extends LinearLayoutManager, are asked
 * directly. For a staggered grid the per-span arrays are reduced to one number. A null view, a
 * missing manager or any other manager type gives NO_POSITION.
 */
package com.caltarel.meishi.widget.recyclerview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Position look-ups that work for the linear, grid and staggered layout managers.
 */
public class RecyclerViewHelper {

    /**
     * Adapter position of the first fully visible item, or RecyclerView.NO_POSITION.
     */
    public static int findFirstCompleteVisibleItemPosition(RecyclerView recyclerView) {
        // A null view leaves lm null, and instanceof is false for null, so control falls through
        // to the final NO_POSITION.
        RecyclerView.LayoutManager lm = recyclerView == null ? null : recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findFirstCompletelyVisibleItemPosition();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            // Passing null makes the manager allocate the array, with one entry per span.
            int[] positions = ((StaggeredGridLayoutManager) lm).findFirstCompletelyVisibleItemPositions(null);
            int min = RecyclerView.NO_POSITION;
            for (int p : positions) {
                // Spans with no fully visible item report NO_POSITION and are skipped, so spans
                // reporting {-1, 4, 3} give 3, and all -1 gives -1.
                if (p != RecyclerView.NO_POSITION && (min == RecyclerView.NO_POSITION || p < min)) {
                    min = p;
                }
            }
            return min;
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Adapter position of the last (partly) visible item, or RecyclerView.NO_POSITION.
     */
    public static int findLastVisibleItemPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = recyclerView == null ? null : recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            int max = RecyclerView.NO_POSITION;
            for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) {
                // A plain max is enough because NO_POSITION is -1, below every real position: {7,
                // -1, 6} gives 7.
                max = Math.max(max, p);
            }
            return max;
        }
        return RecyclerView.NO_POSITION;
    }
}
