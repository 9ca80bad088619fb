/*
 * Stand-in for the Alibaba (Aliyun) user-feedback SDK, as a small working replacement: init keeps the
 * app key (and hands the application context to the log SDK, as the real one does), the extra info is
 * kept, and opening the feedback screen starts FeedbackActivity, which sends the user's messages to the
 * stand-in feedback service (host feedback.recipes.example of stubs/hosts) and lists this device's ones.
 */
package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alibaba.mtl.log.a_2;

import org.json.JSONObject;

public class FeedbackAPI {

    static volatile String appKey;
    static volatile JSONObject extInfo = new JSONObject();

    private FeedbackAPI() {
    }

    public static void initAnnoy(Application application, String appKey) {
        a_2.setContext(application);
        FeedbackAPI.appKey = appKey;
    }

    public static void setAppExtInfo(JSONObject info) {
        extInfo = info == null ? new JSONObject() : info;
    }

    /** Returns an error message, or null/empty once the feedback screen is opened. */
    public static String openFeedbackActivity(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return "";
    }
}
