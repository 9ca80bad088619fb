/*
 * Maps a paged list of article comments between data and domain forms on top of
 * PageListEntityMapper, which is given the single-comment mapper. The list's total amount is added
 * in each direction.
 */
package com.caltarel.meishi.data.em.talent;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.em.general.PageListEntityMapper;
import com.caltarel.meishi.data.entity.talent.TalentArticleCommentEntity;
import com.caltarel.meishi.data.entity.talent.TalentArticleCommentListEntity;
import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentListModel;
import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentModel;

import javax.inject.Inject;

public class TalentArticleCommentListEntityMapper
        extends PageListEntityMapper<TalentArticleCommentEntity, TalentArticleCommentModel,
        TalentArticleCommentListEntity, TalentArticleCommentListModel, TalentArticleCommentEntityMapper>{

    /**
     * The constructor is protected but still reachable from the factory, because protected access
     * includes the same package.
     */
    @Inject
    protected TalentArticleCommentListEntityMapper(TalentArticleCommentEntityMapper listItemMapper) {
        super(listItemMapper);
    }

    /**
     * totalAmount is copied onto the list entity returned by the base mapping, so it has to be set
     * after the super call.
     */
    @Override
    public TalentArticleCommentListEntity transform(TalentArticleCommentListModel param) {
        TalentArticleCommentListEntity talentArticleCommentListEntity = super.transform(param);
        talentArticleCommentListEntity.setTotalAmount(param.getTotalAmount());
        return talentArticleCommentListEntity;
    }

    @Override
    public TalentArticleCommentListModel transformTo(TalentArticleCommentListEntity param) {
        TalentArticleCommentListModel talentArticleCommentListModel = super.transformTo(param);
        talentArticleCommentListModel.setTotalAmount(param.getTotalAmount());
        return talentArticleCommentListModel;
    }

    /**
     * These overridden hooks return a fresh, non-null container of the concrete list type on each
     * call.
     */
    @NonNull
    @Override
    protected TalentArticleCommentListEntity createPageListEntity() {
        return new TalentArticleCommentListEntity();
    }

    @NonNull
    @Override
    protected TalentArticleCommentListModel createPageListModel() {
        return new TalentArticleCommentListModel();
    }
}
