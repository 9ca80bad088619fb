/*
 * Converts one cooking step between the domain model and the presentation model. Nested sub-steps
 * go through the list overloads inherited from MapperImpl, while images and tips go to the
 * injected ImageMapper and RecipeTipsMapper. The domain-to-presentation direction also derives two
 * view fields: an image URL list built from the sub-steps when none was supplied, and the
 * sub-steps paired into groups of two. transformTo does not write those groups back, so they exist
 * only on the presentation side.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.recipe.RecipeCookStepModel;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.model.recipe.RecipeCookStep;
import com.caltarel.meishi.presentation.model.recipe.RecipeCookSubStepGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecipeCookStepMapper extends MapperImpl<RecipeCookStep, RecipeCookStepModel> {

    /**
     * Holds a RecipeTipsMapper, which converts each step's single tips object in both directions.
     */
    private RecipeTipsMapper recipeTipsEntityMapper;
    private ImageMapper imageMapper;

    @Inject
    RecipeCookStepMapper(RecipeTipsMapper recipeTipsEntityMapper, ImageMapper imageMapper) {
        this.recipeTipsEntityMapper = recipeTipsEntityMapper;
        this.imageMapper = imageMapper;
    }

    @Override
    public RecipeCookStepModel transformTo(RecipeCookStep recipeCookStep) {
        RecipeCookStepModel recipeCookStepModel;

        // A null step maps to null, not to an empty model.
        if (recipeCookStep == null) {
            recipeCookStepModel = null;
        } else {

            recipeCookStepModel = new RecipeCookStepModel();
            recipeCookStepModel.setId(recipeCookStep.getId());
            recipeCookStepModel.setImageUrl(recipeCookStep.getImageUrl());
            recipeCookStepModel.setImage(imageMapper.transformTo(recipeCookStep.getImage()));
            recipeCookStepModel.setImageUrlList(recipeCookStep.getImageUrlList());
            recipeCookStepModel.setContent(recipeCookStep.getContent());
            // Sub-steps are of the same step type, so they go through this mapper's list overload
            // instead of a separate mapper.
            recipeCookStepModel.setSubStepList(transformTo(recipeCookStep.getSubStepList()));
            recipeCookStepModel.setTips(recipeTipsEntityMapper.transformTo(recipeCookStep.getTips()));
            recipeCookStepModel.setTitle(recipeCookStep.getTitle());
            recipeCookStepModel.setImageList(imageMapper.transformTo(recipeCookStep.getImageList()));
            recipeCookStepModel.setDuration(recipeCookStep.getDuration());
        }
        return recipeCookStepModel;
    }

    @Override
    public RecipeCookStep transform(RecipeCookStepModel recipeCookStepModel) {

        RecipeCookStep recipeCookStep;
        if (recipeCookStepModel == null) {
            recipeCookStep = null;
        } else {

            recipeCookStep = new RecipeCookStep();
            recipeCookStep.setId(recipeCookStepModel.getId());
            recipeCookStep.setImageUrl(recipeCookStepModel.getImageUrl());
            recipeCookStep.setImage(imageMapper.transform(recipeCookStepModel.getImage()));
            recipeCookStep.setImageUrlList(recipeCookStepModel.getImageUrlList());
            recipeCookStep.setContent(recipeCookStepModel.getContent());
            // Sub-steps must be mapped before the two derivation blocks below, because those
            // blocks read them back from recipeCookStep.
            recipeCookStep.setSubStepList(transform(recipeCookStepModel.getSubStepList()));
            recipeCookStep.setTips(recipeTipsEntityMapper.transform(recipeCookStepModel.getTips()));
            recipeCookStep.setImageList(imageMapper.transform(recipeCookStepModel.getImageList()));
            recipeCookStep.setTitle(recipeCookStepModel.getTitle());
            recipeCookStep.setDuration(recipeCookStepModel.getDuration());

            // When the model gives no URL list, one is built from the sub-steps' own imageUrl
            // values in order, skipping null steps and empty URLs. For example, sub-step URLs "a",
            // "" and "b" give ["a", "b"]. Sub-steps that have no URLs still yield an empty list,
            // not null.
            if (recipeCookStep.getImageUrlList() == null && recipeCookStep.getSubStepList() != null) {
                List<String> imageUrlList = new ArrayList<>();
                for (RecipeCookStep step : recipeCookStep.getSubStepList()) {
                    if (step != null && !TextUtils.isEmpty(step.getImageUrl())) {
                        imageUrlList.add(step.getImageUrl());
                    }
                }
                recipeCookStep.setImageUrlList(imageUrlList);
            }
            // 将步骤列表转为子步骤组别列表
            if (recipeCookStep.getSubStepList() != null && recipeCookStep.getSubStepList().size() > 0) {
                List<RecipeCookSubStepGroup> recipeCookSubStepGroupList = new ArrayList<>();
                // (n + 1) / 2 rounds up, so an odd count still gets a last group. Five sub-steps
                // give three groups: indices 0 and 1, indices 2 and 3, and index 4 alone.
                for (int i = 0; i < (recipeCookStep.getSubStepList().size() + 1) / 2; i++) {
                    RecipeCookSubStepGroup group = new RecipeCookSubStepGroup();
                    // Null sub-steps go into groups unchanged. Only the URL loop above skips them.
                    group.setFirstCookStep(recipeCookStep.getSubStepList().get(i * 2));
                    // This bounds check leaves the second slot unset only in the final group of an
                    // odd-sized list.
                    if (recipeCookStep.getSubStepList().size() > i * 2 + 1) {
                        group.setSecondCookStep(recipeCookStep.getSubStepList().get(i * 2 + 1));
                    }
                    recipeCookSubStepGroupList.add(group);
                }
                // With a null or empty sub-step list this is never called, so the group list keeps
                // whatever a new RecipeCookStep starts with.
                recipeCookStep.setSubStepGroupList(recipeCookSubStepGroupList);
            }
        }
        return recipeCookStep;
    }
}
