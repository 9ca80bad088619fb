/*
 * Converts pay results between the domain model and the data entity, copying only the type and web
 * URL in each direction; a null input yields null in both directions.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.store.PayResultEntity;
import com.caltarel.meishi.domain.entity.store.PayResultModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PayResultEntityMapper extends MapperImpl<PayResultEntity, PayResultModel> {

    @Inject
    PayResultEntityMapper(){

    }

    /**
     * Copies the two fields into a new entity and leaves the model itself unchanged.
     */
    @Override
    public PayResultEntity transform(PayResultModel payResultModel) {
        if(payResultModel == null){
            return null;
        }else{
            PayResultEntity payResultEntity = new PayResultEntity();
            payResultEntity.setType(payResultModel.getType());
            payResultEntity.setWebUrl(payResultModel.getWebUrl());
            return payResultEntity;
        }
    }

    /**
     * Mirrors transform: it reads the same two fields back into a new model.
     */
    @Override
    public PayResultModel transformTo(PayResultEntity payResultEntity) {
        if(payResultEntity == null){
            return null;
        }else {
            PayResultModel prm = new PayResultModel();
            prm.setType(payResultEntity.getType());
            prm.setWebUrl(payResultEntity.getWebUrl());
            return prm;
        }
    }
}
