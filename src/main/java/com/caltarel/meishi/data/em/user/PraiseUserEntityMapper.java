/*
 * Converts a praise record, made of a praise flag, a praise count and an attached user, between
 * entity and model. The nested user goes to the injected user mapper, so the user rules there,
 * such as the id and avatar fallbacks, apply here as well.
 */
package com.caltarel.meishi.data.em.user;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.user.PraiseUserEntity;
import com.caltarel.meishi.domain.entity.user.PraiseUserModel;

import javax.inject.Inject;

/**
 * 点赞用户实体转换
 */

public class PraiseUserEntityMapper extends MapperImpl<PraiseUserEntity, PraiseUserModel> {

    /**
     * User mapper injected once and used for the nested user in both directions.
     */
    private UserEntityMapper mUMapper;

    @Inject
    public PraiseUserEntityMapper(UserEntityMapper uMapper) {
        mUMapper = uMapper;
    }

    @Override
    public PraiseUserEntity transform(PraiseUserModel praiseUserModel) {

        PraiseUserEntity praiseUserEntity = new PraiseUserEntity();

        praiseUserEntity.setIsPraise(praiseUserModel.getIsPraise());
        praiseUserEntity.setPraiseNum(praiseUserModel.getPraiseNum());
        praiseUserEntity.setUser(mUMapper.transform(praiseUserModel.getUser()));

        return praiseUserEntity;
    }

    @Override
    public PraiseUserModel transformTo(PraiseUserEntity praiseUserEntity) {

        PraiseUserModel praiseUserModel = null;
        // A null entity returns null. A null nested user is still handed to the user mapper, which
        // returns null for it and leaves the model's user null.
        if (null != praiseUserEntity) {

            praiseUserModel = new PraiseUserModel();

            praiseUserModel.setIsPraise(praiseUserEntity.getIsPraise());
            praiseUserModel.setPraiseNum(praiseUserEntity.getPraiseNum());
            praiseUserModel.setUser(mUMapper.transformTo(praiseUserEntity.getUser()));

        }

        return praiseUserModel;
    }
}
