/*
 * Draws one thin coloured bar per item, each sized from the size_15 and size_2 dimensions; the
 * Integer item values are never read. setSelected stores a single position and rebinds every row,
 * so the bar at that position takes one colour and every other bar takes the other.
 */
package com.caltarel.meishi.ui.general;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

public class IndicatorAdapter extends AdapterPlus<Integer> {

    /**
     * Index 1 colours the bar at the selected position and index 0 colours every other bar.
     */
    final int[] INDICATOR_COLORS = new int[]{Color.parseColor("#ccff4c39"), Color.parseColor("#55ffffff")};

    /**
     * Starts at 0, so the first bar is highlighted; a value outside the item range leaves every
     * bar in the index 0 colour.
     */
    private int selected = 0;

    public IndicatorAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolderPlus<Integer> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new IndicatorHolder(new View(getContext()));
    }

    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    class IndicatorHolder extends ViewHolderPlus<Integer> {

        IndicatorHolder(View itemView) {
            super(itemView);

            RecyclerView.LayoutParams params;
            // A newly created View has no layout params, so new ones are built; otherwise the
            // existing RecyclerView params are only resized.
            if (itemView.getLayoutParams() == null) {
                params = new RecyclerView.LayoutParams(getContext().getResources().getDimensionPixelOffset(R.dimen.size_15),
                        getContext().getResources().getDimensionPixelOffset(R.dimen.size_2));
            } else {
                params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.size_15);
                params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.size_2);
            }
            itemView.setLayoutParams(params);
        }

        @Override
        public void onBinding(int position, Integer integer) {
            // With selected = 2, position 2 gets INDICATOR_COLORS[1], while positions 0, 1 and 3
            // get INDICATOR_COLORS[0].
            itemView.setBackgroundColor(selected == position ? INDICATOR_COLORS[1] : INDICATOR_COLORS[0]);
        }
    }
}
