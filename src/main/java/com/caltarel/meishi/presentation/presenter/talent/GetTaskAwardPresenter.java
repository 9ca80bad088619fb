/*
 * Presents the result of claiming a talent task award: the use case bound as get_task_award runs
 * with a GeneralEditor, and each TalentTaskModel it emits is turned into a TalentTask for the
 * IGetTaskAward view.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.GeneralEditor;
import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskMapper;
import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.presenter.SimpleLoadingPresenter;
import com.caltarel.meishi.presentation.view.talent.IGetTaskAward;

import javax.inject.Inject;
import javax.inject.Named;

public class GetTaskAwardPresenter extends SimpleLoadingPresenter<GeneralEditor, TalentTaskModel, TalentTask, IGetTaskAward> {

    /**
     * Converts domain task models into view models; it is set once in the constructor and used on
     * every onNext call.
     */
    private TalentTaskMapper mTaskMapper;

    @Inject
    public GetTaskAwardPresenter(@Named("get_task_award") @NonNull UseCase<GeneralEditor, TalentTaskModel> useCase,
                                 TalentTaskMapper taskMapper) {
        super(useCase);
        mTaskMapper = taskMapper;
    }

    @Override
    public void onNext(TalentTaskModel talentTaskModel) {
        super.onNext(talentTaskModel);
        // The base onNext runs first, then the model's own message is shown, and only after that
        // does the view receive the mapped task.
        showMessage(talentTaskModel.getMsg());
        getView().onGetTaskAward(mTaskMapper.transform(talentTaskModel));
    }
}
