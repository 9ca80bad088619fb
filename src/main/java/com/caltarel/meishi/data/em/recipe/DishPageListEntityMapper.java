/*
 * Maps paged dish lists between the data-layer DishPageListEntity and the domain
 * DishPageListModel. The generic PageListEntityMapper does the work, with DishEntityMapper
 * converting each item. This class only adds the two hooks that name the concrete container types.
 */
package com.caltarel.meishi.data.em.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.em.general.PageListEntityMapper;
import com.caltarel.meishi.data.entity.recipe.DishEntity;
import com.caltarel.meishi.data.entity.recipe.DishPageListEntity;
import com.caltarel.meishi.domain.entity.recipe.DishModel;
import com.caltarel.meishi.domain.entity.recipe.DishPageListModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DishPageListEntityMapper extends PageListEntityMapper<DishEntity, DishModel, DishPageListEntity, DishPageListModel, DishEntityMapper> {

    @Inject
    protected DishPageListEntityMapper(DishEntityMapper listItemMapper) {
        super(listItemMapper);
    }

    @NonNull
    @Override
    protected DishPageListEntity createPageListEntity() {
        return new DishPageListEntity();
    }

    @NonNull
    @Override
    protected DishPageListModel createPageListModel() {
        return new DishPageListModel();
    }
}
