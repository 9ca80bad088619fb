/*
 * Converts an ad entity from the data layer into a domain ad model. Only the entity-to-model
 * direction is overridden here, and it copies the id, the change and hide times, the avatar and
 * the name one by one.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.AdEntity;
import com.caltarel.meishi.domain.entity.general.AdModel;

import javax.inject.Inject;

public class AdEntityMapper extends MapperImpl<AdEntity, AdModel> {
    @Inject
    public AdEntityMapper() {

    }

    @Override
    public AdModel transformTo(AdEntity entity) {
        // Null input yields null rather than an empty model.
        if(entity==null){
            return null;
        }
        AdModel model=new AdModel();
        model.setId(entity.getId());

        model.setChangeAdTime(entity.getChangeAdTime());
        model.setHideTime(entity.getHideTime());
        model.setAdAvatar(entity.getAdAvatar());
        model.setAdName(entity.getAdName());
        return model;
    }


}
