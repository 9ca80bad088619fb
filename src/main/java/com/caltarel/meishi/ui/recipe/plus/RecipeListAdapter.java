/*
 * Shows the same recipe rows, with the same taps and binding as RecipeCommonAdapter, but draws
 * them with the li_recipe_list layout.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.caltarel.meishi.ui.R;

public class RecipeListAdapter extends RecipeCommonAdapter {
    public RecipeListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getLayoutView(ViewGroup parent) {
        // This layout must still contain the ids that the binding looks up as required.
        return createView(R.layout.li_recipe_list, parent);
    }
}
