/*
 * Holds one order as a set of numbers, store and buyer details, timestamps, amounts, state codes
 * with their texts, the ordered GoodsModel items, a customer-service user and an Express record.
 * Every value except two flags and the object references is a string, including times, counts and
 * money. The class parses, checks and derives nothing. A state code and its text, or goodsCount
 * and goodsList, therefore stay consistent only if the code that fills them keeps them so. Express
 * is the single nested type.
 */
package com.caltarel.meishi.domain.entity.store;

import com.caltarel.meishi.domain.entity.user.UserModel;
import java.util.List;

/**
 * Domain model of OrderEntity.
 */
public class OrderModel {
    /**
     * id, no, payNo and storeNumberId are separate identifiers, and none is derived from another
     * here.
     */
    private String id;
    private String no;
    private String payNo;
    private String storeId;
    private String storeName;
    private String storeNumberId;
    /**
     * Buyer contact fields are plain strings, and buyerAddress is a single line of text rather
     * than a DeliveryAddressModel. Structured region ids are therefore not kept per order.
     */
    private String buyerId;
    private String buyerName;
    private String buyerEmail;
    private String buyerPhone;
    private String buyerAddress;
    private String buyerMessage;
    /**
     * cancel and ownShop are primitive flags that read false until set, so an unset flag looks the
     * same as an explicit false.
     */
    private boolean cancel;
    private boolean ownShop;
    /**
     * Times are text in whatever format the source used, so comparing or sorting them needs
     * parsing. payRemainTime is a stored value and does not change as time passes.
     */
    private String delayTime;
    private String finishTime;
    private String orderTime;
    private String payTime;
    /**
     * goodsCount is text and is not tied to goodsList.size(). An order whose goodsList holds three
     * items may still report a different count if the two were filled from different data.
     */
    private String goodsCount;
    private String goodsAmount;
    /**
     * Each amount that has a Support-suffixed companion string stores the two separately. The
     * class neither relates them nor computes payAmount from the goods and express amounts.
     */
    private String goodsAmountSupport;
    /**
     * orderAmount is a string here but a double in OrderCreateModel, so moving totals between the
     * two needs a parse that fails on non-numeric text.
     */
    private String orderAmount;
    private String orderAmountSupport;
    private String expressPrice;
    private String expressPriceSupport;
    private String payAmount;
    private String refundAmount;
    /**
     * Source, state, pay type and refund state each pair a code with a Text field, and setting one
     * of a pair leaves the other untouched. evaluateState has no text companion.
     */
    private String orderSource;
    private String orderSourceText;
    private String orderState;
    private String orderStateText;
    private String payType;
    private String payTypeText;
    private String refundState;
    private String refundStateText;
    private String evaluateState;
    private String payRemainTime;
    private String orderTip;
    /**
     * goodsList is kept by reference: getGoodsList returns the same list, so edits made through it
     * change this order.
     */
    private List<GoodsModel> goodsList;
    /**
     * customerService reuses UserModel, the same type each GoodsModel holds in its own
     * customerService field. The order and its items keep separate references that are not synced.
     */
    private UserModel customerService;
    private Express express;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreNumberId() {
        return storeNumberId;
    }

    public void setStoreNumberId(String storeNumberId) {
        this.storeNumberId = storeNumberId;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerEmail() {
        return buyerEmail;
    }

    public void setBuyerEmail(String buyerEmail) {
        this.buyerEmail = buyerEmail;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public boolean isOwnShop() {
        return ownShop;
    }

    public void setOwnShop(boolean ownShop) {
        this.ownShop = ownShop;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getGoodsAmountSupport() {
        return goodsAmountSupport;
    }

    public void setGoodsAmountSupport(String goodsAmountSupport) {
        this.goodsAmountSupport = goodsAmountSupport;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderAmountSupport() {
        return orderAmountSupport;
    }

    public void setOrderAmountSupport(String orderAmountSupport) {
        this.orderAmountSupport = orderAmountSupport;
    }

    public String getExpressPrice() {
        return expressPrice;
    }

    public void setExpressPrice(String expressPrice) {
        this.expressPrice = expressPrice;
    }

    public String getExpressPriceSupport() {
        return expressPriceSupport;
    }

    public void setExpressPriceSupport(String expressPriceSupport) {
        this.expressPriceSupport = expressPriceSupport;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getOrderSourceText() {
        return orderSourceText;
    }

    public void setOrderSourceText(String orderSourceText) {
        this.orderSourceText = orderSourceText;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderStateText() {
        return orderStateText;
    }

    public void setOrderStateText(String orderStateText) {
        this.orderStateText = orderStateText;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeText() {
        return payTypeText;
    }

    public void setPayTypeText(String payTypeText) {
        this.payTypeText = payTypeText;
    }

    public String getRefundState() {
        return refundState;
    }

    public void setRefundState(String refundState) {
        this.refundState = refundState;
    }

    public String getRefundStateText() {
        return refundStateText;
    }

    public void setRefundStateText(String refundStateText) {
        this.refundStateText = refundStateText;
    }

    public String getEvaluateState() {
        return evaluateState;
    }

    public void setEvaluateState(String evaluateState) {
        this.evaluateState = evaluateState;
    }

    public String getPayRemainTime() {
        return payRemainTime;
    }

    public void setPayRemainTime(String payRemainTime) {
        this.payRemainTime = payRemainTime;
    }

    public String getOrderTip() {
        return orderTip;
    }

    public void setOrderTip(String orderTip) {
        this.orderTip = orderTip;
    }

    public List<GoodsModel> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsModel> goodsList) {
        this.goodsList = goodsList;
    }

    public UserModel getCustomerService() {
        return customerService;
    }

    public void setCustomerService(UserModel customerService) {
        this.customerService = customerService;
    }

    public Express getExpress() {
        return express;
    }

    public void setExpress(Express express) {
        this.express = express;
    }

    /**
     * Express holds content, location and time as strings. An order keeps a single Express,
     * whereas OrderExpressModel carries a list of message lines instead.
     */
    public static class Express {
        private String content;
        private String location;
        private String time;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
