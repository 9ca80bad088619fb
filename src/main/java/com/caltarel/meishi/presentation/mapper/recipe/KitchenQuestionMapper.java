package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.recipe.KitchenQuestionModel;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper;
import com.caltarel.meishi.presentation.model.recipe.KitchenQuestion;

import javax.inject.Inject;

/**
 * Maps a kitchen question between domain and presentation form. The title, content and from values
 * pass straight through, and the nested share data goes through ShareMapper in the matching
 * direction.
 */
public class KitchenQuestionMapper extends MapperImpl<KitchenQuestion, KitchenQuestionModel> {

    private ShareMapper sMapper;

    @Inject
    public KitchenQuestionMapper(ShareMapper sMapper) {
        this.sMapper = sMapper;
    }

    @Override
    public KitchenQuestion transform(KitchenQuestionModel k) {
        return new KitchenQuestion(k.getTitle(),
                k.getContent(),
                k.getFrom(),
                sMapper.transform(k.getShare()));
    }

    @Override
    public KitchenQuestionModel transformTo(KitchenQuestion k) {
        return new KitchenQuestionModel(k.getTitle(),
                k.getContent(),
                k.getFrom(),
                sMapper.transformTo(k.getShare()));
    }
}
