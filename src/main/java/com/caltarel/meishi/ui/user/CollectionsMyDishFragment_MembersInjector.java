/*
 * Sets CollectionsMyDishFragment.mPresenter from one provider, either through injectMembers with a
 * null check or through the static injectMPresenter.
 */
package com.caltarel.meishi.ui.user;

import com.caltarel.meishi.presentation.presenter.recipe.DishListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of CollectionsMyDishFragment (mPresenter) from its provider, in the order that DaggerRecipeFragmentComponent passes
 * them. The field must stay non-private.
 */
public final class CollectionsMyDishFragment_MembersInjector implements MembersInjector<CollectionsMyDishFragment> {
  private final Provider<DishListPresenter> mPresenterProvider;

  public CollectionsMyDishFragment_MembersInjector(Provider<DishListPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionsMyDishFragment> create(Provider<DishListPresenter> mPresenterProvider) {
    return new CollectionsMyDishFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionsMyDishFragment instance) {
    // A null target throws before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * No null check on instance here, so a null fragment throws NullPointerException at the
   * assignment.
   */
  public static void injectMPresenter(CollectionsMyDishFragment instance, Provider<DishListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
