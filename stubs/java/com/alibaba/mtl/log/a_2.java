/*
 * Stand-in for the obfuscated context holder of Alibaba's UT/mtl log SDK (pulled in by the feedback
 * SDK). getContext() returns the application context: the one the feedback SDK's initAnnoy hands in,
 * or, before that, the running application found through the framework.
 */
package com.alibaba.mtl.log;

import android.app.Application;
import android.content.Context;

public class a_2 {

    private static volatile Context context;

    private a_2() {
    }

    public static void setContext(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    public static Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    context = (Application) app;
                }
            } catch (ReflectiveOperationException ignored) {
                // no running application: stays null
            }
        }
        return context;
    }
}
