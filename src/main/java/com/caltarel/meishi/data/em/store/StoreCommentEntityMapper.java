/*
 * Converts one store comment between the domain model and the data entity by passing every field
 * to the target's constructor. The user goes through UserEntityMapper and the images through
 * ImageEntityMapper. The like count changes type on the way: the base mapper's parseString turns
 * the model's count into the entity's form, and parseInteger turns it back.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.store.StoreCommentEntity;
import com.caltarel.meishi.domain.entity.store.StoreCommentModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StoreCommentEntityMapper extends MapperImpl<StoreCommentEntity,StoreCommentModel>{

    private UserEntityMapper uMapper;
    private ImageEntityMapper iMapper;

    @Inject
    public StoreCommentEntityMapper(UserEntityMapper uMapper , ImageEntityMapper iMapper) {
        this.uMapper = uMapper;
        this.iMapper = iMapper;
    }

    /**
     * sm must be non-null, because its getters are called directly.
     */
    @Override
    public StoreCommentEntity transform(StoreCommentModel sm) {
        return new StoreCommentEntity(uMapper.transform(sm.getUser()),
                sm.getCommentId(),sm.getReBuy(),sm.getType(),
                sm.getContent(),sm.getTime(), parseString(sm.getZanNum()),
                sm.getIsZan(),iMapper.transform(sm.getImgs()));
    }

    /**
     * Uses the same argument order as transform, read back from the entity; se must be non-null.
     */
    @Override
    public StoreCommentModel transformTo(StoreCommentEntity se) {
        return new StoreCommentModel(uMapper.transformTo(se.getUser()),
                se.getCommentId(),se.getReBuy(),se.getType(),
                se.getContent(),se.getTime(),parseInteger(se.getZanNum()),
                se.getIsZan(),iMapper.transformTo(se.getImgs()));
    }
}
