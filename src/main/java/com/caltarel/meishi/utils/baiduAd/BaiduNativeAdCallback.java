/*
 * Callback contract through which a native ad request reports either its error code or its loaded
 * responses.
 */
package com.caltarel.meishi.utils.baiduAd;

import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;

import java.util.List;

public interface BaiduNativeAdCallback {
    public void onNativeFail(NativeErrorCode errorCode);

    public void onNativeLoad(List<NativeResponse> nativeResponses);
}
