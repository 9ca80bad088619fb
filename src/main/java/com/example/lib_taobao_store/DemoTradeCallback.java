/*
 * Trade SDK callback that showDetail, showCart or showOrder can receive; success is split by
 * result type into cart or pay.
 */
package com.example.lib_taobao_store;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.ResultType;
import com.alibaba.baichuan.android.trade.model.TradeResult;

/**
 * 阿里 百川 交易回调
 * 功能: 电商支付/交易 回调
 */
public class DemoTradeCallback implements AlibcTradeCallback {
    /**
     * 交易成功
     */
    @Override
    public void onTradeSuccess(TradeResult tradeResult) {
        // equals is called on resultType, so a null resultType throws NullPointerException.
        if (tradeResult.resultType.equals(ResultType.TYPECART)) {
        } else if (tradeResult.resultType.equals(ResultType.TYPEPAY)) {
        }
    }

    /**
     * 失败
     */
    @Override
    public void onFailure(int errCode, String errMsg) {
    }
}
