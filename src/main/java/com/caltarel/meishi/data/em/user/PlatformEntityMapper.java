/*
 * Converts platform records between entity and model by passing uid, nickname, type and perform
 * values to the target's constructor.
 */
package com.caltarel.meishi.data.em.user;

import com.caltarel.meishi.common.utils.Mapper;
import com.caltarel.meishi.data.entity.user.PlatformEntity;
import com.caltarel.meishi.domain.entity.user.PlatformModel;

import javax.inject.Inject;

/**
 * 平台实体输入输出转换
 */

public class PlatformEntityMapper implements Mapper<PlatformEntity, PlatformModel> {

    @Inject
    PlatformEntityMapper() {
    }

    @Override
    public PlatformEntity transform(PlatformModel model) {
        // Arguments are positional, so their order must match the constructor's parameter order.
        return new PlatformEntity(
                model.getUid(), model.getNickname(), model.getNickname(), model.getType(), model.getPerform());
    }

    @Override
    public PlatformModel transformTo(PlatformEntity entity) {
        return new PlatformModel(
                entity.getUid(), entity.getNickname(), entity.getNickname(), entity.getType(), entity.getPerform());
    }
}
