/*
 * Converts a paged list of talent article comments in both directions. It relies on the base
 * page-list mapper for the items, using the injected comment mapper, and then adds the total
 * amount that the base class does not handle. The two factory methods supply the concrete list
 * types that this pair of classes uses.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentListModel;
import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentModel;
import com.caltarel.meishi.presentation.mapper.general.PageListMapper;
import com.caltarel.meishi.presentation.model.talent.TalentArticleComment;
import com.caltarel.meishi.presentation.model.talent.TalentArticleCommentList;

import javax.inject.Inject;

public class TalentArticleCommentListMapper extends
        PageListMapper<
                TalentArticleComment, TalentArticleCommentModel,
                TalentArticleCommentList, TalentArticleCommentListModel,
                TalentArticleCommentMapper> {

    @Inject
    protected TalentArticleCommentListMapper(TalentArticleCommentMapper listItemMapper) {
        super(listItemMapper);
    }

    @Override
    public TalentArticleCommentList transform(TalentArticleCommentListModel tlm) {
        TalentArticleCommentList tl = super.transform(tlm);
        // TextUtils.isEmpty treats null and "" alike, so either becomes "0", while a value such as
        // "12" passes through unchanged. The getter is called on tlm, so a null model fails here.
        tl.setTotalAmount(TextUtils.isEmpty(tlm.getTotalAmount()) ? "0" : tlm.getTotalAmount());
        return tl;
    }

    @Override
    public TalentArticleCommentListModel transformTo(TalentArticleCommentList tlm) {
        TalentArticleCommentListModel tl = super.transformTo(tlm);
        // The reverse direction copies the total as it is, so an empty or null amount is not
        // replaced with "0".
        tl.setTotalAmount(tlm.getTotalAmount());
        return tl;
    }

    /**
     * These two methods supply the concrete list types for this comment list; each call returns a
     * new, empty instance.
     */
    @Override
    @NonNull
    protected TalentArticleCommentList createPageList() {
        return new TalentArticleCommentList();
    }

    @Override
    @NonNull
    protected TalentArticleCommentListModel createPageListModel() {
        return new TalentArticleCommentListModel();
    }
}
