/*
 * Gives the Referer text that RefererStringCallBack URL-encodes before it is sent as a header.
 */
package com.caltarel.meishi.data.net.api.builder;

public interface IRefererStringCallBack {
    String getRefererString();
}
