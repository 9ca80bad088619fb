/*
 * Maps paged lists of talent articles between entity and model forms. The inherited page-list
 * logic handles the article items through the injected TalentArticleEntityMapper. This subclass
 * then adds the list's users through UserEntityMapper after the base call. The two create hooks
 * supply the concrete list types for the base class.
 */
package com.caltarel.meishi.data.em.talent;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.em.general.PageListEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.talent.TalentArticleEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleListEntity;
import com.caltarel.meishi.domain.entity.talent.TalentArticleListModel;
import com.caltarel.meishi.domain.entity.talent.TalentArticleModel;

import javax.inject.Inject;

public class TalentArticleListEntityMapper extends PageListEntityMapper<TalentArticleEntity
        , TalentArticleModel
        , TalentArticleListEntity
        , TalentArticleListModel
        , TalentArticleEntityMapper> {

    private UserEntityMapper mUMapper;

    @Inject
    protected TalentArticleListEntityMapper(TalentArticleEntityMapper listItemMapper
            , UserEntityMapper uMapper) {
        super(listItemMapper);
        mUMapper = uMapper;
    }


    /**
     * Runs the base conversion first, then sets the users on the object it returned, so the users
     * are converted in the same direction as the items.
     */
    @Override
    public TalentArticleListEntity transform(TalentArticleListModel em) {
        TalentArticleListEntity ee = super.transform(em);
        ee.setUsers(mUMapper.transform(em.getUsers()));
        return ee;
    }

    @Override
    public TalentArticleListModel transformTo(TalentArticleListEntity em) {
        TalentArticleListModel ee = super.transformTo(em);
        ee.setUsers(mUMapper.transformTo(em.getUsers()));
        return ee;
    }

    @Override
    @NonNull
    protected TalentArticleListEntity createPageListEntity() {
        return new TalentArticleListEntity();
    }

    @Override
    @NonNull
    protected TalentArticleListModel createPageListModel() {
        return new TalentArticleListModel();
    }
}
