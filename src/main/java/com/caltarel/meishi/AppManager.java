package com.caltarel.meishi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities (UILApplication registers it for every activity's lifecycle),
 * so that one can be closed by class, e.g. the login screen.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Created on first use; getAppManager is synchronized so only one instance exists.
     */
    private static AppManager instance;

    private final List<Activity> activities = new ArrayList<Activity>();

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /** Finishes every open activity of the given class. */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy so that a removal from activities during the loop cannot break the
        // iteration.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            // Only the exact class matches; subclasses of cls are left open.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing here stops the list from holding on to destroyed activities.
        activities.remove(activity);
    }
}
