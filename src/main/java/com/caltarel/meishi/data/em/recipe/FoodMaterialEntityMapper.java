/*
 * Converts between FoodMaterialModel and FoodMaterialEntity by copying seven properties in each
 * direction: title, effects, heatWord, id, image, sort and type. The mapper is stateless, so one
 * shared instance can serve all callers.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.recipe.FoodMaterialEntity;
import com.caltarel.meishi.domain.entity.recipe.FoodMaterialModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FoodMaterialEntityMapper extends MapperImpl<FoodMaterialEntity, FoodMaterialModel> {

    @Inject
    public FoodMaterialEntityMapper() {

    }

    @Override
    public FoodMaterialEntity transform(FoodMaterialModel model) {
        // There is no null guard here, unlike FoodMaterialAndCureEntityMapper. A null model throws
        // a NullPointerException at getTitle(), so callers must pass a non-null value.
        FoodMaterialEntity fe = new FoodMaterialEntity();
        fe.setTitle(model.getTitle());
        fe.setEffects(model.getEffects());
        fe.setHeatWord(model.getHeatWord());
        fe.setId(model.getId());
        fe.setImage(model.getImage());
        fe.setSort(model.getSort());
        fe.setType(model.getType());
        return fe;
    }

    @Override
    public FoodMaterialModel transformTo(FoodMaterialEntity entity) {
        // Same precondition in reverse: the entity must be non-null or the first getter throws.
        FoodMaterialModel fe = new FoodMaterialModel();
        fe.setTitle(entity.getTitle());
        fe.setEffects(entity.getEffects());
        fe.setHeatWord(entity.getHeatWord());
        fe.setId(entity.getId());
        fe.setImage(entity.getImage());
        fe.setSort(entity.getSort());
        fe.setType(entity.getType());
        return fe;
    }
}
