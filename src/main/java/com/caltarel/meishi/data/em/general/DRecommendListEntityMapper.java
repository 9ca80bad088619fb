/*
 * Maps paged lists of recommendation entries by reusing the generic PageListEntityMapper with
 * DRecommendEntityMapper as the per-item mapper. This class supplies only the empty list
 * containers for each side.
 */
package com.caltarel.meishi.data.em.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.entity.general.DRecommendEntity;
import com.caltarel.meishi.data.entity.general.DRecommendListEntity;
import com.caltarel.meishi.domain.entity.general.DRecommendListModel;
import com.caltarel.meishi.domain.entity.general.DRecommendModel;

import javax.inject.Inject;

public class DRecommendListEntityMapper extends PageListEntityMapper<DRecommendEntity, DRecommendModel,
        DRecommendListEntity, DRecommendListModel, DRecommendEntityMapper> {
    @Inject
    protected DRecommendListEntityMapper(DRecommendEntityMapper listItemMapper) {
        super(listItemMapper);
    }

    @NonNull
    @Override
    protected DRecommendListEntity createPageListEntity() {
        return new DRecommendListEntity();
    }

    @NonNull
    @Override
    protected DRecommendListModel createPageListModel() {
        return new DRecommendListModel();
    }
}
