/*
 * Converts a comment entity into its domain model. Content, id and creation time are copied
 * directly, images and user go through the injected mappers, and subclasses pick the concrete
 * model type via createCommentsModel.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.general.CommentsEntity;
import com.caltarel.meishi.domain.entity.general.CommentsModel;

public abstract class CommentsEntityBaseMapper<TE extends CommentsEntity,TM extends CommentsModel> extends MapperImpl<TE,TM> {
    private ImageEntityMapper mIMapper;
    private UserEntityMapper  mUMapper;

    public CommentsEntityBaseMapper(ImageEntityMapper iMapper, UserEntityMapper uMapper) {
        mIMapper = iMapper;
        mUMapper = uMapper;
    }

    @Override
    public TM transformTo(TE te) {
        CommentsModel tm = null;
        // A null entity returns null without calling createCommentsModel.
        if (te != null) {
            tm = createCommentsModel();
            tm.setContent(te.getContent());
            tm.setId(te.getId());
            tm.setCreateTime(te.getCreateTime());
            tm.setImages(mIMapper.transformTo(te.getImages()));
            tm.setUser(mUMapper.transformTo(te.getUser()));
        }
        // The cast to TM is unchecked and relies on createCommentsModel returning a TM.
        return (TM)tm;
    }

    protected abstract TM createCommentsModel();


}
