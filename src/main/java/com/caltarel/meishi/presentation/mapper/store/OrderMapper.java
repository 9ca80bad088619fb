/*
 * Copies an order field by field between the domain OrderModel and the presentation Order, in both
 * directions. Nested values go to the injected helpers: goods lists to GoodsMapper, the
 * customer-service user to UserMapper and shipping progress to the nested ExpressMapper. The two
 * directions mirror each other, except that transform formats five money fields through
 * FieldUtils.subZeroAndDot while transformTo copies them back unchanged. Store fields on the
 * domain side are named store and map to fields named shop on the presentation side.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.common.utils.FieldUtils;
import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.store.OrderModel;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.store.Order;
import com.caltarel.meishi.presentation.model.store.Order.Express;

import javax.inject.Inject;

public class OrderMapper extends MapperImpl<Order, OrderModel> {

    /**
     * Maps the order's goods list in both directions; the field name stays as it is.
     */
    private GoodsMapper mapper;
    private UserMapper userMapper;
    private ExpressMapper expressMapper;

    @Inject
    OrderMapper(GoodsMapper mapper, UserMapper userMapper, ExpressMapper expressMapper) {

        this.mapper = mapper;
        this.userMapper = userMapper;
        this.expressMapper = expressMapper;
    }

    /**
     * A null model gives null. Otherwise a new Order is filled with every listed property, and
     * nested objects are converted by the helper mappers.
     */
    @Override
    public Order transform(OrderModel model) {

        if (model == null) {

            return null;
        }

        Order data = new Order();
        data.setBuyerEmail(model.getBuyerEmail());
        data.setBuyerId(model.getBuyerId());
        data.setBuyerName(model.getBuyerName());
        data.setBuyerPhone(model.getBuyerPhone());
        data.setBuyerAddress(model.getBuyerAddress());
        data.setBuyerMessage(model.getBuyerMessage());
        data.setCancel(model.isCancel());
        data.setDelayTime(model.getDelayTime());
        // Express price, goods amount, order amount, refund amount and pay amount all pass through
        // subZeroAndDot here. The reverse method does not undo this step, so changing the
        // formatting also changes what transformTo writes back after a round trip.
        data.setExpressPrice(FieldUtils.subZeroAndDot(model.getExpressPrice()));
        data.setFinishTime(model.getFinishTime());
        data.setGoodsCount(model.getGoodsCount());
        data.setGoodsAmount(FieldUtils.subZeroAndDot(model.getGoodsAmount()));
        data.setId(model.getId());
        data.setNo(model.getNo());
        data.setOrderAmount(FieldUtils.subZeroAndDot(model.getOrderAmount()));
        data.setOrderSource(model.getOrderSource());
        data.setOrderSourceText(model.getOrderSourceText());
        data.setOrderState(model.getOrderState());
        data.setOrderStateText(model.getOrderStateText());
        data.setOrderTime(model.getOrderTime());
        data.setOwnShop(model.isOwnShop());
        data.setPayNo(model.getPayNo());
        data.setPayTime(model.getPayTime());
        data.setPayType(model.getPayType());
        data.setPayTypeText(model.getPayTypeText());
        data.setRefundAmount(FieldUtils.subZeroAndDot(model.getRefundAmount()));
        data.setRefundState(model.getRefundState());
        data.setRefundStateText(model.getRefundStateText());
        // Domain store id, name and number id become shop id, name and number id; transformTo
        // reverses this renaming.
        data.setShopId(model.getStoreId());
        data.setShopName(model.getStoreName());
        data.setPayAmount(FieldUtils.subZeroAndDot(model.getPayAmount()));
        data.setShopNumberId(model.getStoreNumberId());
        // Each nested conversion hands the model's value to its helper exactly as it is, null
        // included.
        data.setGoodsList(mapper.transform(model.getGoodsList()));
        data.setOrderTip(model.getOrderTip());
        data.setEvaluateState(model.getEvaluateState());
        data.setPayRemainTime(model.getPayRemainTime());
        data.setCustomerService(userMapper.transform(model.getCustomerService()));
        data.setExpress(expressMapper.transform(model.getExpress()));
        return data;
    }

    /**
     * Mirror of transform. Null in gives null out, scalar fields are copied straight back, and
     * nested objects go through each helper's transformTo.
     */
    @Override
    public OrderModel transformTo(Order data) {

        if (data == null) {

            return null;
        }

        OrderModel model = new OrderModel();
        model.setBuyerEmail(data.getBuyerEmail());
        model.setBuyerId(data.getBuyerId());
        model.setBuyerName(data.getBuyerName());
        model.setBuyerPhone(data.getBuyerPhone());
		model.setBuyerAddress(data.getBuyerAddress());
        model.setBuyerMessage(data.getBuyerMessage());
        model.setCancel(data.isCancel());
        model.setDelayTime(data.getDelayTime());
        // Money fields are copied with no reverse formatting, so they carry whatever the Order
        // holds, such as the output of subZeroAndDot after transform.
        model.setExpressPrice(data.getExpressPrice());
        model.setFinishTime(data.getFinishTime());
        model.setGoodsCount(data.getGoodsCount());
        model.setGoodsAmount(data.getGoodsAmount());
        model.setId(data.getId());
        model.setNo(data.getNo());
        model.setOrderAmount(data.getOrderAmount());
        model.setOrderSource(data.getOrderSource());
        model.setOrderSourceText(data.getOrderSourceText());
        model.setOrderState(data.getOrderState());
        model.setOrderStateText(data.getOrderStateText());
        model.setOrderTime(data.getOrderTime());
        model.setOwnShop(data.isOwnShop());
        model.setPayNo(data.getPayNo());
        model.setPayTime(data.getPayTime());
        model.setPayType(data.getPayType());
        model.setPayTypeText(data.getPayTypeText());
        model.setRefundAmount(data.getRefundAmount());
        model.setRefundState(data.getRefundState());
        model.setRefundStateText(data.getRefundStateText());
        // Shop id, name and number id map back to the store fields of the domain model.
        model.setStoreId(data.getShopId());
        model.setStoreName(data.getShopName());
        model.setPayAmount(data.getPayAmount());
        model.setStoreNumberId(data.getShopNumberId());
        model.setGoodsList(mapper.transformTo(data.getGoodsList()));
        model.setOrderTip(data.getOrderTip());
        model.setEvaluateState(data.getEvaluateState());
        model.setPayRemainTime(data.getPayRemainTime());
        model.setCustomerService(userMapper.transformTo(data.getCustomerService()));
        model.setExpress(expressMapper.transformTo(data.getExpress()));
        return model;
    }

    /**
     * Converts the three shipping-progress fields (content, location and time) between
     * Order.Express and OrderModel.Express, and returns null for null in both directions. Because
     * the class is static, Dagger can build it without an OrderMapper instance.
     */
    static class ExpressMapper extends MapperImpl<Express, OrderModel.Express> {
        @Inject
        ExpressMapper() {
        }

        @Override
        public Express transform(OrderModel.Express expressModel) {
            if(expressModel == null) {
                return null;
            }
            Express express = new Express();
            express.setContent(expressModel.getContent());
            express.setLocation(expressModel.getLocation());
            express.setTime(expressModel.getTime());
            return express;
        }

        @Override
        public OrderModel.Express transformTo(Express express) {
            if(express == null) {
                return null;
            }
            OrderModel.Express expressModel = new OrderModel.Express();
            expressModel.setContent(express.getContent());
            expressModel.setLocation(express.getLocation());
            expressModel.setTime(express.getTime());
            return expressModel;
        }
    }
}
