/*
 * Shared skeleton for mapping comment models to presentation comments. Subclasses supply the
 * concrete comment object and fill in the reply list. This class copies the common fields and maps
 * images and the author through ImageMapper and UserMapper.
 */
package com.caltarel.meishi.presentation.mapper.general;

import android.support.annotation.Nullable;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.CommentModel;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.general.Comment;

public abstract class CommentBaseMapper<TE extends Comment, TM extends CommentModel>
        extends MapperImpl<TE, TM> {

    private ImageMapper imageMapper;
    private UserMapper userMapper;

    protected CommentBaseMapper(ImageMapper imageMapper, UserMapper userMapper) {
        this.imageMapper = imageMapper;
        this.userMapper = userMapper;
    }

    /**
     * Called once for each non-null transform to get the target instance; it must not return null,
     * since the setters below run on it right away.
     */
    protected abstract TE createComment();

    @Override
    public TE transform(@Nullable TM commentModel) {
        if (commentModel == null) {
            return null;
        }

        TE comment = createComment();
        comment.setContent(commentModel.getContent());
        comment.setId(commentModel.getId());
        comment.setImageAmount(commentModel.getImageAmount());
        comment.setImageList(imageMapper.transform(commentModel.getImageList()));
        comment.setPraise(commentModel.isPraise());
        comment.setPraiseAmount(commentModel.getPraiseAmount());
        comment.setReplyShowAmount(commentModel.getReplyShowAmount());
        comment.setReplyTotalAmount(commentModel.getReplyTotalAmount());
        comment.setTime(commentModel.getTime());
        comment.setUser(userMapper.transform(commentModel.getUser()));

        // Runs last, after the shared fields and the user are set, so a subclass can read them
        // from the comment while it maps replies.
        transformReplyList(comment, commentModel);

        return comment;
    }

    protected abstract void transformReplyList(TE comment, TM commentModel);
}
