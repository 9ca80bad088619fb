/*
 * Gathers the inputs for submitting an order. Cart entries and messages are built up as
 * comma-separated key|value strings, next to the address, pay id, pay type and the chosen payment
 * index. It implements Parcelable so it can be passed between Android components, and
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.caltarel.meishi.domain.entity.store;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 订单变更相关
 */
public class OrderEditor implements Parcelable {

    //// FIELD

    private String cartId = "";//仅用于提交购物车类型

    /**
     * True by default, so a new editor describes a cart submission until setCart(false) is called.
     */
    private boolean isCart = true;//默认购物车类型

    /**
     * 支付编号
     */
    private String payId;

    /**
     * 收货地址id
     */
    private String addressId = "";

    /**
     * 留言
     */
    private String message = "";

    private String payType;

    /**
     * 选择的支付方式
     */
    private int index;


    //// METHOD


    public void clearCart() {
        // Resets to the empty string, not null, so that a later addCartId does not start its text
        // with "null".
        cartId = "";
    }

    public void addCartId(Object... cartIds) {
        // Reads the arguments in (id, value) pairs, so the count must be even and no element may
        // be null. For example, on an empty cartId, addCartId("a", 3, "b", 5) builds "a|3" and
        // then "a|3,b|5". An odd count throws ArrayIndexOutOfBoundsException on the last pair.
        for (int i = 0; i < cartIds.length; i += 2) {
            cartId += (TextUtils.isEmpty(cartId) ? "" : ",") + cartIds[i].toString() + "|" + cartIds[i + 1].toString();//2w|55
        }
    }

    public void addMessage(String key, String value) {
        // Same format as one addCartId pair. The comma goes in only when message is already
        // non-empty, so the first entry has no leading separator.
        message += (TextUtils.isEmpty(message) ? "" : ",") + key + "|" + value;//2w|55
    }


    //// CONSTRUCTOR


    public OrderEditor() {
    }

    //// GETTER SETTER


    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public boolean isCart() {
        return isCart;
    }

    public void setCart(boolean cart) {
        isCart = cart;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    //// PARCELABLE


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in OrderEditor(Parcel) field for field; the boolean goes as
        // one byte, 1 for true.
        dest.writeString(this.cartId);
        dest.writeByte(this.isCart ? (byte) 1 : (byte) 0);
        dest.writeString(this.payId);
        dest.writeString(this.addressId);
        dest.writeString(this.message);
        dest.writeString(this.payType);
        dest.writeInt(this.index);
    }

    /**
     * Values read here replace the field initializers, so a null that was written comes back as
     * null rather than as the empty-string default.
     */
    protected OrderEditor(Parcel in) {
        this.cartId = in.readString();
        this.isCart = in.readByte() != 0;
        this.payId = in.readString();
        this.addressId = in.readString();
        this.message = in.readString();
        this.payType = in.readString();
        this.index = in.readInt();
    }

    public static final Parcelable.Creator<OrderEditor> CREATOR = new Parcelable.Creator<OrderEditor>() {
        @Override
        public OrderEditor createFromParcel(Parcel source) {
            return new OrderEditor(source);
        }

        @Override
        public OrderEditor[] newArray(int size) {
            return new OrderEditor[size];
        }
    };
}
