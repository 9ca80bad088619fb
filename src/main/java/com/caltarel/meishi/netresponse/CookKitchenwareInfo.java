/*
 * One cookware entry, held in CookDetailResult.kitchen_ware.
 */
package com.caltarel.meishi.netresponse;

/**
 * 厨具
 *
 */
public class CookKitchenwareInfo {

    public String title;
    public String icon;

}
