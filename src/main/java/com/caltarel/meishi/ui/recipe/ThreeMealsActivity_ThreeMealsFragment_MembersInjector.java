/*
 * Keeps a ThreeMealsListPresenter provider and writes one value from it into the fragment's
 * mPresenter field on every injectMembers call. The static helper takes the provider as an
 * argument instead.
 */
package com.caltarel.meishi.ui.recipe;

import com.caltarel.meishi.presentation.presenter.recipe.ThreeMealsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three-meals list presenter of the nested ThreeMealsActivity.ThreeMealsFragment; built
 * by DaggerRecipeFragmentComponent.
 */
public final class ThreeMealsActivity_ThreeMealsFragment_MembersInjector implements MembersInjector<ThreeMealsActivity.ThreeMealsFragment> {
  private final Provider<ThreeMealsListPresenter> mPresenterProvider;

  public ThreeMealsActivity_ThreeMealsFragment_MembersInjector(Provider<ThreeMealsListPresenter> mPresenterProvider) {
    // Checked only with assertions enabled; otherwise a null provider fails later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ThreeMealsActivity.ThreeMealsFragment> create(Provider<ThreeMealsListPresenter> mPresenterProvider) {
      return new ThreeMealsActivity_ThreeMealsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ThreeMealsActivity.ThreeMealsFragment instance) {
    // A null fragment is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * A null instance throws NullPointerException at the assignment.
   */
  public static void injectMPresenter(ThreeMealsActivity.ThreeMealsFragment instance, Provider<ThreeMealsListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
