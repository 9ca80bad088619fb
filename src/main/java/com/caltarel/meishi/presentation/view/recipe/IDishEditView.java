/*
 * Loading view that receives the Dish object passed to onEdited.
 */
package com.caltarel.meishi.presentation.view.recipe;

import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.view.ILoadingView;

public interface IDishEditView extends ILoadingView {

    void onEdited(Dish dish);
}
