/*
 * Service-scoped Dagger component that injects UploadTaskService from ServiceModule, RecipeModule
 * and ApplicationComponent. Through ServiceComponent it also exposes the bound Service via
 * service().
 */
package com.caltarel.meishi.internal.dagger.components;

import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.ServiceModule;
import com.caltarel.meishi.presentation.internal.dagger.scope.PerService;
import com.caltarel.meishi.service.UploadTaskService;

import dagger.Component;

@PerService
@Component(dependencies = ApplicationComponent.class,
        modules = {ServiceModule.class, RecipeModule.class})
public interface UploadTaskServiceComponent extends ServiceComponent {
    void inject(UploadTaskService uploadTaskService);
}
