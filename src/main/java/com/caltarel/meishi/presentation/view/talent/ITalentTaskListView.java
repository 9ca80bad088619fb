/*
 * Paged list view of TalentTask items; it adds no methods of its own.
 */
package com.caltarel.meishi.presentation.view.talent;

import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

public interface ITalentTaskListView extends ILoadingPageListView<TalentTask> {
}
