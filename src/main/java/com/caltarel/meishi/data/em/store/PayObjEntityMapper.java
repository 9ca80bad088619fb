/*
 * Turns a payment-object entity into its domain model. The model wraps the entity's obj value, and
 * chId and orderId are read from obj with JsonParser under the keys EXTRA_ID and EXTRA_ORDER_NO.
 * The model-to-entity direction is left entirely to MapperImpl's transform. A null entity gives
 * null.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.common.utils.JsonParser;
import com.caltarel.meishi.tools.Logger;
import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.store.PayObjEntity;
import com.caltarel.meishi.domain.entity.store.PayObjModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PayObjEntityMapper extends MapperImpl<PayObjEntity, PayObjModel> {
    private static final String EXTRA_ID = "id";
    private final static String EXTRA_ORDER_NO = "order_no";
    @Inject
    PayObjEntityMapper() {
    }

    @Override
    public PayObjEntity transform(PayObjModel payObjModel) {
        return super.transform(payObjModel);
    }

    @Override
    public PayObjModel transformTo(PayObjEntity payObjEntity) {
        if (payObjEntity == null){
            return null;
        }
        PayObjModel model = new PayObjModel(payObjEntity.getObj());
        model.setChId(JsonParser.getString(payObjEntity.getObj() , EXTRA_ID));
        model.setOrderId(JsonParser.getString(payObjEntity.getObj() , EXTRA_ORDER_NO));
        // Writes the extracted chId to the debug log after both keys have been read.
        Logger.d(model.getChId());
        return model;
    }
}
