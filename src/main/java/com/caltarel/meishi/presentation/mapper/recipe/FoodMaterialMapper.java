/*
 * Converts between FoodMaterialModel and the presentation FoodMaterial, and on the way up puts a
 * heat label at the front of the effects list. transform copies the effects into a new list before
 * changing it, so the model's own list is left as it was. transformTo passes the list across
 * without that step, so a label added earlier stays among the model's effects.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.recipe.FoodMaterialModel;
import com.caltarel.meishi.presentation.model.recipe.FoodMaterial;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FoodMaterialMapper extends MapperImpl<FoodMaterial, FoodMaterialModel> {

    @Inject
    public FoodMaterialMapper() {
    }

    @Override
    public FoodMaterial transform(FoodMaterialModel fm) {
        FoodMaterial fe = new FoodMaterial();
        fe.setTitle(fm.getTitle());
        fe.setEffects(new ArrayList<>(fm.getEffects()));
        fe.setHeatWord(fm.getHeatWord());
        fe.setId(fm.getId());
        fe.setImage(fm.getImage());
        fe.setSort(fm.getSort());
        fe.setType(fm.getType());
        // The model's effects list must be non-null, or the copy above throws.
        List<String> effects = fe.getEffects();
        // TextUtils.isEmpty is true for both null and "", and in either case the fixed fallback
        // label is used. For example, effects [a, b] with heat word h become [h, a, b], and with
        // an empty heat word they become [fallback, a, b].
        effects.add(0, TextUtils.isEmpty(fm.getHeatWord()) ? "较低热量" : fm.getHeatWord());
        return fe;
    }

    @Override
    public FoodMaterialModel transformTo(FoodMaterial fm) {
        FoodMaterialModel fe = new FoodMaterialModel();
        fe.setTitle(fm.getTitle());
        fe.setEffects(fm.getEffects());
        fe.setHeatWord(fm.getHeatWord());
        fe.setId(fm.getId());
        fe.setImage(fm.getImage());
        fe.setSort(fm.getSort());
        fe.setType(fm.getType());
        return fe;
    }
}
