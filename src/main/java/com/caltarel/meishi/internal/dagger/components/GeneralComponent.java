/*
 * Activity-scoped Dagger component that fills the @Inject members of a mixed set of screens,
 * adapters, a dialog and view holders. It draws on ActivityModule, GeneralModule and TalentModule,
 * plus whatever ApplicationComponent exposes. A caller builds an instance with an
 * ApplicationComponent and then calls the inject overload that matches the target's exact class.
 */
package com.caltarel.meishi.internal.dagger.components;

import com.caltarel.meishi.presentation.internal.dagger.modules.ActivityModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.TalentModule;
import com.caltarel.meishi.presentation.internal.dagger.scope.PerActivity;
import com.caltarel.meishi.ui.main.UpdateAppActivity;
import com.caltarel.meishi.ui.recipe.RecipeSearchActivity;
import com.caltarel.meishi.ui.recipe.plus.DishListAdapter;
import com.caltarel.meishi.ui.recipe.plus.RecipeShareDialog;
import com.caltarel.meishi.ui.store.DeliveryAddressSelectActivity;
import com.caltarel.meishi.ui.talent.DynamicListActivity;
import com.caltarel.meishi.ui.talent.HallOfFameActivity;
import com.caltarel.meishi.ui.user.fragment.MineCenterFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},
        modules = {ActivityModule.class, GeneralModule.class, TalentModule.class}
)
public interface GeneralComponent extends ActivityComponent {

    void inject(UpdateAppActivity activity);

    void inject(RecipeSearchActivity activity);

    void inject(DishListAdapter adapter);

    void inject(RecipeShareDialog recipeShareDialog);

    // Only the holder is injected here; DeliveryAddressSelectActivity itself goes through
    // StoreComponent, which also has StoreModule and UserModule.
    void inject(DeliveryAddressSelectActivity.AddressAdapter.AddressHolder addressHolder);

    void inject(DynamicListActivity activity);

    void inject(HallOfFameActivity activity);

    void inject(MineCenterFragment.PersonalCenterAdapter.MineCenterWorksViewHolder viewHolder);

    void inject(MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder viewHolder);

    void inject(MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder viewHolder);
}
