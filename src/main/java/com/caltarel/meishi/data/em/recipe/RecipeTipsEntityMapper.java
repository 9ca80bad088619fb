/*
 * Converts recipe tips between the domain model and the data entity in both directions. Title,
 * content, image URL and image list are copied as they are, and the nested image goes to
 * ImageEntityMapper in the matching direction.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.entity.recipe.RecipeTipsEntity;
import com.caltarel.meishi.domain.entity.recipe.RecipeTipsModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecipeTipsEntityMapper extends MapperImpl<RecipeTipsEntity,RecipeTipsModel> {

    private ImageEntityMapper imageMapper;

    @Inject
    RecipeTipsEntityMapper(ImageEntityMapper imageMapper) {
        this.imageMapper = imageMapper;
    }

    @Override
    public RecipeTipsEntity transform(RecipeTipsModel obj) {
        // A null input gives null rather than an exception, in both directions.
        if (null == obj) {
            return null ;
        }
        return new RecipeTipsEntity(obj.getTitle(),obj.getContent(),obj.getImageUrl(),imageMapper.transform(obj.getImage()),obj.getImageList());
    }

    @Override
    public RecipeTipsModel transformTo(RecipeTipsEntity entityObj) {
        if (null == entityObj) {
            return null ;
        }
        // transformTo on the image mapper is the entity-to-model direction, mirroring transform
        // above.
        return new RecipeTipsModel(entityObj.getTitle(),entityObj.getContent(),entityObj.getImageUrl(),imageMapper.transformTo(entityObj.getImage()),entityObj.getImageList());
    }

}
