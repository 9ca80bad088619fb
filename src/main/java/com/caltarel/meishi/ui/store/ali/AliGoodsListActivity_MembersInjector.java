/*
 * Writes a GoodsListPresenterImpl from one stored provider into an AliGoodsListActivity's
 * package-visible mPresenter field. It does this through injectMembers, which checks the target
 * for null, or the static injectMPresenter.
 */
package com.caltarel.meishi.ui.store.ali;

import com.caltarel.meishi.presentation.presenter.store.GoodsListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AliGoodsListActivity_MembersInjector implements MembersInjector<AliGoodsListActivity> {
  private final Provider<GoodsListPresenterImpl> mPresenterProvider;

  public AliGoodsListActivity_MembersInjector(Provider<GoodsListPresenterImpl> mPresenterProvider) {
    // This assert only rejects a null provider when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AliGoodsListActivity> create(
      Provider<GoodsListPresenterImpl> mPresenterProvider) {
    return new AliGoodsListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AliGoodsListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * There is no null check here, so a null instance fails with a plain NullPointerException.
   */
  public static void injectMPresenter(
      AliGoodsListActivity instance, Provider<GoodsListPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
