/*
 * Stand-in for the Yixia VCamera recording SDK's entry point. Recording is not available on this
 * host (the SDK is native code); only the package-name lookup the app uses is kept: it returns the
 * running application's package name.
 */
package com.yixia.camera;

import android.app.Application;

public class VCamera {

    private VCamera() {
    }

    public static String getPackageName() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app instanceof Application) {
                return ((Application) app).getPackageName();
            }
        } catch (ReflectiveOperationException ignored) {
            // no running application
        }
        return "";
    }
}
