/*
 * Result returned after an order is submitted. It holds the payment ids, the amount to pay and a
 * deprecated cart flag, and is parcelable so it can be passed between components. The three fields
 * are written and read in the same order.
 */
package com.caltarel.meishi.presentation.model.store;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 订单提交返回信息
 */
public class OrderSubmit implements Parcelable {

    private List<String> payIdList;
    private String payAmount;   //应付金额

    //是否来自购物车结算
    @Deprecated
    private boolean isFromCart;

    public List<String> getPayIdList() {
        return payIdList;
    }

    public void setPayIdList(List<String> payIdList) {
        this.payIdList = payIdList;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public OrderSubmit() {
    }

    @Deprecated
    public boolean isFromCart() {
        return isFromCart;
    }

    @Deprecated
    public void setFromCart(boolean fromCart) {
        isFromCart = fromCart;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Pairs with createStringArrayList in the constructor; a null list round-trips as null.
        dest.writeStringList(this.payIdList);
        dest.writeString(this.payAmount);
        // Written even though the flag is deprecated, keeping the layout the constructor reads:
        // one byte, 1 for true.
        dest.writeByte(this.isFromCart ? (byte) 1 : (byte) 0);
    }

    protected OrderSubmit(Parcel in) {
        this.payIdList = in.createStringArrayList();
        this.payAmount = in.readString();
        this.isFromCart = in.readByte() != 0;
    }

    public static final Creator<OrderSubmit> CREATOR = new Creator<OrderSubmit>() {
        @Override
        public OrderSubmit createFromParcel(Parcel source) {
            return new OrderSubmit(source);
        }

        @Override
        public OrderSubmit[] newArray(int size) {
            return new OrderSubmit[size];
        }
    };
}
