/*
 * Sets the two presenter fields of a StoreShopDetailActivity from two providers. The constructor
 * or create stores both providers once, and each injectMembers call asks each provider for a value
 * and writes it straight into the given activity's package-visible fields.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.store.GoodsListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.ShopDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreShopDetailActivity_MembersInjector implements MembersInjector<StoreShopDetailActivity> {
  private final Provider<ShopDetailPresenterImpl> mShopPresenterProvider;

  private final Provider<GoodsListPresenterImpl> mGoodsPresenterProvider;

  public StoreShopDetailActivity_MembersInjector(
      Provider<ShopDetailPresenterImpl> mShopPresenterProvider,
      Provider<GoodsListPresenterImpl> mGoodsPresenterProvider) {
    // These asserts reject a null provider only when assertions are enabled. Otherwise a null
    // provider shows up later, as a NullPointerException inside injectMembers.
    assert mShopPresenterProvider != null;
    this.mShopPresenterProvider = mShopPresenterProvider;
    assert mGoodsPresenterProvider != null;
    this.mGoodsPresenterProvider = mGoodsPresenterProvider;
  }

  public static MembersInjector<StoreShopDetailActivity> create(
      Provider<ShopDetailPresenterImpl> mShopPresenterProvider,
      Provider<GoodsListPresenterImpl> mGoodsPresenterProvider) {
    return new StoreShopDetailActivity_MembersInjector(mShopPresenterProvider, mGoodsPresenterProvider);
  }

  @Override
  public void injectMembers(StoreShopDetailActivity instance) {
    // A null target fails at once with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shop presenter is set before the goods presenter. Both providers are asked again on
    // every call, so injecting twice fetches values twice.
    instance.mShopPresenter = mShopPresenterProvider.get();
    instance.mGoodsPresenter = mGoodsPresenterProvider.get();
  }
}
