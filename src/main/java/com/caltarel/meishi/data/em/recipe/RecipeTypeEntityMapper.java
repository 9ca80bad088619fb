/*
 * Copies recipe type data field for field between RecipeTypeModel and RecipeTypeEntity in both
 * directions: id, pid, title, icon URL and type, with no nested mapping.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.recipe.RecipeTypeEntity;
import com.caltarel.meishi.domain.entity.recipe.RecipeTypeModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecipeTypeEntityMapper extends MapperImpl<RecipeTypeEntity,RecipeTypeModel> {

    /**
     * Needs no dependencies; the empty injectable constructor lets the container build it
     * directly.
     */
    @Inject
    RecipeTypeEntityMapper() {

    }

    @Override
    public RecipeTypeEntity transform(RecipeTypeModel obj) {
        // Null in either direction returns null.
        if (null == obj) {
            return null ;
        }
        return new RecipeTypeEntity(obj.getId(),obj.getPid(),obj.getTitle(),obj.getIconUrl(),obj.getType());
    }

    @Override
    public RecipeTypeModel transformTo(RecipeTypeEntity entityObj) {
        if (null == entityObj) {
            return null ;
        }
        return new RecipeTypeModel(entityObj.getId(),entityObj.getPid(),entityObj.getTitle(),entityObj.getIconUrl(),entityObj.getType());
    }
}
