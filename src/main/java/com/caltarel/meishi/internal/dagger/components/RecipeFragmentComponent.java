/*
 * Fragment-scoped Dagger component that injects the discover list fragments, the combined-recipe
 * and collection fragments, and two fragments nested in activities. Its bindings come from
 * FragmentModule, RecipeModule, GeneralModule and ApplicationComponent. Unlike
 * GeneralFragmentComponent, it includes RecipeModule, so these fragments can depend on recipe
 * bindings.
 */
package com.caltarel.meishi.internal.dagger.components;

import com.caltarel.meishi.presentation.internal.dagger.modules.FragmentModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule;
import com.caltarel.meishi.presentation.internal.dagger.scope.PerFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverArticleListFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverDishListFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverFoodMaterialFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverSubjectListFragment;
import com.caltarel.meishi.ui.recipe.CombineRecipeFragment;
import com.caltarel.meishi.ui.recipe.RecipeSearchActivity;
import com.caltarel.meishi.ui.recipe.ThreeMealsActivity;
import com.caltarel.meishi.ui.user.CollectionsAllFragment;
import com.caltarel.meishi.ui.user.CollectionsDishFragment;
import com.caltarel.meishi.ui.user.CollectionsMyDishFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = {ApplicationComponent.class},
        modules = {FragmentModule.class, RecipeModule.class, GeneralModule.class}
)
public interface RecipeFragmentComponent extends FragmentComponent {
    void inject(DiscoverArticleListFragment fragment);

    void inject(DiscoverDishListFragment fragment);

    void inject(DiscoverFoodMaterialFragment fragment);

    void inject(DiscoverSubjectListFragment fragment);

    void inject(CombineRecipeFragment fragment);

    // The nested fragment is injected here, but its host RecipeSearchActivity is injected by
    // GeneralComponent. Each therefore uses its own component instance, and they share no scoped
    // objects.
    void inject(RecipeSearchActivity.RecipeSearchFragment fragment);

    void inject(ThreeMealsActivity.ThreeMealsFragment fragment);

    void inject(CollectionsAllFragment fragment);

    void inject(CollectionsDishFragment fragment);

    void inject(CollectionsMyDishFragment fragment);
}
