/*
 * Keeps one provider per presenter. injectMembers refuses a null target and then sets both fields,
 * while each static inject method sets a single field for a caller that already has the provider.
 */
package com.caltarel.meishi.ui.store;

import com.caltarel.meishi.presentation.presenter.store.GoodsListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.PrivilegeInfoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter fields of StoreMakeUpOrderActivity from its providers, in the order that DaggerStoreComponent passes them: mGoodsListPresenter, mPrivilegeInfoPresenter.
 * The fields must stay non-private.
 */
public final class StoreMakeUpOrderActivity_MembersInjector implements MembersInjector<StoreMakeUpOrderActivity> {
  private final Provider<GoodsListPresenterImpl> mGoodsListPresenterProvider;

  private final Provider<PrivilegeInfoPresenterImpl> mPrivilegeInfoPresenterProvider;

  public StoreMakeUpOrderActivity_MembersInjector(Provider<GoodsListPresenterImpl> mGoodsListPresenterProvider, Provider<PrivilegeInfoPresenterImpl> mPrivilegeInfoPresenterProvider) {
    // These asserts are checked only when assertions are enabled; otherwise a null provider is
    // kept and fails at its first get().
    assert mGoodsListPresenterProvider != null;
    this.mGoodsListPresenterProvider = mGoodsListPresenterProvider;
    assert mPrivilegeInfoPresenterProvider != null;
    this.mPrivilegeInfoPresenterProvider = mPrivilegeInfoPresenterProvider;
  }

  public static MembersInjector<StoreMakeUpOrderActivity> create(Provider<GoodsListPresenterImpl> mGoodsListPresenterProvider, Provider<PrivilegeInfoPresenterImpl> mPrivilegeInfoPresenterProvider) {
      return new StoreMakeUpOrderActivity_MembersInjector(mGoodsListPresenterProvider, mPrivilegeInfoPresenterProvider);
  }

  @Override
  public void injectMembers(StoreMakeUpOrderActivity instance) {
    // A null target fails before either provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to injectMembers takes a fresh get() result from both providers, so injecting
    // twice can replace the presenters with other instances.
    instance.mGoodsListPresenter = mGoodsListPresenterProvider.get();
    instance.mPrivilegeInfoPresenter = mPrivilegeInfoPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check: for a null instance the provider's get() still
   * runs, and the field assignment then throws NullPointerException.
   */
  public static void injectMGoodsListPresenter(StoreMakeUpOrderActivity instance, Provider<GoodsListPresenterImpl> mGoodsListPresenterProvider) {
    instance.mGoodsListPresenter = mGoodsListPresenterProvider.get();
  }

  /**
   * Behaves like the method above, for the second field only.
   */
  public static void injectMPrivilegeInfoPresenter(StoreMakeUpOrderActivity instance, Provider<PrivilegeInfoPresenterImpl> mPrivilegeInfoPresenterProvider) {
    instance.mPrivilegeInfoPresenter = mPrivilegeInfoPresenterProvider.get();
  }
}
