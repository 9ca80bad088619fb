/*
 * Maps paged lists of feed entries through the generic PageListEntityMapper, using
 * DynamicEntityMapper for each item. The two overrides supply only the empty entity and model
 * containers.
 */
package com.caltarel.meishi.data.em.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.entity.general.DynamicEntity;
import com.caltarel.meishi.data.entity.general.DynamicListEntity;
import com.caltarel.meishi.domain.entity.general.DynamicListModel;
import com.caltarel.meishi.domain.entity.general.DynamicModel;

import javax.inject.Inject;

public class DynamicListEntityMapper extends PageListEntityMapper<DynamicEntity, DynamicModel, DynamicListEntity, DynamicListModel, DynamicEntityMapper> {

    @Inject
    protected DynamicListEntityMapper(DynamicEntityMapper listItemMapper) {
        super(listItemMapper);
    }

    /**
     * Returns a new container on every call, and never null, as the base class expects.
     */
    @NonNull
    @Override
    protected DynamicListEntity createPageListEntity() {
        return new DynamicListEntity();
    }

    @NonNull
    @Override
    protected DynamicListModel createPageListModel() {
        return new DynamicListModel();
    }
}
