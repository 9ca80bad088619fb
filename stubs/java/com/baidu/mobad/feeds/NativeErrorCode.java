/*
 * Stand-in for the Baidu mobile ads SDK's native-ad error code. The stand-in loader always fails
 * with LOAD_AD_FAILED.
 */
package com.baidu.mobad.feeds;

public enum NativeErrorCode {
    LOAD_AD_FAILED
}
