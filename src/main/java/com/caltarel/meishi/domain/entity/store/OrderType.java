package com.caltarel.meishi.domain.entity.store;

/**
 * State of an order as the order list filters it; the value is the list's state_type.
 */
public enum OrderType {
    All("all"), UnPay("pending_pay"), UnDeliver("pending_deliver"), UnReceive("received"), Finish("finish");

    private final String value;

    OrderType(String value) {
        this.value = value;
    }

    /**
     * Returns the state_type string for the list, which differs from the constant name; UnReceive,
     * for one, gives "received".
     */
    public String getValue() {
        return value;
    }
}
