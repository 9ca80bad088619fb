/*
 * Maps a talent article comment between its domain and presentation forms. The user goes to the
 * injected user mapper in both directions, and a nested reply is mapped by calling the same method
 * on itself.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentModel;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.talent.TalentArticleComment;

import javax.inject.Inject;

public class TalentArticleCommentMapper extends MapperImpl<TalentArticleComment, TalentArticleCommentModel> {

    private UserMapper mUMapper;

    @Inject
    public TalentArticleCommentMapper(UserMapper uMapper) {
        mUMapper = uMapper;
    }

    @Override
    public TalentArticleComment transform(TalentArticleCommentModel tm) {
        TalentArticleComment te = new TalentArticleComment();
        te.setContent(tm.getContent());
        te.setId(tm.getId());
        te.setTime(tm.getTime());
        te.setUser(mUMapper.transform(tm.getUser()));
        // The recursion ends at the first reply that is null. For example, a comment with one
        // reply makes two calls, and the inner one sets a null reply.
        te.setReply(tm.getReply() == null ? null : transform(tm.getReply()));
        return te;
    }

    @Override
    public TalentArticleCommentModel transformTo(TalentArticleComment tm) {
        TalentArticleCommentModel te = new TalentArticleCommentModel();
        te.setContent(tm.getContent());
        te.setId(tm.getId());
        te.setTime(tm.getTime());
        te.setUser(mUMapper.transformTo(tm.getUser()));
        // The reverse direction mirrors the same rule, so a reply chain of any depth is rebuilt
        // one level per recursive call.
        te.setReply(tm.getReply() == null ? null : transformTo(tm.getReply()));
        return te;
    }
}
