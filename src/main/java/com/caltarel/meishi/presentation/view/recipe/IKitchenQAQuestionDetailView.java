/*
 * Loading view that receives a single KitchenQuestion through onGetQuestionDetail.
 */
package com.caltarel.meishi.presentation.view.recipe;

import com.caltarel.meishi.presentation.model.recipe.KitchenQuestion;
import com.caltarel.meishi.presentation.view.ILoadingView;

public interface IKitchenQAQuestionDetailView extends ILoadingView {

    void onGetQuestionDetail(KitchenQuestion question);
}
