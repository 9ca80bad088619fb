/*
 * Converts one cook step between the domain model and the data entity in both directions, field by
 * field, and returns null for a null input. Id, content, title, duration and the image URL fields
 * pass straight across. The single image and the image list go through the image mapper, and the
 * tips go through the tips mapper. The sub-step list goes back through this mapper's own list
 * overload, so nested steps convert recursively.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.entity.recipe.RecipeCookStepEntity;
import com.caltarel.meishi.domain.entity.recipe.RecipeCookStepModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 做法步骤实体转换
 */
@Singleton
public class RecipeCookStepEntityMapper extends MapperImpl<RecipeCookStepEntity, RecipeCookStepModel> {

    private RecipeTipsEntityMapper recipeTipsEntityMapper;

    private ImageEntityMapper imageMapper;

    /**
     * Package-private, so only code in this package, such as the generated factory, can call it
     * directly.
     */
    @Inject
    RecipeCookStepEntityMapper(RecipeTipsEntityMapper recipeTipsEntityMapper, ImageEntityMapper mapper) {
        this.recipeTipsEntityMapper = recipeTipsEntityMapper;
        this.imageMapper = mapper;
    }

    @Override
    public RecipeCookStepEntity transform(RecipeCookStepModel recipeCookStepModel) {
        // A null model maps to a null entity instead of raising an exception.
        if (recipeCookStepModel == null) return null;
        RecipeCookStepEntity recipeCookStepEntity = new RecipeCookStepEntity();
        recipeCookStepEntity.setId(recipeCookStepModel.getId());
        recipeCookStepEntity.setImageUrl(recipeCookStepModel.getImageUrl());
        recipeCookStepEntity.setImage(imageMapper.transform(recipeCookStepModel.getImage()));
        recipeCookStepEntity.setImageUrlList(recipeCookStepModel.getImageUrlList());
        recipeCookStepEntity.setContent(recipeCookStepModel.getContent());
        // The sub-step list is mapped by this same mapper's list overload, so nested steps are
        // converted by recursion rather than by a separate mapper.
        recipeCookStepEntity.setSubStepList(transform(recipeCookStepModel.getSubStepList()));
        recipeCookStepEntity.setTips(recipeTipsEntityMapper.transform(recipeCookStepModel.getTips()));
        recipeCookStepEntity.setTitle(recipeCookStepModel.getTitle());
        recipeCookStepEntity.setImageList(imageMapper.transform(recipeCookStepModel.getImageList()));
        recipeCookStepEntity.setDuration(recipeCookStepModel.getDuration());
        return recipeCookStepEntity;
    }

    @Override
    public RecipeCookStepModel transformTo(RecipeCookStepEntity recipeCookStepEntity) {
        // Same null rule as transform: a null entity maps to a null model.
        if (recipeCookStepEntity == null) return null;
        RecipeCookStepModel recipeCookStepModel = new RecipeCookStepModel();
        recipeCookStepModel.setId(recipeCookStepEntity.getId());
        recipeCookStepModel.setImageUrl(recipeCookStepEntity.getImageUrl());
        recipeCookStepModel.setImage(imageMapper.transformTo(recipeCookStepEntity.getImage()));
        recipeCookStepModel.setImageUrlList(recipeCookStepEntity.getImageUrlList());
        recipeCookStepModel.setContent(recipeCookStepEntity.getContent());
        // Mirror of the sub-step mapping in transform, recursing through transformTo.
        recipeCookStepModel.setSubStepList(transformTo(recipeCookStepEntity.getSubStepList()));
        recipeCookStepModel.setTips(recipeTipsEntityMapper.transformTo(recipeCookStepEntity.getTips()));
        recipeCookStepModel.setTitle(recipeCookStepEntity.getTitle());
        recipeCookStepModel.setImageList(imageMapper.transformTo(recipeCookStepEntity.getImageList()));
        recipeCookStepModel.setDuration(recipeCookStepEntity.getDuration());
        return recipeCookStepModel;
    }
}
