/*
 * Loading view with one callback, onApply, that receives a TalentApplyResult rather than the task.
 */
package com.caltarel.meishi.presentation.view.talent;

import com.caltarel.meishi.presentation.model.talent.TalentApplyResult;
import com.caltarel.meishi.presentation.view.ILoadingView;

/**
 * description 用户报名
 */
public interface ITalentApplyView extends ILoadingView {
	void onApply(TalentApplyResult result);
}
