/*
 * Shows pages of expert articles. The "expert_list" use case and a TalentArticleListMapper go to
 * LoadingPageListPresenter. onGet then receives each page as a TalentArticleList and passes both
 * its articles and its users to the ILoadingPageListView.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.ExpertListable;
import com.caltarel.meishi.domain.entity.talent.TalentArticleListModel;
import com.caltarel.meishi.domain.entity.talent.TalentArticleModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleListMapper;
import com.caltarel.meishi.presentation.model.talent.TalentArticle;
import com.caltarel.meishi.presentation.model.talent.TalentArticleList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

import javax.inject.Inject;
import javax.inject.Named;

public class ExpertListPresenter extends LoadingPageListPresenter<ExpertListable, TalentArticleModel, TalentArticle, TalentArticleListModel, TalentArticleList, TalentArticleListMapper, ILoadingPageListView<TalentArticle>> {

    @Inject
    protected ExpertListPresenter(@Named("expert_list") @NonNull UseCase<ExpertListable, TalentArticleListModel> useCase, TalentArticleListMapper pageListMapper) {
        super(useCase, pageListMapper);
    }

    @Override
    protected boolean onGet(TalentArticleList pageList) {
        // Unlike the other list presenters, this one passes the page's users along with the items,
        // using the two-argument onGet of the view. The return value is false for every page.
        getView().onGet(pageList.getItems(),pageList.getUsers());
        return false;
    }
}
