/*
 * Converts article comments in both directions between TalentArticleCommentEntity and
 * TalentArticleCommentModel. The injected user mapper handles the author, and the mapper calls
 * itself for the nested reply, so a reply chain is mapped one level per call.
 */
package com.caltarel.meishi.data.em.talent;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.talent.TalentArticleCommentEntity;
import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentModel;

import javax.inject.Inject;

public class TalentArticleCommentEntityMapper extends MapperImpl<TalentArticleCommentEntity,TalentArticleCommentModel> {
    private UserEntityMapper mUMapper;

    @Inject
    public TalentArticleCommentEntityMapper(UserEntityMapper mUMapper) {
        this.mUMapper = mUMapper;
    }


    /**
     * param must not be null. The reply recursion stops at the first null reply. For example, if
     * comment A has reply B and B has no reply, two entities are built and A's reply is B's
     * converted copy.
     */
    @Override
    public TalentArticleCommentEntity transform(TalentArticleCommentModel param) {
        TalentArticleCommentEntity taceItem = new TalentArticleCommentEntity();
        taceItem.setContent(param.getContent());
        taceItem.setId(param.getId());
        taceItem.setTime(param.getTime());
        taceItem.setUser(mUMapper.transform(param.getUser()));
        taceItem.setReply(param.getReply() == null ? null : transform(param.getReply()));
        return taceItem;
    }

    @Override
    public TalentArticleCommentModel transformTo(TalentArticleCommentEntity param) {
        TalentArticleCommentModel tacm = new TalentArticleCommentModel();
        tacm.setContent(param.getContent());
        tacm.setId(param.getId());
        tacm.setTime(param.getTime());
        tacm.setUser(mUMapper.transformTo(param.getUser()));
        // Mirrors the reply recursion in transform, with one nested call for each level of the
        // chain.
        tacm.setReply(param.getReply() == null ? null : transformTo(param.getReply()));
        return tacm;
    }
}
