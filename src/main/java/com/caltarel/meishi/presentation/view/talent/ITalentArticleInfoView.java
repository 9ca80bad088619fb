/*
 * Loading view with one callback, onGetInfo, that receives a presentation-layer TalentArticleInfo
 * model object.
 */
package com.caltarel.meishi.presentation.view.talent;

import com.caltarel.meishi.presentation.model.talent.TalentArticleInfo;
import com.caltarel.meishi.presentation.view.ILoadingView;

/**
 * description 菜谱基本信息
 */
public interface ITalentArticleInfoView extends ILoadingView {
	void onGetInfo(TalentArticleInfo info);
}
