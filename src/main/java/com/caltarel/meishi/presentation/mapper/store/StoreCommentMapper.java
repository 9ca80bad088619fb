/*
 * Converts one domain store comment into its presentation form. The nested user and the image list
 * go to their own mappers, and the remaining fields are copied in constructor order.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.store.StoreCommentModel;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.store.StoreComment;

import javax.inject.Inject;

public class StoreCommentMapper extends MapperImpl<StoreComment, StoreCommentModel> {

    private final UserMapper userMapper;

    private final ImageMapper imageMapper;

    @Inject
    StoreCommentMapper(UserMapper userMapper, ImageMapper imageMapper) {
        this.userMapper = userMapper;
        this.imageMapper = imageMapper;
    }

    @Override
    public StoreComment transform(StoreCommentModel sm) {
        // A null input yields null. The like flag is true only for the exact string "1", so "0",
        // null or "true" all become false.
        return sm == null ? null : new StoreComment(userMapper.transform(sm.getUser()),
                sm.getCommentId(), sm.getReBuy(), sm.getType(), sm.getContent(), sm.getTime(),
                sm.getZanNum(), "1".equals(sm.getIsZan()), imageMapper.transform(sm.getImgs()));
    }
}
