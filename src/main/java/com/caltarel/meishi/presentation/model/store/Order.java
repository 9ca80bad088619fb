/*
 * Holds one shop order as a mutable bean: buyer details, money amounts and counts kept as strings,
 * order and refund state codes with their display texts, the goods in the order, a customer
 * service User and a nested Express record. getOrderType maps the orderState code to an OrderType
 * and canEvaluate reads evaluateState, and neither changes any field. The object can cross Android
 * Parcel boundaries: writeToParcel writes every field in a fixed sequence, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence, recursing
 * into Goods, User and Express through their own Parcelable support.
 */
package com.caltarel.meishi.presentation.model.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltarel.meishi.domain.entity.store.OrderType;
import com.caltarel.meishi.presentation.model.user.User;

import java.util.List;

/**
 * Implements IShop as well as Parcelable; after the no-argument constructor every field is null or
 * false until a setter or the Parcel constructor fills it.
 */
public class Order implements IShop, Parcelable {

    private String buyerEmail;
    private String buyerId;
    private String buyerName;
    private String buyerPhone;
    private String buyerAddress;
    private String buyerMessage;
    /**
     * Written to a Parcel as one byte, 1 for true and 0 for false, and read back as true for any
     * non-zero byte.
     */
    private boolean cancel;
    private String delayTime;
    /**
     * Every money amount and count field, from expressPrice through payAmount, is a String;
     * nothing in this class parses or sums them, so a caller doing arithmetic must parse them and
     * handle non-numeric text itself.
     */
    private String expressPrice;
    private String finishTime;
    private String goodsCount;
    private String goodsAmount;
    private String id;
    private String no;
    private String orderAmount;
    private String orderSource;
    private String orderSourceText;
    /**
     * Raw state code compared by getOrderType; orderStateText is a separate string set on its own,
     * so this class does not keep the two in step.
     */
    private String orderState;
    private String orderStateText;
    private String orderTime;
    /**
     * Boolean like cancel, carried through a Parcel as a single byte.
     */
    private boolean ownShop;
    private String payNo;
    private String payTime;
    private String payType;
    private String payTypeText;
    private String refundAmount;
    private String refundState;
    private String refundStateText;
    private String shopId;
    private String shopName;
    private String payAmount;
    private String shopNumberId;
    /**
     * May be null; written with writeTypedList, so each element must be a Goods and is rebuilt
     * through Goods.CREATOR on the reading side.
     */
    private List<Goods> goodsList;
    private String orderTip;
    /**
     * Read only by canEvaluate, which treats exactly "1" as already evaluated.
     */
    private String evaluateState;
    private String payRemainTime;
    /**
     * Nested Parcelable written with writeParcelable, which records the concrete class so the
     * reader can rebuild it; a null value is written as null and read back as null.
     */
    private User customerService;
    /**
     * Record of the nested Express type, parcelled the same way as customerService.
     */
    private Express express;

    public Order() {
    }

    public String getBuyerEmail() {
        return buyerEmail;
    }

