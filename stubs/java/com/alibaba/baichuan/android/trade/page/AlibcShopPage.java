/*
 * Stand-in for the Alibaba Baichuan trade SDK's a shop's page.
 */
package com.alibaba.baichuan.android.trade.page;

public class AlibcShopPage extends AlibcBasePage {

    public AlibcShopPage(String shopId) {
    }
}
