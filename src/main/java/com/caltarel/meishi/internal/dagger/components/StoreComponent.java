/*
 * Activity-scoped Dagger component for store, goods, cart, order, payment, comment and
 * delivery-address screens, plus one dialog. It resolves their members from ActivityModule,
 * StoreModule, GeneralModule, UserModule and ApplicationComponent. Each target calls the overload
 * for its exact class after building an instance with an ApplicationComponent. A module that lacks
 * a no-argument constructor must be passed to the builder explicitly.
 */
package com.caltarel.meishi.internal.dagger.components;

import com.caltarel.meishi.presentation.internal.dagger.modules.ActivityModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.UserModule;
import com.caltarel.meishi.presentation.internal.dagger.scope.PerActivity;
import com.caltarel.meishi.ui.store.DeliveryAddressCreateActivity;
import com.caltarel.meishi.ui.store.DeliveryAddressLocationActivity;
import com.caltarel.meishi.ui.store.DeliveryAddressSelectActivity;
import com.caltarel.meishi.ui.store.StoreCartListActivity;
import com.caltarel.meishi.ui.store.StoreCommentListActivity;
import com.caltarel.meishi.ui.store.StoreGoodsDetailActivity;
import com.caltarel.meishi.ui.store.StoreGoodsListActivity;
import com.caltarel.meishi.ui.store.StoreGoodsSearchActivity;
import com.caltarel.meishi.ui.store.StoreMakeUpOrderActivity;
import com.caltarel.meishi.ui.store.StoreOrderDetailActivity;
import com.caltarel.meishi.ui.store.StoreOrderExpressActivity;
import com.caltarel.meishi.ui.store.StoreOrderPayResultActivity;
import com.caltarel.meishi.ui.store.StoreOrderPaySubmitActivity;
import com.caltarel.meishi.ui.store.StoreOrderSubmitActivity;
import com.caltarel.meishi.ui.store.StoreReleaseCommentActivity;
import com.caltarel.meishi.ui.store.StoreSearchActivity;
import com.caltarel.meishi.ui.store.StoreShopDetailActivity;
import com.caltarel.meishi.ui.store.ali.AliGoodsListActivity;
import com.caltarel.meishi.widget.dialog.PlaceSelectDialog;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},
        modules = {ActivityModule.class, StoreModule.class,
                GeneralModule.class, UserModule.class}
)
public interface StoreComponent extends ActivityComponent {
    void inject(DeliveryAddressCreateActivity activity);

    void inject(DeliveryAddressLocationActivity activity);

    // The activity is injected here, but its nested AddressHolder is injected by GeneralComponent.
    // The holder therefore gets objects from a different graph that has no StoreModule or
    // UserModule, and it shares no @PerActivity instances with the activity.
    void inject(DeliveryAddressSelectActivity activity);

    void inject(StoreCartListActivity activity);

    void inject(StoreCommentListActivity activity);

    void inject(StoreGoodsDetailActivity activity);

    void inject(StoreGoodsListActivity activity);

    void inject(StoreGoodsSearchActivity activity);

    void inject(StoreMakeUpOrderActivity activity);

    void inject(StoreOrderDetailActivity activity);

    void inject(StoreOrderExpressActivity activity);

    void inject(StoreOrderPayResultActivity activity);

    void inject(StoreOrderPaySubmitActivity activity);

    void inject(StoreOrderSubmitActivity activity);

    void inject(StoreReleaseCommentActivity activity);

    void inject(StoreSearchActivity activity);

    void inject(StoreShopDetailActivity activity);

    void inject(AliGoodsListActivity activity);

    // A dialog injected with the same component instance as its host activity receives the same
    // @PerActivity objects, because Dagger caches them per component instance.
    void inject(PlaceSelectDialog placeSelectDialog);
}
