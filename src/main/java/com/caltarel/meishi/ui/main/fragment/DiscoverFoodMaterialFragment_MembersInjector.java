/*
 * Dagger members injector for DiscoverFoodMaterialFragment. It keeps one provider and, on each
 * injection, fetches a value from it and writes that value into the fragment's presenter field.
 * The field is written directly, so it must stay package-visible.
 */
package com.caltarel.meishi.ui.main.fragment;

import com.caltarel.meishi.presentation.presenter.recipe.FoodMaterialListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DiscoverFoodMaterialFragment's list presenter from its provider. The field must be non-private.
 */
public final class DiscoverFoodMaterialFragment_MembersInjector implements MembersInjector<DiscoverFoodMaterialFragment> {
  private final Provider<FoodMaterialListPresenter> mPresenterProvider;

  public DiscoverFoodMaterialFragment_MembersInjector(Provider<FoodMaterialListPresenter> mPresenterProvider) {
    // The assert only checks when assertions are enabled; with them off, a null provider fails at
    // the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscoverFoodMaterialFragment> create(Provider<FoodMaterialListPresenter> mPresenterProvider) {
    return new DiscoverFoodMaterialFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoverFoodMaterialFragment instance) {
    // A null target is rejected with an explicit message before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static single-field form; with no null check, a null instance fails on the field write.
   */
  public static void injectMPresenter(DiscoverFoodMaterialFragment instance, Provider<FoodMaterialListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
