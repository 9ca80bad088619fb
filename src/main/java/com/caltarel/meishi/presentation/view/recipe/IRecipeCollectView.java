/*
 * Result-only view that redeclares onSuccess from IResultView without changing its signature.
 */
package com.caltarel.meishi.presentation.view.recipe;

import com.caltarel.meishi.presentation.view.IResultView;

public interface IRecipeCollectView extends IResultView {

    @Override
    void onSuccess();

}
