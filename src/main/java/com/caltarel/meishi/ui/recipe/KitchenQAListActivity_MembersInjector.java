/*
 * Sets KitchenQAListActivity's mPresenter from a Provider of KitchenQAListPresenter, through
 * injectMembers or the static injectMPresenter helper.
 */
package com.caltarel.meishi.ui.recipe;

import com.caltarel.meishi.presentation.presenter.recipe.KitchenQAListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected presenter field of KitchenQAListActivity from its provider.
 */
public final class KitchenQAListActivity_MembersInjector implements MembersInjector<KitchenQAListActivity> {
  private final Provider<KitchenQAListPresenter> mPresenterProvider;

  public KitchenQAListActivity_MembersInjector(
      Provider<KitchenQAListPresenter> mPresenterProvider) {
    // The assert is checked only with assertions enabled; a null provider otherwise fails on the
    // first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KitchenQAListActivity> create(
      Provider<KitchenQAListPresenter> mPresenterProvider) {
    return new KitchenQAListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KitchenQAListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the provider's scope decides whether a new
    // presenter is made.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This helper has no null check, unlike injectMembers.
   */
  public static void injectMPresenter(KitchenQAListActivity instance, Provider<KitchenQAListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
