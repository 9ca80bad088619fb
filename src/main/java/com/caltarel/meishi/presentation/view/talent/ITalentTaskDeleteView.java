/*
 * Loading view with one callback, onDelete, handed the TalentTask the delete concerned.
 */
package com.caltarel.meishi.presentation.view.talent;

import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.view.ILoadingView;

public interface ITalentTaskDeleteView extends ILoadingView {
	void onDelete(TalentTask task);
}
