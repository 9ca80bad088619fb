/*
 * Carries the data for the order-creation (checkout) step and passes it between components as a
 * Parcelable. It holds one or more orders, a delivery address, the total amount and whether
 * checkout came from the cart. writeToParcel and the Parcel constructor must keep the same field
 * order, since reads are positional.
 */
package com.caltarel.meishi.presentation.model.store;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 跳转到订单创建、即结算页面
 */
public class OrderCreate implements Parcelable {
    private List<Order> orderList; // 多个店铺合并结算时，其实会有多个订单
    private DeliveryAddress address;
    private String orderAmount;  // 应付总金额
    private boolean isFromCart; // 是否来自购物车结算

    public OrderCreate() {
    }

    /**
     * orderAmount stays null and isFromCart stays false; set them afterwards if needed.
     */
    public OrderCreate(List<Order> orderList, DeliveryAddress address) {
        this.orderList = orderList;
        this.address = address;
    }

    public List<Order> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<Order> orderList) {
        this.orderList = orderList;
    }

    public DeliveryAddress getAddress() {
        return address;
    }

    public void setAddress(DeliveryAddress address) {
        this.address = address;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public boolean isFromCart() {
        return isFromCart;
    }

    public void setFromCart(boolean fromCart) {
        isFromCart = fromCart;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Order is written through its own writeToParcel. A null list is written as a marker
        // and read back as null.
        dest.writeTypedList(this.orderList);
        dest.writeParcelable(this.address, flags);
        dest.writeString(this.orderAmount);
        // The flag is written as a byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isFromCart ? (byte) 1 : (byte) 0);
    }

    protected OrderCreate(Parcel in) {
        // Order.CREATOR rebuilds each order, and DeliveryAddress's class loader lets
        // readParcelable find that class.
        this.orderList = in.createTypedArrayList(Order.CREATOR);
        this.address = in.readParcelable(DeliveryAddress.class.getClassLoader());
        this.orderAmount = in.readString();
        this.isFromCart = in.readByte() != 0;
    }

    public static final Creator<OrderCreate> CREATOR = new Creator<OrderCreate>() {
        @Override
        public OrderCreate createFromParcel(Parcel source) {
            return new OrderCreate(source);
        }

        @Override
        public OrderCreate[] newArray(int size) {
            return new OrderCreate[size];
        }
    };
}
