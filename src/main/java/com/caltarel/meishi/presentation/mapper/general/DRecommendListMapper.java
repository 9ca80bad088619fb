/*
 * Binds PageListMapper to the DRecommend types. DRecommendMapper is supplied as the item mapper,
 * and the two factory methods return new, empty page-list containers for the base class.
 */
package com.caltarel.meishi.presentation.mapper.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.DRecommendListModel;
import com.caltarel.meishi.domain.entity.general.DRecommendModel;
import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.presentation.model.general.DRecommendList;

import javax.inject.Inject;

public class DRecommendListMapper extends PageListMapper<DRecommend, DRecommendModel,
        DRecommendList, DRecommendListModel, DRecommendMapper> {

    /**
     * The injected constructor is protected, but the generated factory can still call it because
     * it sits in the same package.
     */
    @Inject
    protected DRecommendListMapper(DRecommendMapper listItemMapper) {
        super(listItemMapper);
    }

    @Override
    @NonNull
    protected DRecommendList createPageList() {
        return new DRecommendList();
    }

    @Override
    @NonNull
    protected DRecommendListModel createPageListModel() {
        return new DRecommendListModel();
    }
}
