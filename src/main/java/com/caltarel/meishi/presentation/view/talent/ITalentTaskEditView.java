/*
 * Loading view with one callback, onEdited, handed the TalentTask after an edit.
 */
package com.caltarel.meishi.presentation.view.talent;

import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.view.ILoadingView;

public interface ITalentTaskEditView extends ILoadingView {
	void onEdited(TalentTask task);
}