    public void setBuyerEmail(String buyerEmail) {
        this.buyerEmail = buyerEmail;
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

    public String getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public String getExpressPrice() {
        return expressPrice;
    }

    public void setExpressPrice(String expressPrice) {
        this.expressPrice = expressPrice;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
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

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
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

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public boolean isOwnShop() {
        return ownShop;
    }

    public void setOwnShop(boolean ownShop) {
        this.ownShop = ownShop;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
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

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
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

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getShopNumberId() {
        return shopNumberId;
    }

    public void setShopNumberId(String shopNumberId) {
        this.shopNumberId = shopNumberId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this order.
     */
    public List<Goods> getGoodsList() {
        return goodsList;
    }

    /**
     * Keeps the caller's list reference; later changes by the caller show up here and in the next
     * writeToParcel.
     */
    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    public String getOrderTip() {
        return orderTip;
    }

    public void setOrderTip(String orderTip) {
        this.orderTip = orderTip;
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

    public User getCustomerService() {
        return customerService;
    }

    public void setCustomerService(User customerService) {
        this.customerService = customerService;
    }

    public Express getExpress() {
        return express;
    }

    public void setExpress(Express express) {
        this.express = express;
    }

    /**
     * The order state as an OrderType, from the shop's order state code: 10 unpaid, 20 paid and
     * waiting for delivery, 30 delivered and waiting for receipt, 40 finished; anything else
     * (e.g. 0, cancelled) gives All.
     */
    public OrderType getOrderType() {
        // Uses constant.equals(field), so a null orderState falls through every branch to All
        // instead of throwing; matching is exact, so " 10" or "010" also gives All.
        if ("10".equals(orderState)) {
            return OrderType.UnPay;
        } else if ("20".equals(orderState)) {
            return OrderType.UnDeliver;
        } else if ("30".equals(orderState)) {
            return OrderType.UnReceive;
        } else if ("40".equals(orderState)) {
            return OrderType.Finish;
        }
        return OrderType.All;
    }

    /**
     * A finished order can be evaluated until its evaluation state says it was done ("1").
     */
    public boolean canEvaluate() {
        // A null evaluateState, or any value other than exactly "1" (for example "0" or "1 "),
        // returns true.
        return !"1".equals(evaluateState);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only special content this value
        // reports.
        return 0;
    }

    /**
     * Writes fields positionally with no names or markers, so the sequence here must match the
     * reads in Order(Parcel) one for one; adding, removing or reordering a field on only one side
     * shifts every later read and yields wrong values or a failed read of the typed list or
     * parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.buyerEmail);
        dest.writeString(this.buyerId);
        dest.writeString(this.buyerName);
        dest.writeString(this.buyerPhone);
        dest.writeString(this.buyerAddress);
        dest.writeString(this.buyerMessage);
        dest.writeByte(this.cancel ? (byte) 1 : (byte) 0);
        dest.writeString(this.delayTime);
        dest.writeString(this.expressPrice);
        dest.writeString(this.finishTime);
        dest.writeString(this.goodsCount);
        dest.writeString(this.goodsAmount);
        dest.writeString(this.id);
        dest.writeString(this.no);
        dest.writeString(this.orderAmount);
        dest.writeString(this.orderSource);
        dest.writeString(this.orderSourceText);
        dest.writeString(this.orderState);
        dest.writeString(this.orderStateText);
        dest.writeString(this.orderTime);
        dest.writeByte(this.ownShop ? (byte) 1 : (byte) 0);
        dest.writeString(this.payNo);
        dest.writeString(this.payTime);
        dest.writeString(this.payType);
        dest.writeString(this.payTypeText);
        dest.writeString(this.refundAmount);
        dest.writeString(this.refundState);
        dest.writeString(this.refundStateText);
        dest.writeString(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.payAmount);
        dest.writeString(this.shopNumberId);
        // Writes the list length, then each Goods through its own writeToParcel; a null list is
        // written as a length of -1 and read back as null.
        dest.writeTypedList(this.goodsList);
        dest.writeString(this.orderTip);
        dest.writeString(this.evaluateState);
        dest.writeString(this.payRemainTime);
        // Passing flags on lets the nested objects see the same write flags as this call, such as
        // the return-value flag.
        dest.writeParcelable(this.customerService, flags);
        dest.writeParcelable(this.express, flags);
    }

    /**
     * Protected so CREATOR and subclasses can build an instance from a Parcel; it must read
     * exactly what writeToParcel wrote, in the same order, starting at the parcel's current
     * position.
     */
    protected Order(Parcel in) {
        this.buyerEmail = in.readString();
        this.buyerId = in.readString();
        this.buyerName = in.readString();
        this.buyerPhone = in.readString();
        this.buyerAddress = in.readString();
        this.buyerMessage = in.readString();
        this.cancel = in.readByte() != 0;
        this.delayTime = in.readString();
        this.expressPrice = in.readString();
        this.finishTime = in.readString();
        this.goodsCount = in.readString();
        this.goodsAmount = in.readString();
        this.id = in.readString();
        this.no = in.readString();
        this.orderAmount = in.readString();
        this.orderSource = in.readString();
        this.orderSourceText = in.readString();
        this.orderState = in.readString();
        this.orderStateText = in.readString();
        this.orderTime = in.readString();
        this.ownShop = in.readByte() != 0;
        this.payNo = in.readString();
        this.payTime = in.readString();
        this.payType = in.readString();
        this.payTypeText = in.readString();
        this.refundAmount = in.readString();
        this.refundState = in.readString();
        this.refundStateText = in.readString();
        this.shopId = in.readString();
        this.shopName = in.readString();
        this.payAmount = in.readString();
        this.shopNumberId = in.readString();
        // Goods.CREATOR rebuilds each element into a new ArrayList, so the order on this side does
        // not share a list with the sender.
        this.goodsList = in.createTypedArrayList(Goods.CREATOR);
        this.orderTip = in.readString();
        this.evaluateState = in.readString();
        this.payRemainTime = in.readString();
        // Passing the class's own loader lets readParcelable resolve the class name that
        // writeParcelable recorded, using the application's classes rather than the default
        // loader.
        this.customerService = in.readParcelable(User.class.getClassLoader());
        this.express = in.readParcelable(Express.class.getClassLoader());
    }

    /**
     * Android finds this public static field by the name CREATOR when it needs to rebuild an
     * Order; createFromParcel delegates to the Parcel constructor and newArray only allocates an
     * array of nulls.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    /**
     * Three-string record held by Order.express; like its outer class it parcels fields
     * positionally, content, location then time, so writeToParcel and the Parcel constructor must
     * keep the same order.
     */
    public static class Express implements Parcelable {

        private String content;
        private String location;
        private String time;

        public Express() {
        }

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.location);
            dest.writeString(this.time);
        }

        /**
         * Reads content, location and time in the order writeToParcel wrote them, and is reached
         * through Express.CREATOR.
         */
        protected Express(Parcel in) {
            this.content = in.readString();
            this.location = in.readString();
            this.time = in.readString();
        }

        /**
         * Looked up by name when Order's Parcel constructor calls readParcelable for the express
         * field.
         */
        public static final Creator<Express> CREATOR = new Creator<Express>() {
            @Override
            public Express createFromParcel(Parcel source) {
                return new Express(source);
            }

            @Override
            public Express[] newArray(int size) {
                return new Express[size];
            }
        };
    }
}
