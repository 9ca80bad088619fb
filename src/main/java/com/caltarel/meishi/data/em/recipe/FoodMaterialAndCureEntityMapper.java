/*
 * Converts records both ways between the domain FoodMaterialAndCureModel and the data-layer
 * FoodMaterialAndCureEntity by copying the same ten properties one by one. The class holds no
 * state, so its single injected instance serves every caller. Both directions return null for null
 * input instead of throwing.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.recipe.FoodMaterialAndCureEntity;
import com.caltarel.meishi.domain.entity.recipe.FoodMaterialAndCureModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FoodMaterialAndCureEntityMapper extends MapperImpl<FoodMaterialAndCureEntity, FoodMaterialAndCureModel> {

    @Inject
    public FoodMaterialAndCureEntityMapper() {

    }

    @Override
    public FoodMaterialAndCureEntity transform(FoodMaterialAndCureModel foodMaterialAndCureModel) {
        // fe starts as null so the guard below can return it directly, giving a null entity for a
        // null model.
        FoodMaterialAndCureEntity fe = null;
        if (foodMaterialAndCureModel == null) {
            return fe;
        }
        // Each property must appear in both transform and transformTo. A field added to the two
        // classes but copied in only one method is silently dropped in the other direction.
        fe = new FoodMaterialAndCureEntity();
        fe.setId(foodMaterialAndCureModel.getId());
        fe.setTitle(foodMaterialAndCureModel.getTitle());
        fe.setImage(foodMaterialAndCureModel.getImage());
        fe.setHeatLevel(foodMaterialAndCureModel.getHeatLevel());
        fe.setRecipeSort(foodMaterialAndCureModel.getRecipeSort());
        fe.setFitMaterial(foodMaterialAndCureModel.getFitMaterial());
        fe.setUnFitMaterial(foodMaterialAndCureModel.getUnFitMaterial());
        fe.setHeatWord(foodMaterialAndCureModel.getHeatWord());
        fe.setItemType(foodMaterialAndCureModel.getItemType());
        fe.setEffects(foodMaterialAndCureModel.getEffects());
        return fe;
    }

    @Override
    public FoodMaterialAndCureModel transformTo(FoodMaterialAndCureEntity foodMaterialAndCureEntity) {
        // Same null rule as transform: a null entity yields a null model, so callers must check
        // the result before using it.
        FoodMaterialAndCureModel fe = null;
        if (foodMaterialAndCureEntity == null) {
            return fe;
        }
        // The properties copied match those in transform; only the position of heatWord in the
        // sequence differs.
        fe = new FoodMaterialAndCureModel();
        fe.setId(foodMaterialAndCureEntity.getId());
        fe.setTitle(foodMaterialAndCureEntity.getTitle());
        fe.setImage(foodMaterialAndCureEntity.getImage());
        fe.setHeatLevel(foodMaterialAndCureEntity.getHeatLevel());
        fe.setHeatWord(foodMaterialAndCureEntity.getHeatWord());
        fe.setRecipeSort(foodMaterialAndCureEntity.getRecipeSort());
        fe.setFitMaterial(foodMaterialAndCureEntity.getFitMaterial());
        fe.setUnFitMaterial(foodMaterialAndCureEntity.getUnFitMaterial());
        fe.setItemType(foodMaterialAndCureEntity.getItemType());
        fe.setEffects(foodMaterialAndCureEntity.getEffects());
        return fe;
    }
}
