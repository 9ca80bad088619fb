package com.caltarel.meishi.presentation.internal.dagger.modules;

import android.app.Activity;

import com.caltarel.meishi.presentation.internal.dagger.scope.PerActivity;

import dagger.Provides;

/**
 * Dagger module that makes the Activity passed in at construction available for injection.
 */
@dagger.Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the constructor's activity. It must not be null, since the factory rejects null.
     */
    @Provides
    @PerActivity
    Activity provideActivity() {
        return this.activity;
    }

}
