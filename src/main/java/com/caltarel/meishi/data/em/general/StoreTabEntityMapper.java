/*
 * Builds a StoreTabModel from a StoreTabEntity by copying its title and URL; only the
 * entity-to-model direction is overridden here.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.StoreTabEntity;
import com.caltarel.meishi.domain.entity.store.StoreTabModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StoreTabEntityMapper extends MapperImpl<StoreTabEntity, StoreTabModel>{
    @Inject
    StoreTabEntityMapper() {}

    @Override
    public StoreTabModel transformTo(StoreTabEntity storeTabEntity) {
        // A null entity maps to null instead of to an empty tab.
        if (null == storeTabEntity) {
            return null;
        }

        StoreTabModel storeTabModel = new StoreTabModel();
        storeTabModel.setTitle(storeTabEntity.getTitle());
        storeTabModel.setUrl(storeTabEntity.getUrl());

        return storeTabModel;
    }
}
