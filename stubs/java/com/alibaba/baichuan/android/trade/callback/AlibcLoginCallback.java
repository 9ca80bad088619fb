/*
 * Stand-in for the Alibaba Baichuan trade SDK's AlibcLoginCallback. The stand-ins only ever call onFailure.
 */
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcLoginCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
