/*
 * Maps one order between its domain model and its data entity field by field, and hands nested
 * parts to three injected mappers: goods for the goods list, user for the customer-service
 * contact, and the nested ExpressMapper for the express record. Both directions create a new
 * object and return null for null input. Goods amount, order amount and express price are each
 * written into a main field and a matching Support field. On the way back, the main field wins
 * unless it is empty.
 */
package com.caltarel.meishi.data.em.store;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.store.OrderEntity;
import com.caltarel.meishi.domain.entity.store.OrderModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OrderEntityMapper extends MapperImpl<OrderEntity , OrderModel> {
    /**
     * All three collaborators are set once by the injected constructor and then only read by the
     * two transform methods.
     */
    private GoodsEntityMapper mapper;
    private UserEntityMapper userMapper;
    private ExpressMapper expressMapper;
    @Inject
    OrderEntityMapper(GoodsEntityMapper mapper , UserEntityMapper userMapper , ExpressMapper expressMapper) {
        this.mapper = mapper;
        this.userMapper = userMapper;
        this.expressMapper = expressMapper;
    }

    @Override
    public OrderEntity transform(OrderModel orderModel) {
        if (orderModel == null)return null;
        OrderEntity entity = new OrderEntity();
        entity.setBuyerEmail(orderModel.getBuyerEmail());
        entity.setBuyerId(orderModel.getBuyerId());
        entity.setBuyerName(orderModel.getBuyerName());
        entity.setBuyerPhone(orderModel.getBuyerPhone());
        entity.setBuyerAddress(orderModel.getBuyerAddress());
        entity.setBuyerMessage(orderModel.getBuyerMessage());
        entity.setCancel(orderModel.isCancel());
        entity.setDelayTime(orderModel.getDelayTime());
        entity.setFinishTime(orderModel.getFinishTime());
        entity.setGoodsCount(orderModel.getGoodsCount());
        entity.setId(orderModel.getId());
        entity.setNo(orderModel.getNo());
        entity.setOrderSource(orderModel.getOrderSource());
        entity.setOrderSourceText(orderModel.getOrderSourceText());
        entity.setOrderState(orderModel.getOrderState());
        entity.setOrderStateText(orderModel.getOrderStateText());
        entity.setOrderTime(orderModel.getOrderTime());
        entity.setOwnShop(orderModel.isOwnShop());
        entity.setPayNo(orderModel.getPayNo());
        entity.setPayTime(orderModel.getPayTime());
        entity.setPayType(orderModel.getPayType());
        entity.setPayTypeText(orderModel.getPayTypeText());
        entity.setRefundAmount(orderModel.getRefundAmount());
        entity.setRefundState(orderModel.getRefundState());
        entity.setRefundStateText(orderModel.getRefundStateText());
        entity.setStoreId(orderModel.getStoreId());
        entity.setStoreName(orderModel.getStoreName());
        entity.setPayAmount(orderModel.getPayAmount());
        entity.setStoreNumberId(orderModel.getStoreNumberId());
        // The goods list is converted through the list overload of GoodsEntityMapper.
        entity.setGoodsList(mapper.transform(orderModel.getGoodsList()));
        entity.setOrderTip(orderModel.getOrderTip());
        entity.setEvaluateState(orderModel.getEvaluateState());
        entity.setPayRemainTime(orderModel.getPayRemainTime());
        entity.setCustomerService(userMapper.transform(orderModel.getCustomerService()));
        // Each amount is stored twice with the same value; for example, an order amount of "25.00"
        // lands in both orderAmount and orderAmountSupport. A later read can then fall back on the
        // Support copy.
        entity.setGoodsAmount(orderModel.getGoodsAmount());
        entity.setGoodsAmountSupport(orderModel.getGoodsAmount());
        entity.setOrderAmount(orderModel.getOrderAmount());
        entity.setOrderAmountSupport(orderModel.getOrderAmount());
        entity.setExpressPrice(orderModel.getExpressPrice());
        entity.setExpressPriceSupport(orderModel.getExpressPrice());
        // The nested ExpressMapper returns null for a null express, so an order without express
        // data keeps a null express.
        entity.setExpress(expressMapper.transform(orderModel.getExpress()));
        return entity;
    }

    @Override
    public OrderModel transformTo(OrderEntity orderEntity) {
        if (orderEntity == null)return null;
        OrderModel model = new OrderModel();
        model.setBuyerEmail(orderEntity.getBuyerEmail());
        model.setBuyerId(orderEntity.getBuyerId());
        model.setBuyerName(orderEntity.getBuyerName());
        model.setBuyerPhone(orderEntity.getBuyerPhone());
        model.setBuyerAddress(orderEntity.getBuyerAddress());
        model.setBuyerMessage(orderEntity.getBuyerMessage());
        model.setCancel(orderEntity.isCancel());
        model.setDelayTime(orderEntity.getDelayTime());
        // This plain copy, like the goodsAmount and orderAmount copies below, is replaced by the
        // fallback choice further down, so the final value comes from those later lines.
        model.setExpressPrice(orderEntity.getExpressPrice());
        model.setFinishTime(orderEntity.getFinishTime());
        model.setGoodsCount(orderEntity.getGoodsCount());
        model.setGoodsAmount(orderEntity.getGoodsAmount());
        model.setId(orderEntity.getId());
        model.setNo(orderEntity.getNo());
        model.setOrderAmount(orderEntity.getOrderAmount());
        model.setOrderSource(orderEntity.getOrderSource());
        model.setOrderSourceText(orderEntity.getOrderSourceText());
        model.setOrderState(orderEntity.getOrderState());
        model.setOrderStateText(orderEntity.getOrderStateText());
        model.setOrderTime(orderEntity.getOrderTime());
        model.setOwnShop(orderEntity.isOwnShop());
        model.setPayNo(orderEntity.getPayNo());
        model.setPayTime(orderEntity.getPayTime());
        model.setPayType(orderEntity.getPayType());
        model.setPayTypeText(orderEntity.getPayTypeText());
        model.setRefundAmount(orderEntity.getRefundAmount());
        model.setRefundState(orderEntity.getRefundState());
        model.setRefundStateText(orderEntity.getRefundStateText());
        model.setStoreId(orderEntity.getStoreId());
        model.setStoreName(orderEntity.getStoreName());
        model.setPayAmount(orderEntity.getPayAmount());
        model.setStoreNumberId(orderEntity.getStoreNumberId());
        // The goods list and customer service go back through the same collaborators used in
        // transform, now through transformTo.
        model.setGoodsList(mapper.transformTo(orderEntity.getGoodsList()));
        model.setOrderTip(orderEntity.getOrderTip());
        model.setEvaluateState(orderEntity.getEvaluateState());
        model.setPayRemainTime(orderEntity.getPayRemainTime());
        model.setCustomerService(userMapper.transformTo(orderEntity.getCustomerService()));
        // TextUtils.isEmpty treats null and "" alike. If goodsAmount is null and
        // goodsAmountSupport is "18.00", the model gets "18.00". A goodsAmount of "20.00" is kept
        // even when Support differs. If both are empty, the model gets the Support value.
        model.setGoodsAmount(TextUtils.isEmpty(orderEntity.getGoodsAmount()) ? orderEntity.getGoodsAmountSupport() : orderEntity.getGoodsAmount());
        // Order amount and express price follow the same rule: use the main field when it is
        // non-empty, otherwise use its Support field.
        model.setOrderAmount(TextUtils.isEmpty(orderEntity.getOrderAmount())? orderEntity.getOrderAmountSupport() : orderEntity.getOrderAmount());
        model.setExpressPrice(TextUtils.isEmpty(orderEntity.getExpressPrice())?orderEntity.getExpressPriceSupport() :orderEntity.getExpressPrice());
        model.setExpress(expressMapper.transformTo(orderEntity.getExpress()));
        return model;
    }

    @Singleton
    static class ExpressMapper extends MapperImpl<OrderEntity.Express , OrderModel.Express>{
        @Inject
        ExpressMapper() {
        }

        @Override
        public OrderEntity.Express transform(OrderModel.Express express) {
            if (express == null){
                return null;
            }
            OrderEntity.Express entity = new OrderEntity.Express();
            entity.setContent(express.getContent());
            entity.setLocation(express.getLocation());
            entity.setTime(express.getTime());
            return entity;
        }

        @Override
        public OrderModel.Express transformTo(OrderEntity.Express express) {
            if (express == null){
                return null;
            }
            OrderModel.Express model = new OrderModel.Express();
            model.setContent(express.getContent());
            model.setLocation(express.getLocation());
            model.setTime(express.getTime());
            return model;
        }
    }
}
