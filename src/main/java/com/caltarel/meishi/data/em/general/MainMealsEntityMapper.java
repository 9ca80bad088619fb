/*
 * Copies a main-meals entity into a MainMealsModel field by field: id, title, image URL, rate,
 * store and type icon URL. A null input gives a null output.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.MainMealsEntity;
import com.caltarel.meishi.domain.entity.general.MainMealsModel;

import javax.inject.Inject;

public class MainMealsEntityMapper extends MapperImpl<MainMealsEntity, MainMealsModel>{
    @Inject
    MainMealsEntityMapper() {
    }

    @Override
    public MainMealsModel transformTo(MainMealsEntity mainMealsEntity) {
        MainMealsModel m = null;
        if(mainMealsEntity != null){
            m = new MainMealsModel();
            m.setId(mainMealsEntity.getId());
            m.setTitle(mainMealsEntity.getTitle());
            m.setImageUrl(mainMealsEntity.getImageUrl());
            m.setRate(mainMealsEntity.getRate());
            m.setStore(mainMealsEntity.getStore());
            m.setTypeIconUrl(mainMealsEntity.getTypeIconUrl());
        }
        return m;
    }

}
