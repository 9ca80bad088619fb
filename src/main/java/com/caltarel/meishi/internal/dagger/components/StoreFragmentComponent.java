/*
 * Fragment-scoped Dagger component that injects the home-recommend, store, rank, sort,
 * delivery-address, order-list and mine fragments. Its bindings come from FragmentModule,
 * StoreModule, GeneralModule and ApplicationComponent.
 */
package com.caltarel.meishi.internal.dagger.components;

import com.caltarel.meishi.presentation.internal.dagger.modules.FragmentModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule;
import com.caltarel.meishi.presentation.internal.dagger.scope.PerFragment;
import com.caltarel.meishi.ui.main.HomeRecommendFragment;
import com.caltarel.meishi.ui.store.DeliveryAddressCreateFragment;
import com.caltarel.meishi.ui.store.StoreFragment;
import com.caltarel.meishi.ui.store.StoreOrdersListActivity;
import com.caltarel.meishi.ui.store.StoreRankFragment;
import com.caltarel.meishi.ui.store.StoreSortFragment;
import com.caltarel.meishi.ui.user.MineFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = {ApplicationComponent.class},
        modules = {FragmentModule.class, StoreModule.class, GeneralModule.class}
)
public interface StoreFragmentComponent extends FragmentComponent {

    void inject(HomeRecommendFragment fragment);

    void inject(DeliveryAddressCreateFragment fragment);

    // StoreFragment is also injectable through GeneralFragmentComponent, which has no StoreModule.
    // Giving StoreFragment a dependency bound only in StoreModule would therefore break generation
    // of that other component.
    void inject(StoreFragment fragment);

    void inject(StoreOrdersListActivity.StoreOrderFragment fragment);

    void inject(StoreRankFragment fragment);

    void inject(StoreSortFragment fragment);

    void inject(MineFragment fragment);
}
