/*
 * Builds the domain view of a recipe's ingredient preparation: the main and the assisting
 * ingredient lists each go through RecipeMaterialEntityMapper, so its title and amount fallbacks
 * apply to both. Only transformTo is overridden here.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.recipe.RecipeMaterialPrepareEntity;
import com.caltarel.meishi.domain.entity.recipe.RecipeMaterialPrepareModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecipeMaterialPrepareEntityMapper extends MapperImpl<RecipeMaterialPrepareEntity, RecipeMaterialPrepareModel> {

    private RecipeMaterialEntityMapper mapper;

    @Inject
    public RecipeMaterialPrepareEntityMapper(RecipeMaterialEntityMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public RecipeMaterialPrepareModel transformTo(RecipeMaterialPrepareEntity entity) {
        RecipeMaterialPrepareModel model = null;
        // A null entity returns null.
        if (entity != null) {
            model = new RecipeMaterialPrepareModel();
            model.setMainMaterialList(mapper.transformTo(entity.getMainMaterialList()));
            model.setAssistMaterialList(mapper.transformTo(entity.getAssistMaterialList()));
        }
        return model;
    }
}
