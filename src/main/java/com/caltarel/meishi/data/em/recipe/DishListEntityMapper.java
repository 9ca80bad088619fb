/*
 * Maps paged dish lists by binding OffsetPageListEntityMapper to the dish types and passing it
 * DishEntityMapper as the item mapper. The class only adds the two hooks that return new, empty
 * DishListEntity and DishListModel containers.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.data.em.general.OffsetPageListEntityMapper;
import com.caltarel.meishi.data.entity.recipe.DishEntity;
import com.caltarel.meishi.data.entity.recipe.DishListEntity;
import com.caltarel.meishi.domain.entity.recipe.DishListModel;
import com.caltarel.meishi.domain.entity.recipe.DishModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DishListEntityMapper extends OffsetPageListEntityMapper<DishEntity, DishModel,
        DishListEntity, DishListModel, DishEntityMapper> {

    @Inject
    protected DishListEntityMapper(DishEntityMapper listItemMapper) {
        super(listItemMapper);
    }

    @Override
    protected DishListEntity createOffsetPageListEntity() {
        return new DishListEntity();
    }

    @Override
    protected DishListModel createOffsetPageListModel() {
        return new DishListModel();
    }
}
