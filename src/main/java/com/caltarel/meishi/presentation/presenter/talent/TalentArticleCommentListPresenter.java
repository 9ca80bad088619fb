/*
 * Loads pages of comments for a talent article through the use case bound as
 * talent_article_comment_list. TalentArticleCommentListMapper turns each page model into a
 * TalentArticleCommentList, which is shown in a generic page list view of TalentArticleComment
 * items.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentListModel;
import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentListable;
import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleCommentListMapper;
import com.caltarel.meishi.presentation.model.talent.TalentArticleComment;
import com.caltarel.meishi.presentation.model.talent.TalentArticleCommentList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

import javax.inject.Inject;
import javax.inject.Named;

public class TalentArticleCommentListPresenter extends LoadingPageListPresenter<TalentArticleCommentListable, TalentArticleCommentModel, TalentArticleComment, TalentArticleCommentListModel, TalentArticleCommentList, TalentArticleCommentListMapper, ILoadingPageListView<TalentArticleComment>> {
    @Inject
    protected TalentArticleCommentListPresenter(@Named("talent_article_comment_list") @NonNull UseCase<TalentArticleCommentListable, TalentArticleCommentListModel> useCase, TalentArticleCommentListMapper pageListMapper) {
        super(useCase, pageListMapper);
    }

    @Override
    protected boolean onGet(TalentArticleCommentList data) {
        // Sends the page's items together with the total amount to the view, then returns false to
        // the base class whatever the data holds.
        getView().onGet(data.getItems(), data.getTotalAmount());
        return false;
    }
}
