/*
 * Loading view that receives one ArticleListTop object through onGetTopDatas.
 */
package com.caltarel.meishi.presentation.view.recipe;

import com.caltarel.meishi.presentation.model.recipe.ArticleListTop;
import com.caltarel.meishi.presentation.view.ILoadingView;

public interface IArticleListTopView extends ILoadingView {

    void onGetTopDatas(ArticleListTop data);
}
