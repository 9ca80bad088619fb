/*
 * Stand-in for the Umeng push SDK's message handler base class. The stand-in agent never delivers a
 * message; if one is handed in, the defaults do nothing and build no notification.
 */
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithNotificationMessage(Context context, UMessage message) {
    }

    public Notification getNotification(Context context, UMessage message) {
        return null;
    }
}
