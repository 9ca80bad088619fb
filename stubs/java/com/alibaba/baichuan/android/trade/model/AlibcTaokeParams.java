/*
 * Stand-in for the Alibaba Baichuan trade SDK's Taobao affiliate (taoke) parameters; the stand-in
 * ignores them.
 */
package com.alibaba.baichuan.android.trade.model;

public class AlibcTaokeParams {

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
    }
}
