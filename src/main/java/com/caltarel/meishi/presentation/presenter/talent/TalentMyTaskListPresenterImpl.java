/*
 * Loads the task list bound as talent_task_list_mine page by page. It queries the use case with a
 * TaskListable, and TalentTaskListMapper converts each TalentTaskListModel page into a
 * TalentTaskList for an ITalentTaskListView. All paging and view handling come from
 * LoadingPageListPresenter, because this class adds no overrides.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.talent.TalentTaskListModel;
import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;
import com.caltarel.meishi.domain.entity.talent.TaskListable;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskListMapper;
import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.model.talent.TalentTaskList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.talent.ITalentTaskListView;

import javax.inject.Inject;
import javax.inject.Named;

public class TalentMyTaskListPresenterImpl extends LoadingPageListPresenter<TaskListable, TalentTaskModel, TalentTask, TalentTaskListModel, TalentTaskList, TalentTaskListMapper, ITalentTaskListView> {
    /**
     * The constructor is package-private, so instances come only through injection or from code in
     * this package.
     */
    @Inject
    TalentMyTaskListPresenterImpl(@Named("talent_task_list_mine") @NonNull UseCase<TaskListable, TalentTaskListModel> useCase, TalentTaskListMapper pageListMapper) {
        super(useCase, pageListMapper);
    }
}
