/*
 * Converts a data-layer comment entity into its domain model. transformTo copies the shared
 * comment fields and hands images and the author to the injected mappers. It then passes the
 * half-built model to a subclass hook for replies. Subclasses choose the concrete model type in
 * createCommentModel and fill replies in transformToReplyList, which runs only after every common
 * field is set.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.general.CommentEntity;
import com.caltarel.meishi.domain.entity.general.CommentModel;

public abstract class CommentEntityBaseMapper<TE extends CommentEntity,TM extends CommentModel> extends MapperImpl<TE,TM> {
    private ImageEntityMapper imageMapper;
    private UserEntityMapper userMapper;

    protected CommentEntityBaseMapper(ImageEntityMapper imageMapper, UserEntityMapper userMapper) {
        this.imageMapper = imageMapper;
        this.userMapper = userMapper;
    }

    @Override
    public TM transformTo(TE te) {
        CommentModel tm = null;
        // A null entity yields null, and neither abstract hook is called.
        if (te != null) {
            tm = createCommentModel();
            tm.setContent(te.getContent());
            tm.setId(te.getId());
            tm.setImageAmount(te.getImageAmount());
            tm.setImageList(imageMapper.transformTo(te.getImageList()));
            tm.setPraise(te.isPraise());
            tm.setPraiseAmount(te.getPraiseAmount());
            tm.setReplyShowAmount(te.getReplyShowAmount());
            tm.setReplyTotalAmount(te.getReplyTotalAmount());
            tm.setTime(te.getTime());
            tm.setUser(userMapper.transformTo(te.getUser()));

            transformToReplyList((TM) tm,te);

        }
        // The cast is unchecked because of erasure. It holds as long as createCommentModel returns
        // a real TM, since that is the only object ever assigned to tm.
        return (TM) tm;
    }

    protected abstract TM createCommentModel();

    /**
     * Receives a model whose common fields are already filled, so an implementation may read them
     * while building the reply list.
     */
    protected abstract void transformToReplyList(TM commentModel,TE commentEntity);

}
