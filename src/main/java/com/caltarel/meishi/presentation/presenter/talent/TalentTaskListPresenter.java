/*
 * Loads a list of talent tasks for a TaskEditor query and passes them, mapped to presentation
 * objects, to an ITaskListView.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;
import com.caltarel.meishi.domain.entity.talent.TaskEditor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskMapper;
import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.talent.ITaskListView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class TalentTaskListPresenter extends LoadingPresenter<TaskEditor, TaskEditor, List<TalentTaskModel>, List<TalentTask>, ITaskListView> {

    private TalentTaskMapper mTaskMapper;

    @Inject
    public TalentTaskListPresenter(@Named("talent_task_list") @NonNull UseCase<TaskEditor, List<TalentTaskModel>> useCase, TalentTaskMapper taskMapper) {
        super(useCase);
        mTaskMapper = taskMapper;
    }

    @Override
    public void initialize(TaskEditor... taskEditors) {
        // Calls execute directly with the editors; the base class initialize is not called here.
        execute(taskEditors);
    }

    @Override
    public void onNext(List<TalentTaskModel> talentTaskModels) {
        super.onNext(talentTaskModels);
        // The whole list is mapped in a single call, after the base class has handled the result.
        getView().onGetTaskList(mTaskMapper.transform(talentTaskModels));
    }
}
