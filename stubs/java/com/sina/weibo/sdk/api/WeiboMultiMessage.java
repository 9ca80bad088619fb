/*
 * Stand-in for the Sina Weibo SDK's share message (the app only names it as a type argument). The
 * served io.github.sinaweibosdk:core 11.11.1 aar declares a dependency with no group and ships native
 * code, so an empty class stands in.
 */
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
}
