/*
 * Supplies recipe list rows from the item_old_recipe_list layout without filling them with any
 * data.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

public class OldRecipeListAdapter extends AdapterPlus<Recipe> {

    public OldRecipeListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolderPlus<Recipe> onCreateViewHolder(ViewGroup parent, int viewType,
            LayoutInflater inflater) {
        // attachToRoot is false, so the row takes the parent's layout params but is not added to
        // the parent here.
        return new ItemViewHolder(inflater.inflate(R.layout.item_old_recipe_list, parent, false));
    }

    class ItemViewHolder extends ViewHolderPlus<Recipe> {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Left empty, so every row shows the layout exactly as inflated, whatever recipe it holds,
         * and no views are looked up.
         */
        @Override
        public void onBinding(int position, Recipe recipe) {

        }
    }
}
