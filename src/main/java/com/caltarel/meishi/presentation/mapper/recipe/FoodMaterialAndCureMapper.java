/*
 * Converts between the domain FoodMaterialAndCureModel and the presentation FoodMaterialAndCure by
 * copying the same ten fields one by one in each direction. Both directions map null to null.
 * Otherwise each builds a fresh target object, so neither method changes its argument. A field
 * added to either type needs a matching line in both methods, or its value is lost on that trip.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.recipe.FoodMaterialAndCureModel;
import com.caltarel.meishi.presentation.model.recipe.FoodMaterialAndCure;

import javax.inject.Inject;

public class FoodMaterialAndCureMapper extends MapperImpl<FoodMaterialAndCure, FoodMaterialAndCureModel> {

    @Inject
    public FoodMaterialAndCureMapper(){

    }

    @Override
    public FoodMaterialAndCure transform(FoodMaterialAndCureModel f) {
        FoodMaterialAndCure fe = null;
        // A null input yields null rather than an empty object, so callers must handle a null
        // result.
        if (f == null) {
            fe = null;
        } else {
            fe = new FoodMaterialAndCure();
            fe.setId(f.getId());
            fe.setTitle(f.getTitle());
            fe.setImage(f.getImage());
            fe.setHeatLevel(f.getHeatLevel());
            fe.setRecipeSort(f.getRecipeSort());
            fe.setFitMaterial(f.getFitMaterial());
            fe.setUnFitMaterial(f.getUnFitMaterial());
            fe.setHeatWord(f.getHeatWord());
            fe.setItemType(f.getItemType());
            fe.setEffects(f.getEffects());
        }
        return fe;
    }

    @Override
    public FoodMaterialAndCureModel transformTo(FoodMaterialAndCure f) {
        FoodMaterialAndCureModel fe = null;
        if (f == null) {
            fe = null;
        } else {
            fe = new FoodMaterialAndCureModel();
            // The fields follow the same order as in transform, and each value is handed over
            // exactly as its getter returns it.
            fe.setId(f.getId());
            fe.setTitle(f.getTitle());
            fe.setImage(f.getImage());
            fe.setHeatLevel(f.getHeatLevel());
            fe.setRecipeSort(f.getRecipeSort());
            fe.setFitMaterial(f.getFitMaterial());
            fe.setUnFitMaterial(f.getUnFitMaterial());
            fe.setHeatWord(f.getHeatWord());
            fe.setItemType(f.getItemType());
            fe.setEffects(f.getEffects());
        }
        return fe;
    }
}
