/*
 * Stand-in for the Alibaba Baichuan trade SDK's trade-result callback. The stand-in AlibcTrade only
 * ever calls onFailure: nothing is bought or paid.
 */
package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.android.trade.model.TradeResult;

public interface AlibcTradeCallback {

    void onTradeSuccess(TradeResult tradeResult);

    void onFailure(int code, String msg);
}
