package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.recipe.KitchenAnswerModel;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.recipe.KitchenAnswer;

import javax.inject.Inject;

/**
 * Maps a single kitchen answer between domain and presentation form by passing its fields to the
 * target constructor. The nested user and images are handed to UserMapper and ImageMapper. The
 * useful count is the one field converted on the way: parseInteger going up and parseString coming
 * back.
 */
public class KitchenAnswerMapper extends MapperImpl<KitchenAnswer, KitchenAnswerModel> {

    private UserMapper uMapper;
    private ImageMapper iMapper;

    @Inject
    public KitchenAnswerMapper(UserMapper uMapper, ImageMapper iMapper) {
        this.uMapper = uMapper;
        this.iMapper = iMapper;
    }

    @Override
    public KitchenAnswer transform(KitchenAnswerModel k) {
        return new KitchenAnswer(k.getId(),
                k.getContent(),
                k.getReplyTime(),
                parseInteger(k.getUsefulNum()),
                k.isUseful(),
                uMapper.transform(k.getUser()),
                iMapper.transform(k.getImages()));
    }

    @Override
    public KitchenAnswerModel transformTo(KitchenAnswer k) {
        return new KitchenAnswerModel(k.getId(),
                k.getContent(),
                k.getReplyTime(),
                parseString(k.getUsefulNum()),
                k.isUseful(),
                uMapper.transformTo(k.getUser()),
                iMapper.transformTo(k.getImages()));
    }
}
