/*
 * Converts kitchen question entries between KitchenQAModel and KitchenQAEntity. It copies id,
 * title and answerNum, and passes the single nested answer through KitchenAnswerEntityMapper.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.recipe.KitchenQAEntity;
import com.caltarel.meishi.domain.entity.recipe.KitchenQAModel;

import javax.inject.Inject;

public class KitchenQAEntityMapper extends MapperImpl<KitchenQAEntity, KitchenQAModel> {

    private KitchenAnswerEntityMapper mKMapper;

    @Inject
    public KitchenQAEntityMapper(KitchenAnswerEntityMapper kMapper) {
        mKMapper = kMapper;
    }

    @Override
    public KitchenQAEntity transform(KitchenQAModel k) {
        // Neither the entry nor its answer may be null, because KitchenAnswerEntityMapper calls
        // the answer's getters with no guard. The same holds in transformTo.
        return new KitchenQAEntity(k.getId(), k.getTitle(), k.getAnswerNum(),
                mKMapper.transform(k.getAnswer()));
    }

    @Override
    public KitchenQAModel transformTo(KitchenQAEntity k) {
        return new KitchenQAModel(k.getId(), k.getTitle(), k.getAnswerNum(),
                mKMapper.transformTo(k.getAnswer()));
    }

}
