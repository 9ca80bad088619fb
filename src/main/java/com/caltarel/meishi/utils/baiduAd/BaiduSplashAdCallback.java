/*
 * Splash ad listener whose four callbacks are all empty, so an instance ignores every splash event
 * unless a subclass overrides it.
 */
package com.caltarel.meishi.utils.baiduAd;

import com.baidu.mobads.SplashAdListener;

public class BaiduSplashAdCallback  implements SplashAdListener {
    @Override
    public void onAdPresent() {

    }

    @Override
    public void onAdDismissed() {

    }

    @Override
    public void onAdFailed(String s) {

    }

    @Override
    public void onAdClick() {

    }
}
