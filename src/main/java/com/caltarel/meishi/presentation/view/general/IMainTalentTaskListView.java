/*
 * Paged list view typed to TalentTask, taking a first page and then more pages.
 */
package com.caltarel.meishi.presentation.view.general;

import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

public interface IMainTalentTaskListView extends ILoadingPageListView<TalentTask> {
}
