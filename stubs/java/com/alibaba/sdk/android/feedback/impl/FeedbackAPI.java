/*
 * Stand-in for the Alibaba (Aliyun) user-feedback SDK. There is no feedback service on this host:
 * init only keeps the application context for the log SDK (as the real one does), the extra info is
 * dropped, and opening the feedback screen fails with an error message for the caller to show.
 */
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.content.Context;

import com.alibaba.mtl.log.a_2;

import org.json.JSONObject;

public class FeedbackAPI {

    private FeedbackAPI() {
    }

    public static void initAnnoy(Application application, String appKey) {
        a_2.setContext(application);
    }

    public static void setAppExtInfo(JSONObject info) {
    }

    /** Returns an error message, or null/empty once the feedback screen is opened (never here). */
    public static String openFeedbackActivity(Context context) {
        return "反馈服务暂不可用";
    }
}
