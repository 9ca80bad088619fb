/*
 * Stand-in for the Baidu mobile ads SDK's splash-ad listener interface (no splash ad is shown on
 * this host; the app only implements this interface).
 */
package com.baidu.mobads;

public interface SplashAdListener {

    void onAdPresent();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdClick();
}
