/*
 * Deletes a talent task through a use case fed TaskEditor arguments. It remembers the task id from
 * the first editor so the view can be told which task went away once the Response arrives.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.talent.TaskEditor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.presenter.SimpleLoadingPresenter2;
import com.caltarel.meishi.presentation.view.talent.ITalentTaskDeleteView;

import javax.inject.Inject;
import javax.inject.Named;

public class TalentTaskDeletePresenterImpl extends SimpleLoadingPresenter2<TaskEditor, Response, ITalentTaskDeleteView> {

    /**
     * Set in initialize and read in onNext; it is the only data the view receives about the
     * deleted task.
     */
    private String id;

    @Inject
    TalentTaskDeletePresenterImpl(@Named("talent_task_delete") @NonNull UseCase<TaskEditor, Response> useCase) {
        super(useCase);
    }

    @Override
    public void initialize(TaskEditor... taskEditors) {
        super.initialize(taskEditors);
        // Requires at least one editor, since index 0 throws on an empty array. Later editors
        // still go to the base class, but their ids are not kept.
        id = taskEditors[0].getTaskId();
    }

    @Override
    public void onNext(Response response) {
        super.onNext(response);
        getView().onDelete(new TalentTask(id));
    }
}
