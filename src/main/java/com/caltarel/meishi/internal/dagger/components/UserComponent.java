/*
 * Activity-scoped Dagger component that injects the personal-center screen and both
 * phone-rebinding screens from ActivityModule, UserModule, GeneralModule and ApplicationComponent.
 * When each rebinding activity builds its own instance, @PerActivity objects are not carried from
 * the first screen to the second.
 */
package com.caltarel.meishi.internal.dagger.components;

import com.caltarel.meishi.presentation.internal.dagger.modules.ActivityModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.UserModule;
import com.caltarel.meishi.presentation.internal.dagger.scope.PerActivity;
import com.caltarel.meishi.ui.user.PersonalCenterActivity;
import com.caltarel.meishi.ui.user.UpdateBindPhoneFirstActivity;
import com.caltarel.meishi.ui.user.UpdateBindPhoneSecondActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},
        modules = {ActivityModule.class, UserModule.class, GeneralModule.class}
)
public interface UserComponent extends ActivityComponent {
    void inject(PersonalCenterActivity activity);

    void inject(UpdateBindPhoneFirstActivity activity);

    void inject(UpdateBindPhoneSecondActivity activity);
}
