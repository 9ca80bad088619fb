/*
 * Stand-in for the Alibaba Baichuan trade SDK's kind of trade result (added to cart, or paid).
 */
package com.alibaba.baichuan.android.trade.model;

public enum ResultType {
    TYPECART,
    TYPEPAY
}
