/*
 * Presenter for the home challenge list built on LoadingPageRefreshListPresenter. initialize
 * forwards its editor arguments to the "home_challenge_list" use case. transform supplies the
 * conversion, declared by the base class, from a list of HomeChallengeModel to HomeChallenge
 * items.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.HomeChallengeEditor;
import com.caltarel.meishi.domain.entity.general.HomeChallengeModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.HomeChallengeMapper;
import com.caltarel.meishi.presentation.model.general.HomeChallenge;
import com.caltarel.meishi.presentation.presenter.LoadingPageRefreshListPresenter;
import com.caltarel.meishi.presentation.view.general.IHomeChallengeView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class HomeChallengePresenterImpl extends LoadingPageRefreshListPresenter<HomeChallengeEditor, HomeChallengeEditor, List<HomeChallengeModel>, HomeChallenge, IHomeChallengeView> {

    /**
     * Mapper kept for transform; it is the only state this class holds.
     */
    private HomeChallengeMapper challengeMappers;

    @Inject
    public HomeChallengePresenterImpl(@Named("home_challenge_list") @NonNull UseCase<HomeChallengeEditor, List<HomeChallengeModel>> useCase,
                                      HomeChallengeMapper challengeMapper) {
        super(useCase);
        challengeMappers = challengeMapper;
    }

    @Override
    public void initialize(HomeChallengeEditor... homeKitchenEditor) {
        execute(homeKitchenEditor);
    }

    @Override
    protected List<HomeChallenge> transform(List<HomeChallengeModel> homeChallengeModels) {
        return challengeMappers.transform(homeChallengeModels);
    }
}
