/*
 * Copies only the id and title between NavigationEntity and NavigationModel, in both directions.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.NavigationEntity;
import com.caltarel.meishi.domain.entity.general.NavigationModel;

import javax.inject.Inject;

public class NavigationEntityMapper
    extends MapperImpl<NavigationEntity, NavigationModel> {

    @Inject public NavigationEntityMapper() {
        super();
    }

    /**
     * A null argument is not guarded, so it throws a NullPointerException at the first getter
     * call; the same holds for transformTo.
     */
    @Override public NavigationEntity transform(NavigationModel model) {
        NavigationEntity entity = new NavigationEntity();
        entity.setId(model.getId());
        entity.setTitle(model.getTitle());
        return entity;
    }

    @Override public NavigationModel transformTo(NavigationEntity entity) {
        NavigationModel model = new NavigationModel();
        model.setId(entity.getId());
        model.setTitle(entity.getTitle());
        return model;
    }
}
