/*
 * Base for Sina share messages that fixes ShareMessage's payload type to WeiboMultiMessage; it is
 * package-private, so only this package can extend it.
 */
package com.caltarel.meishi.platform.sina;

import com.caltarel.meishi.platform.ShareMessage;
import com.caltarel.meishi.platform.ShareParams;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

abstract class SinaWeiboMessage extends ShareMessage<WeiboMultiMessage> {


    SinaWeiboMessage(ShareParams params) {
        super(params);
    }


}
