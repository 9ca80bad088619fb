/*
 * Base for QQ share messages whose built payload is an Android Bundle.
 */
package com.caltarel.meishi.platform.qq;

import android.os.Bundle;

import com.caltarel.meishi.platform.ShareMessage;
import com.caltarel.meishi.platform.ShareParams;

abstract class QQShareMessage extends ShareMessage<Bundle> {

    QQShareMessage(ShareParams params) {
        super(params);
    }
}
