/*
 * Maps a RecipeMaterialPrepareModel to a RecipeMaterialPrepare by sending its main and assist
 * material lists through the list overload of the injected RecipeMaterialMapper. A null model
 * yields null. Only the model-to-view direction is overridden in this class.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.recipe.RecipeMaterialPrepareModel;
import com.caltarel.meishi.presentation.model.recipe.RecipeMaterialPrepare;

import javax.inject.Inject;

public class RecipeMaterialPrepareMapper extends MapperImpl<RecipeMaterialPrepare, RecipeMaterialPrepareModel> {

    /**
     * The one sub-mapper for both material lists; it is set by the injected constructor.
     */
    private RecipeMaterialMapper mapper;

    @Inject
    public RecipeMaterialPrepareMapper(RecipeMaterialMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public RecipeMaterialPrepare transform(RecipeMaterialPrepareModel recipeMaterialPrepareEntity) {
        RecipeMaterialPrepare recipeMaterialPrepare;
        if (recipeMaterialPrepareEntity == null) {
            recipeMaterialPrepare = null;
        } else {
            recipeMaterialPrepare = new RecipeMaterialPrepare();
            // Both lists use the same mapper independently, so the order of these two calls does
            // not affect the result.
            recipeMaterialPrepare.setAssistMaterialList(mapper.transform(recipeMaterialPrepareEntity.getAssistMaterialList()));
            recipeMaterialPrepare.setMainMaterialList(mapper.transform(recipeMaterialPrepareEntity.getMainMaterialList()));
        }
        return recipeMaterialPrepare;
    }
}
