/*
 * Loads the details of a talent article through the use case bound as talent_article_detail_info,
 * using a TalentArticleInfoEditor as input. The resulting TalentArticleInfoModel is mapped to a
 * TalentArticleInfo and passed to the view's onGetInfo.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.talent.TalentArticleInfoEditor;
import com.caltarel.meishi.domain.entity.talent.TalentArticleInfoModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleInfoMapper;
import com.caltarel.meishi.presentation.model.talent.TalentArticleInfo;
import com.caltarel.meishi.presentation.presenter.SimpleLoadingPresenter;
import com.caltarel.meishi.presentation.view.talent.ITalentArticleInfoView;

import javax.inject.Inject;
import javax.inject.Named;

public class TalentArticleInfoPresenter extends SimpleLoadingPresenter<TalentArticleInfoEditor, TalentArticleInfoModel, TalentArticleInfo, ITalentArticleInfoView> {

    /**
     * Set once in the constructor and used on every onNext call to convert the domain model into
     * the view model.
     */
    private TalentArticleInfoMapper mTMapper;

    @Inject
    public TalentArticleInfoPresenter(@Named("talent_article_detail_info") @NonNull UseCase<TalentArticleInfoEditor, TalentArticleInfoModel> useCase,
                                      TalentArticleInfoMapper tMapper) {
        super(useCase);
        mTMapper = tMapper;
    }

    @Override
    public void onNext(TalentArticleInfoModel talentArticleInfoModel) {
        super.onNext(talentArticleInfoModel);
        // The base onNext runs first; the mapped info reaches the view only afterwards.
        getView().onGetInfo(mTMapper.transform(talentArticleInfoModel));
    }
}
