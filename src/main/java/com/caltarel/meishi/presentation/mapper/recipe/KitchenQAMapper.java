package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.recipe.KitchenQAModel;
import com.caltarel.meishi.presentation.model.recipe.KitchenQA;

import javax.inject.Inject;

/**
 * Maps a question with its featured answer between domain and presentation form. The id, title and
 * answer count pass straight through, and the nested answer is handed to KitchenAnswerMapper.
 */
public class KitchenQAMapper extends MapperImpl<KitchenQA, KitchenQAModel> {

    private KitchenAnswerMapper mKMapper;

    @Inject
    public KitchenQAMapper(KitchenAnswerMapper kMapper) {
        mKMapper = kMapper;
    }

    @Override
    public KitchenQA transform(KitchenQAModel k) {
        return new KitchenQA(k.getId(),
                k.getTitle(),
                k.getAnswerNum(),
                mKMapper.transform(k.getAnswer()));
    }

    @Override
    public KitchenQAModel transformTo(KitchenQA k) {
        return new KitchenQAModel(k.getId(),
                k.getTitle(),
                k.getAnswerNum(),
                mKMapper.transformTo(k.getAnswer()));
    }
}
