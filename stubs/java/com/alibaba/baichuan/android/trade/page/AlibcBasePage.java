/*
 * Stand-in for the Alibaba Baichuan trade SDK's base of the Taobao pages it can open.
 */
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
}
