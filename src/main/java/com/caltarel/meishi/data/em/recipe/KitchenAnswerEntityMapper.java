/*
 * Converts kitchen answers between KitchenAnswerModel and KitchenAnswerEntity through their
 * all-field constructors. The nested user goes through UserEntityMapper and the images through
 * ImageEntityMapper. The only value actually reshaped is the useful flag, a boolean in the model
 * and a "1"/"0" string in the entity.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.recipe.KitchenAnswerEntity;
import com.caltarel.meishi.domain.entity.recipe.KitchenAnswerModel;

import javax.inject.Inject;

public class KitchenAnswerEntityMapper extends MapperImpl<KitchenAnswerEntity, KitchenAnswerModel> {

    private UserEntityMapper uMapper;
    private ImageEntityMapper iMapper;

    @Inject
    public KitchenAnswerEntityMapper(UserEntityMapper uMapper, ImageEntityMapper iMapper) {
        this.uMapper = uMapper;
        this.iMapper = iMapper;
    }

    @Override
    public KitchenAnswerEntity transform(KitchenAnswerModel k) {
        // true becomes "1" and false becomes "0". k must be non-null, because its getters are
        // called with no guard.
        return new KitchenAnswerEntity(k.getId(), k.getContent(), k.getReplyTime(),
                k.getUsefulNum(), k.isUseful() ? "1" : "0",
                uMapper.transform(k.getUser()), iMapper.transform(k.getImages()));
    }

    @Override
    public KitchenAnswerModel transformTo(KitchenAnswerEntity k) {
        // "1".equals tolerates a null flag. Null, "0", "true" or anything other than exactly "1"
        // all yield false. So a true model round-trips as true→"1"→true, while an entity holding
        // "true" maps to false.
        return new KitchenAnswerModel(k.getId(), k.getContent(), k.getReplyTime(),
                k.getUsefulNum(), "1".equals(k.getIsUseful()),
                uMapper.transformTo(k.getUser()), iMapper.transformTo(k.getImages()));
    }
}
