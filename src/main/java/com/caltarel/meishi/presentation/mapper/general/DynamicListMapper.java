/*
 * Maps a paged list of dynamic entries by reusing the PageListMapper base, with DynamicMapper
 * converting each item. This subclass supplies only the empty list containers for the domain side
 * and the presentation side.
 */
package com.caltarel.meishi.presentation.mapper.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.DynamicListModel;
import com.caltarel.meishi.domain.entity.general.DynamicModel;
import com.caltarel.meishi.presentation.model.general.Dynamic;
import com.caltarel.meishi.presentation.model.general.DynamicList;

import javax.inject.Inject;

public class DynamicListMapper
        extends PageListMapper<Dynamic, DynamicModel, DynamicList, DynamicListModel, DynamicMapper> {

    @Inject
    protected DynamicListMapper(DynamicMapper listItemMapper) {
        super(listItemMapper);
    }

    /**
     * Returns a new, never-null container on every call, as the annotation promises, so results
     * never share one list object.
     */
    @Override
    @NonNull
    protected DynamicList createPageList() {
        return new DynamicList();
    }

    /**
     * The same contract holds for the domain-side container.
     */
    @Override
    @NonNull
    protected DynamicListModel createPageListModel() {
        return new DynamicListModel();
    }
}
