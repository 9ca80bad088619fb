/*
 * Draws one small dot per item and highlights the dot at the selected index. Each item is a plain
 * View given an 8-unit square size and a right margin in its holder. onBinding chooses the
 * background from the position, the selected index and the type. The Integer item values are never
 * read, so only the item count matters.
 */
package com.caltarel.meishi.ui.general;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

public class DotAdapter extends AdapterPlus<Integer> {

    /**
     * An index outside the item range leaves every dot unhighlighted.
     */
    private int selected = 0;
    private int type =0;

    public DotAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolderPlus<Integer> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new IndicatorHolder(new View(getContext()));
    }

    /**
     * Rebinds all dots so the old highlight is cleared and the new one drawn.
     */
    public void setSelected(int index) {
        this.selected = index;
        notifyDataSetChanged();
    }

    /**
     * Existing dots keep their look until they are next bound, for example after setSelected.
     */
    public void setType(int type){
        this.type = type;
    }

    class IndicatorHolder extends ViewHolderPlus<Integer> {

        IndicatorHolder(View itemView) {
            super(itemView);
            RecyclerView.LayoutParams params;
            // A View created in onCreateViewHolder has no layout params yet, so this branch builds
            // new ones; the else branch resizes params already present.
            if(itemView.getLayoutParams()==null){
                params = new RecyclerView.LayoutParams(
                        getContext().getResources().getDimensionPixelOffset(R.dimen.size_8),
                        getContext().getResources().getDimensionPixelOffset(R.dimen.size_8));
            }else{
                params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.size_8);
                params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.size_8);
            }
            params.rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.size_10);
            itemView.setLayoutParams(params);
        }

        @Override
        public void onBinding(int pos, Integer integer) {
            // The selected dot uses the same drawable in both modes; type 0 gives unselected dots
            // the plain drawable and any other type the dark one.
            if(type==0) {
                itemView.setBackgroundResource(
                        selected == pos ? R.drawable.draw_home_challenge_dot2 : R.drawable.draw_home_challenge_dot);
            }else{
                itemView.setBackgroundResource(
                        selected == pos ? R.drawable.draw_home_challenge_dot2 : R.drawable.draw_home_challenge_dot_dark);
            }
        }
    }
}
