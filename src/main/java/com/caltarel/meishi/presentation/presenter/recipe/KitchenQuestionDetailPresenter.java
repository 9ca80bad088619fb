/*
 * Loads one kitchen question by a String key through the "kitchen_question_detail" use case. It
 * hands the mapped KitchenQuestion to an IKitchenQAQuestionDetailView, while
 * SimpleLoadingPresenter drives the request and its loading state.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.KitchenQuestionModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.KitchenQuestionMapper;
import com.caltarel.meishi.presentation.model.recipe.KitchenQuestion;
import com.caltarel.meishi.presentation.presenter.SimpleLoadingPresenter;
import com.caltarel.meishi.presentation.view.recipe.IKitchenQAQuestionDetailView;

import javax.inject.Inject;
import javax.inject.Named;

public class KitchenQuestionDetailPresenter extends SimpleLoadingPresenter<String,
        KitchenQuestionModel, KitchenQuestion, IKitchenQAQuestionDetailView> {

    /**
     * Held here because the base constructor receives only the use case.
     */
    private KitchenQuestionMapper kMapper;

    @Inject
    public KitchenQuestionDetailPresenter(@Named("kitchen_question_detail") @NonNull UseCase<String, KitchenQuestionModel> useCase,
                              KitchenQuestionMapper mapper) {
        super(useCase);
        this.kMapper = mapper;
    }

    /**
     * Runs the base handling first, then maps the domain model and delivers it. This expects a
     * view to be attached when the result arrives.
     */
    @Override
    public void onNext(KitchenQuestionModel kitchenQuestionModel) {
        super.onNext(kitchenQuestionModel);
        getView().onGetQuestionDetail(kMapper.transform(kitchenQuestionModel));
    }
}
