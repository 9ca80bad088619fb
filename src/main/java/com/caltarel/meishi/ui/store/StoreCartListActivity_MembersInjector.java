/*
 * Fills the five presenter fields of the cart screen. A component passes one provider for each to
 * create, in a fixed order. It then calls injectMembers once, which reads every provider and
 * writes straight into the activity's package-visible fields. Because the five are assigned
 * together in one call, the activity's single null check in onDestroy covers them all. The static
 * inject methods each set one field and perform no null check.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.store.GoodsListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderCreatePresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreCartDeletePresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreCartListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreCartUpdatePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter fields of StoreCartListActivity from its providers, in the order that DaggerStoreComponent passes them: mOrderCreatePresenter, mCartListPresenter, mCartUpdatePresenter, mCartDeletePresenter, mGoodsListPresenter.
 * The fields must stay non-private.
 */
public final class StoreCartListActivity_MembersInjector implements MembersInjector<StoreCartListActivity> {
  /**
   * Each provider is read once per injectMembers call. Whether two activities share a presenter
   * depends on the provider's scope.
   */
  private final Provider<OrderCreatePresenterImpl> mOrderCreatePresenterProvider;

  private final Provider<StoreCartListPresenterImpl> mCartListPresenterProvider;

  private final Provider<StoreCartUpdatePresenterImpl> mCartUpdatePresenterProvider;

  private final Provider<StoreCartDeletePresenterImpl> mCartDeletePresenterProvider;

  private final Provider<GoodsListPresenterImpl> mGoodsListPresenterProvider;

  /**
   * The parameter order is fixed: order create, cart list, cart update, cart delete, goods list.
   */
  public StoreCartListActivity_MembersInjector(Provider<OrderCreatePresenterImpl> mOrderCreatePresenterProvider, Provider<StoreCartListPresenterImpl> mCartListPresenterProvider, Provider<StoreCartUpdatePresenterImpl> mCartUpdatePresenterProvider, Provider<StoreCartDeletePresenterImpl> mCartDeletePresenterProvider, Provider<GoodsListPresenterImpl> mGoodsListPresenterProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider fails at
    // injection time.
    assert mOrderCreatePresenterProvider != null;
    this.mOrderCreatePresenterProvider = mOrderCreatePresenterProvider;
    assert mCartListPresenterProvider != null;
    this.mCartListPresenterProvider = mCartListPresenterProvider;
    assert mCartUpdatePresenterProvider != null;
    this.mCartUpdatePresenterProvider = mCartUpdatePresenterProvider;
    assert mCartDeletePresenterProvider != null;
    this.mCartDeletePresenterProvider = mCartDeletePresenterProvider;
    assert mGoodsListPresenterProvider != null;
    this.mGoodsListPresenterProvider = mGoodsListPresenterProvider;
  }

  public static MembersInjector<StoreCartListActivity> create(Provider<OrderCreatePresenterImpl> mOrderCreatePresenterProvider, Provider<StoreCartListPresenterImpl> mCartListPresenterProvider, Provider<StoreCartUpdatePresenterImpl> mCartUpdatePresenterProvider, Provider<StoreCartDeletePresenterImpl> mCartDeletePresenterProvider, Provider<GoodsListPresenterImpl> mGoodsListPresenterProvider) {
      return new StoreCartListActivity_MembersInjector(mOrderCreatePresenterProvider, mCartListPresenterProvider, mCartUpdatePresenterProvider, mCartDeletePresenterProvider, mGoodsListPresenterProvider);
  }

  @Override
  public void injectMembers(StoreCartListActivity instance) {
    // Rejects a null activity before any field is written, so a failed call leaves no field
    // half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the constructor's order, and all five are set before the activity's
    // onCreated uses them.
    instance.mOrderCreatePresenter = mOrderCreatePresenterProvider.get();
    instance.mCartListPresenter = mCartListPresenterProvider.get();
    instance.mCartUpdatePresenter = mCartUpdatePresenterProvider.get();
    instance.mCartDeletePresenter = mCartDeletePresenterProvider.get();
    instance.mGoodsListPresenter = mGoodsListPresenterProvider.get();
  }

  /**
   * This and the following static methods each assign one field only; a null instance throws on
   * the field write.
   */
  public static void injectMOrderCreatePresenter(StoreCartListActivity instance, Provider<OrderCreatePresenterImpl> mOrderCreatePresenterProvider) {
    instance.mOrderCreatePresenter = mOrderCreatePresenterProvider.get();
  }

  public static void injectMCartListPresenter(StoreCartListActivity instance, Provider<StoreCartListPresenterImpl> mCartListPresenterProvider) {
    instance.mCartListPresenter = mCartListPresenterProvider.get();
  }

  public static void injectMCartUpdatePresenter(StoreCartListActivity instance, Provider<StoreCartUpdatePresenterImpl> mCartUpdatePresenterProvider) {
    instance.mCartUpdatePresenter = mCartUpdatePresenterProvider.get();
  }

  public static void injectMCartDeletePresenter(StoreCartListActivity instance, Provider<StoreCartDeletePresenterImpl> mCartDeletePresenterProvider) {
    instance.mCartDeletePresenter = mCartDeletePresenterProvider.get();
  }

  public static void injectMGoodsListPresenter(StoreCartListActivity instance, Provider<GoodsListPresenterImpl> mGoodsListPresenterProvider) {
    instance.mGoodsListPresenter = mGoodsListPresenterProvider.get();
  }
}
