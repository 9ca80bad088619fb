/*
 * Fragment-scoped Dagger component that fills @Inject members of home, discover, category, store
 * and personal-center fragments. Its bindings come from FragmentModule, GeneralModule and the
 * provision methods of ApplicationComponent. Each fragment builds an instance with an
 * ApplicationComponent and calls the overload for its own class.
 */
package com.caltarel.meishi.internal.dagger.components;

import com.caltarel.meishi.presentation.internal.dagger.modules.FragmentModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule;
import com.caltarel.meishi.presentation.internal.dagger.scope.PerFragment;
import com.caltarel.meishi.ui.main.DiscoverFragment;
import com.caltarel.meishi.ui.main.HomeChallengeFragment;
import com.caltarel.meishi.ui.main.HomeFragment;
import com.caltarel.meishi.ui.main.HomeMealsFragment;
import com.caltarel.meishi.ui.main.HomeTalentFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverExpertFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverRecommendFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverVideoListFragment;
import com.caltarel.meishi.ui.recipe.CategoryFragment;
import com.caltarel.meishi.ui.store.StoreFragment;
import com.caltarel.meishi.ui.user.fragment.MineCenterFragment;
import com.caltarel.meishi.ui.user.fragment.PersonalCenterFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = {ApplicationComponent.class},
        modules = {FragmentModule.class, GeneralModule.class}
)
public interface GeneralFragmentComponent extends FragmentComponent {

    void inject(DiscoverFragment fragment);

    void inject(HomeChallengeFragment fragment);

    void inject(HomeFragment fragment);

    void inject(HomeMealsFragment fragment);

    void inject(HomeTalentFragment fragment);

    void inject(DiscoverExpertFragment fragment);

    void inject(DiscoverRecommendFragment fragment);

    void inject(DiscoverVideoListFragment fragment);

    void inject(CategoryFragment fragment);

    // StoreFragment also has an inject method in StoreFragmentComponent. Both components must
    // satisfy every injected member of the fragment from their own modules, and Dagger checks this
    // when it generates each one.
    void inject(StoreFragment fragment);

    void inject(MineCenterFragment fragment);

    void inject(PersonalCenterFragment fragment);
}
