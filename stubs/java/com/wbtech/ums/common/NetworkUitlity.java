/*
 * Stand-in for the Cobub UMS analytics SDK's HTTP helper. The analytics service is not rebuilt, so
 * nothing is sent: every post answers a failed message.
 */
package com.wbtech.ums.common;

import com.wbtech.ums.objects.MyMessage;

public class NetworkUitlity {

    private NetworkUitlity() {
    }

    public static MyMessage post(String url, String data) {
        MyMessage message = new MyMessage();
        message.setFlag(false);
        message.setMsg("analytics service unavailable");
        return message;
    }
}
