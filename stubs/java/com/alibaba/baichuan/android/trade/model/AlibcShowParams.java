/*
 * Stand-in for the Alibaba Baichuan trade SDK's display options; the stand-in ignores them.
 */
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {

    public AlibcShowParams(OpenType openType, boolean backToAlibc) {
    }
}
