/*
 * Stand-in for the Alibaba Baichuan trade SDK's trade result. The stand-in SDK never reports one.
 */
package com.alibaba.baichuan.android.trade.model;

public class TradeResult {

    public ResultType resultType;
}
