/*
 * Copies a SearchPresenterImpl from a Provider into CombineRecipeFragment's mPresenter field, once
 * per injectMembers call or per static helper call.
 */
package com.caltarel.meishi.ui.recipe;

import com.caltarel.meishi.presentation.presenter.general.SearchPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ingredient search presenter of CombineRecipeFragment; built by
 * DaggerRecipeFragmentComponent.
 */
public final class CombineRecipeFragment_MembersInjector implements MembersInjector<CombineRecipeFragment> {
  private final Provider<SearchPresenterImpl> mPresenterProvider;

  public CombineRecipeFragment_MembersInjector(Provider<SearchPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CombineRecipeFragment> create(Provider<SearchPresenterImpl> mPresenterProvider) {
      return new CombineRecipeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CombineRecipeFragment instance) {
    // Rejects a null fragment up front with a NullPointerException, before any provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether two fragments share one presenter depends on
    // the provider's scope, not on this class.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(CombineRecipeFragment instance, Provider<SearchPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
