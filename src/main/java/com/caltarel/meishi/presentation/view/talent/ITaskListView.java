/*
 * Loading view receiving TalentTask items as one list, unlike the paged ITalentTaskListView.
 */
package com.caltarel.meishi.presentation.view.talent;

import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.view.ILoadingView;

import java.util.List;

public interface ITaskListView extends ILoadingView {
	void onGetTaskList(List<TalentTask> tasks);
}
