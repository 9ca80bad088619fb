/*
 * Loading view that receives one RecipeMaterialPrepare object through onGetPrepare.
 */
package com.caltarel.meishi.presentation.view.recipe;

import com.caltarel.meishi.presentation.model.recipe.RecipeMaterialPrepare;
import com.caltarel.meishi.presentation.view.ILoadingView;

public interface IRecipeMaterialPrepareView extends ILoadingView {

    void onGetPrepare(RecipeMaterialPrepare prepare);
}
