/*
 * Fragment-scoped Dagger component that injects only TalentTaskListFragment, from FragmentModule,
 * TalentModule and ApplicationComponent. It extends no interface, so it exposes nothing besides
 * this inject method.
 */
package com.caltarel.meishi.internal.dagger.components;

import com.caltarel.meishi.presentation.internal.dagger.modules.FragmentModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.TalentModule;
import com.caltarel.meishi.presentation.internal.dagger.scope.PerFragment;
import com.caltarel.meishi.ui.talent.TalentTaskListFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = {ApplicationComponent.class},
        modules = {FragmentModule.class, TalentModule.class}
)
public interface TalentFragmentComponent {
    void inject(TalentTaskListFragment fragment);
}
