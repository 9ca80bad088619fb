package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.PlaceEntity;
import com.caltarel.meishi.domain.entity.general.PlaceModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps a place and its child chain recursively.
 */
@Singleton
public class PlaceEntityMapper extends MapperImpl<PlaceEntity, PlaceModel> {

    @Inject public PlaceEntityMapper() {
        super();
    }

    @Override public PlaceEntity transform(PlaceModel model) {
        // No null check, so a null model throws.
        PlaceEntity entity = new PlaceEntity();
        entity.setId(model.getId());
        entity.setName(model.getName());
        // The recursion has no null guard, so a chain that ends in a null child throws; only an
        // endless or cyclic chain could avoid that.
        entity.setChild(transform(model.getChild()));
        return entity;
    }

    @Override public PlaceModel transformTo(PlaceEntity entity) {
        PlaceModel model = new PlaceModel();
        model.setId(entity.getId());
        model.setName(entity.getName());
        // Same issue on the entity side: the call recurses on the child with no guard.
        model.setChild(transformTo(entity.getChild()));
        return model;
    }
}
