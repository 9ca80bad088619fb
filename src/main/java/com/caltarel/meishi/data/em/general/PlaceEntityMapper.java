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
        // The recursion stops at a null child, which ends the chain.
        entity.setChild(model.getChild() != null ? transform(model.getChild()) : null);
        return entity;
    }

    @Override public PlaceModel transformTo(PlaceEntity entity) {
        PlaceModel model = new PlaceModel();
        model.setId(entity.getId());
        model.setName(entity.getName());
        // Same on the entity side: the call recurses on the child until it is null.
        model.setChild(entity.getChild() != null ? transformTo(entity.getChild()) : null);
        return model;
    }
}
