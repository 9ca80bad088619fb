/*
 * Service-scoped base component whose single provision method hands out the Service instance bound
 * in its graph. UploadTaskServiceComponent inherits that method.
 */
package com.caltarel.meishi.internal.dagger.components;

import android.app.Service;

import com.caltarel.meishi.presentation.internal.dagger.modules.ServiceModule;
import com.caltarel.meishi.presentation.internal.dagger.scope.PerService;

import dagger.Component;

@PerService
@Component(dependencies = ApplicationComponent.class,
        modules = ServiceModule.class)
interface ServiceComponent {
    Service service();
}
