/*
 * Copies express-delivery details between OrderExpressModel and OrderExpress through setters. The
 * code, name, icon and message list are passed over unchanged. A null input yields null in either
 * direction, and no nested mapper is involved.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.store.OrderExpressModel;
import com.caltarel.meishi.presentation.model.store.OrderExpress;

import javax.inject.Inject;

public class OrderExpressMapper extends MapperImpl<OrderExpress,OrderExpressModel> {

    @Inject
    OrderExpressMapper(){}
    @Override
    public OrderExpress transform(OrderExpressModel model) {
        OrderExpress o=null;
        // Null input returns null instead of an empty OrderExpress.
        if(model==null){
            o=null;
        }else {
            o=new OrderExpress();
            o.setCode(model.getCode());
            o.setName(model.getName());
            o.setIcon(model.getIcon());
            // The message list is handed to the setter as the getter returned it, without
            // element-wise conversion.
            o.setMessageList(model.getMessageList());
        }

        return o;
    }

    @Override
    public OrderExpressModel transformTo(OrderExpress model) {
        OrderExpressModel o=null;
        if(model==null){
            o=null;
        }else {
            o=new OrderExpressModel();
            o.setCode(model.getCode());
            o.setName(model.getName());
            o.setIcon(model.getIcon());
            o.setMessageList(model.getMessageList());
        }

        return o;
    }
}
