/*
 * Stand-in for the Alibaba Baichuan trade SDK's AlibcTradeInitCallback. The stand-ins only ever call onFailure.
 */
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
