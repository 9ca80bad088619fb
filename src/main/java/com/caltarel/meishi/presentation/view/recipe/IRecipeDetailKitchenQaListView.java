/*
 * Kitchen Q&A entries arrive as a list together with a separate int allCount, which is passed on
 * its own rather than taken from the list's size.
 */
package com.caltarel.meishi.presentation.view.recipe;

import com.caltarel.meishi.presentation.model.recipe.KitchenQA;
import com.caltarel.meishi.presentation.view.ILoadingView;

import java.util.List;

public interface IRecipeDetailKitchenQaListView extends ILoadingView {

    void onGetKitchenList(List<KitchenQA> kitchenQaList, int allCount);
}
