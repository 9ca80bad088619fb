/*
 * Stand-in for the Baidu mobile statistics SDK's report-sending strategy.
 */
package com.baidu.mobstat;

public enum SendStrategyEnum {
    APP_START
}
