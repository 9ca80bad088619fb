/*
 * Loading view handed an ArticleUploadEditor from the domain entity layer, not a presentation
 * model like its neighbours.
 */
package com.caltarel.meishi.presentation.view.talent;

import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.presentation.view.ILoadingView;

/**
 * description 菜谱基本信息
 */
public interface ITalentArticleEditInfoView extends ILoadingView {
	void onGetEditInfo(ArticleUploadEditor articleUploadEditor);
}
