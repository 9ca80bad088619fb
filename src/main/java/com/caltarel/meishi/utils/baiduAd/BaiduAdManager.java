/*
 * Requests native feed ads for one placement from the Baidu SDK and passes the result to a
 * callback supplied by the caller. The single static method builds the loader with an anonymous
 * listener and then sends the request. The outcome arrives later through that listener, which
 * forwards either the error code or the loaded response list unchanged.
 */
package com.caltarel.meishi.utils.baiduAd;

import android.content.Context;
import android.util.Log;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;

import java.util.List;

public class BaiduAdManager {
    public static void getInfoFlowAd(Context context, String placeId, final BaiduNativeAdCallback callback) {
        Log.i("demo","FeedNativeOriginActivity.fetchAd");
        BaiduNative baidu = new BaiduNative(context, placeId,
                new BaiduNative.BaiduNativeNetworkListener() {

                    @Override
                    public void onNativeFail(NativeErrorCode arg0) {
                        callback.onNativeFail(arg0);
                    }

                    @Override
                    public void onNativeLoad(List<NativeResponse> arg0) {
                        callback.onNativeLoad(arg0);
                    }
                });

        // Every request uses download confirmation policy 1, and no other request option is set.
        RequestParameters requestParameters = new RequestParameters.Builder().
                downloadAppConfirmPolicy(1).
                build();

        // The listener is attached in the constructor before this call, so both outcomes reach the
        // callback.
        baidu.makeRequest(requestParameters);
    }

}
