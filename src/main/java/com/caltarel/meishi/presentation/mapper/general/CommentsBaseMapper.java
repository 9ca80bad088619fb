/*
 * Base for mapping a comments model to a presentation comments object. It copies the id, content
 * and creation time and converts images and the user through the injected mappers. Subclasses only
 * choose the concrete type.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.CommentsModel;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.general.Comments;

public abstract class CommentsBaseMapper<T extends Comments, TM extends CommentsModel>
        extends MapperImpl<T, TM> {

    private ImageMapper mIMapper;
    private UserMapper mUMapper;

    public CommentsBaseMapper(ImageMapper iMapper, UserMapper uMapper) {
        mIMapper = iMapper;
        mUMapper = uMapper;
    }

    @Override
    public T transform(TM commentsModel) {
        T comments = createComments();

        comments.setId(commentsModel.getId());
        comments.setContent(commentsModel.getContent());
        comments.setCreateTime(commentsModel.getCreateTime());
        comments.setImages(mIMapper.transform(commentsModel.getImages()));
        comments.setUser(mUMapper.transform(commentsModel.getUser()));

        return comments;
    }

    protected abstract T createComments();
}
