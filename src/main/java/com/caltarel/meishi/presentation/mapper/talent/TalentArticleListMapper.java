/*
 * Converts a paged list of talent articles between the domain model and the presentation model in
 * both directions. PageListMapper does the shared paging work, and TalentArticleMapper converts
 * each article. On top of that, the list's users are mapped through UserMapper. The two create
 * methods give the base class the concrete list types to fill.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.talent.TalentArticleListModel;
import com.caltarel.meishi.domain.entity.talent.TalentArticleModel;
import com.caltarel.meishi.presentation.mapper.general.PageListMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.talent.TalentArticle;
import com.caltarel.meishi.presentation.model.talent.TalentArticleList;

import javax.inject.Inject;

public class TalentArticleListMapper
        extends PageListMapper<TalentArticle, TalentArticleModel,
        TalentArticleList, TalentArticleListModel,
        TalentArticleMapper> {
    private UserMapper mUMapper;


    @Inject
    protected TalentArticleListMapper(TalentArticleMapper listItemMapper, UserMapper uMapper) {
        super(listItemMapper);
        mUMapper = uMapper;
    }

    @Override
    public TalentArticleList transform(TalentArticleListModel model) {
        TalentArticleList result = super.transform(model);
        // Users are mapped after the base result is built, so they are added to whatever
        // super.transform already filled in.
        result.setUsers(mUMapper.transform(model.getUsers()));

        return result;
    }

    @Override
    public TalentArticleListModel transformTo(TalentArticleList user) {
        TalentArticleListModel result = super.transformTo(user);
        // Mirror of transform: the users go back through UserMapper.transformTo.
        result.setUsers(mUMapper.transformTo(user.getUsers()));
        return result;
    }

    @NonNull
    @Override
    protected TalentArticleList createPageList() {
        return new TalentArticleList();
    }

    @NonNull
    @Override
    protected TalentArticleListModel createPageListModel() {
        return new TalentArticleListModel();
    }
}
