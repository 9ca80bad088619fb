/*
 * Shows the detail of a talent task application: a use case taking a String argument loads a
 * TalentTaskApplyDetailModel, and each result is mapped to the presentation model and handed to
 * the view.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.talent.TalentTaskApplyDetailModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskApplyDetailMapper;
import com.caltarel.meishi.presentation.model.talent.TalentTaskApplyDetail;
import com.caltarel.meishi.presentation.presenter.SimpleLoadingPresenter;
import com.caltarel.meishi.presentation.view.talent.ITalentTaskApplyDetailView;

import javax.inject.Inject;
import javax.inject.Named;

public class TalentTaskApplyDetailPresenterImpl
        extends SimpleLoadingPresenter<String, TalentTaskApplyDetailModel, TalentTaskApplyDetail, ITalentTaskApplyDetailView> {

    /**
     * Converts domain detail models into the presentation type the view expects.
     */
    private TalentTaskApplyDetailMapper mapper;

    @Inject
    TalentTaskApplyDetailPresenterImpl(
            @Named("talent_task_apply_detail") @NonNull UseCase<String, TalentTaskApplyDetailModel> useCase,
            TalentTaskApplyDetailMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    @Override
    public void onNext(TalentTaskApplyDetailModel talentTaskApplyDetailModel) {
        // The base class handles the result first, and only then is the model mapped, so the view
        // receives the mapped detail rather than the raw domain model.
        super.onNext(talentTaskApplyDetailModel);
        getView().onGetDetail(mapper.transform(talentTaskApplyDetailModel));
    }
}
