/*
 * Fills DishCreateActivity.mPresenter with one DishEditPresenter from the stored provider. Either
 * create builds an instance whose injectMembers sets the field, or the static injectMPresenter
 * sets it directly from a provider passed in.
 */
package com.caltarel.meishi.ui.user;

import com.caltarel.meishi.presentation.presenter.recipe.DishEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of DishCreateActivity (mPresenter) from its provider, in the order that DaggerRecipeComponent passes
 * them. The field must stay non-private.
 */
public final class DishCreateActivity_MembersInjector implements MembersInjector<DishCreateActivity> {
  private final Provider<DishEditPresenter> mPresenterProvider;

  public DishCreateActivity_MembersInjector(Provider<DishEditPresenter> mPresenterProvider) {
    // The assert only runs when the VM enables assertions; otherwise a null provider is stored and
    // first fails as a NullPointerException inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DishCreateActivity> create(Provider<DishEditPresenter> mPresenterProvider) {
    return new DishCreateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DishCreateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether two activities share one presenter depends on
    // the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(DishCreateActivity instance, Provider<DishEditPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
