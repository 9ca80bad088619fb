/*
 * Converts a kitchen question between the data-layer entity and the domain model in both
 * directions. Title, content and the from value are copied unchanged, and the nested share object
 * is handed to the injected share mapper. Both methods read the argument's getters directly, so
 * the argument must be non-null.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.general.ShareEntityMapper;
import com.caltarel.meishi.data.entity.recipe.KitchenQuestionEntity;
import com.caltarel.meishi.domain.entity.recipe.KitchenQuestionModel;

import javax.inject.Inject;

/**
 * 功能：厨房疑问实体类映射实现类
 */

public class KitchenQuestionEntityMapper extends MapperImpl<KitchenQuestionEntity, KitchenQuestionModel> {

    /**
     * Used by both directions, and only for the nested share value.
     */
    private ShareEntityMapper sMapper;

    @Inject
    public KitchenQuestionEntityMapper(ShareEntityMapper sMapper) {
        this.sMapper = sMapper;
    }

    @Override
    public KitchenQuestionEntity transform(KitchenQuestionModel kitchenQuestionModel) {
        return new KitchenQuestionEntity(kitchenQuestionModel.getTitle(),
                kitchenQuestionModel.getContent(),
                kitchenQuestionModel.getFrom(),
                sMapper.transform(kitchenQuestionModel.getShare()));
    }

    @Override
    public KitchenQuestionModel transformTo(KitchenQuestionEntity kitchenQuestionEntity) {
        return new KitchenQuestionModel(kitchenQuestionEntity.getTitle(),
                kitchenQuestionEntity.getContent(),
                kitchenQuestionEntity.getFrom(),
                sMapper.transformTo(kitchenQuestionEntity.getShare()));
    }
}
