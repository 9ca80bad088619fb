/*
 * PerUser-scoped Dagger component that injects LoginActivity from UserControlModel and
 * ApplicationComponent. Its scoped bindings are cached only for the life of the built instance.
 */
package com.caltarel.meishi.internal.dagger.components;

import com.caltarel.meishi.presentation.internal.dagger.modules.UserControlModel;
import com.caltarel.meishi.presentation.internal.dagger.scope.PerUser;
import com.caltarel.meishi.ui.user.LoginActivity;

import dagger.Component;

@PerUser
@Component(dependencies = {ApplicationComponent.class},
        modules = {UserControlModel.class}
)
public interface UserControlComponent {

    void inject(LoginActivity activity);
}
