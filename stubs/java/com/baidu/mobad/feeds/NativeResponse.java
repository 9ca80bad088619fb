/*
 * Stand-in for the Baidu mobile ads SDK's loaded native ad. The stand-in loader never delivers one.
 */
package com.baidu.mobad.feeds;

import android.view.View;

public interface NativeResponse {

    String getIconUrl();

    String getTitle();

    void recordImpression(View view);

    void handleClick(View view);
}
