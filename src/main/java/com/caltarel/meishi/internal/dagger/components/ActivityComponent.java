/*
 * Declares an activity-scoped Dagger component that depends on ApplicationComponent, installs
 * ActivityModule and exposes the Activity to dependent components.
 */
package com.caltarel.meishi.internal.dagger.components;

import android.app.Activity;

import com.caltarel.meishi.presentation.internal.dagger.modules.ActivityModule;
import com.caltarel.meishi.presentation.internal.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
interface ActivityComponent {
	//Exposed to sub-graphs.
	Activity activity();
}
