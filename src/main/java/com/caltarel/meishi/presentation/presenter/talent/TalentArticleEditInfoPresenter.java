/*
 * Fetches the editable data of a talent article from string arguments through the use case bound
 * as talent_article_edit_info. The data reaches the ITalentArticleEditInfoView unchanged, because
 * the use case already yields an ArticleUploadEditor and no mapper sits in between.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.talent.ITalentArticleEditInfoView;

import javax.inject.Inject;
import javax.inject.Named;

public class TalentArticleEditInfoPresenter extends LoadingPresenter<String, String, ArticleUploadEditor, ArticleUploadEditor, ITalentArticleEditInfoView> {
    @Inject
    public TalentArticleEditInfoPresenter(@Named("talent_article_edit_info") @NonNull UseCase<String, ArticleUploadEditor> useCase) {
        super(useCase);
    }

    @Override
    public void initialize(String... entities) {
        // All string arguments are forwarded to execute directly, instead of going through the
        // base initialize.
        execute(entities);
    }

    @Override
    public void onNext(ArticleUploadEditor data) {
        super.onNext(data);
        getView().onGetEditInfo(data);
    }
}
