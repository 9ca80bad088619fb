/*
 * Dagger component that injects SplashActivity from SharedPreferencesModule, GeneralModule and the
 * bindings ApplicationComponent exposes. Its @PerApp bindings are cached per component instance,
 * so they last only as long as the built instance is kept.
 */
package com.caltarel.meishi.internal.dagger.components;

import com.caltarel.meishi.internal.dagger.modules.SharedPreferencesModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule;
import com.caltarel.meishi.presentation.internal.dagger.scope.PerApp;
import com.caltarel.meishi.ui.main.SplashActivity;

import dagger.Component;

/**
 * A component whose lifetime is the life of the application.
 */
@PerApp
@Component(dependencies = {ApplicationComponent.class},
        modules = {SharedPreferencesModule.class, GeneralModule.class}
)
public interface SharedPreferenceComponent {

    void inject(SplashActivity splashActivity);
}
