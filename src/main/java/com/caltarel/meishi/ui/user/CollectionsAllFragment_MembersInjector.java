/*
 * Sets CollectionsAllFragment's package-private mPresenter field from a single Dagger provider, as
 * a dagger.MembersInjector. injectMembers rejects a null fragment with NullPointerException and
 * then calls get() on the provider.
 */
package com.caltarel.meishi.ui.user;

import com.caltarel.meishi.presentation.presenter.recipe.CollectionRecipeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionsAllFragment_MembersInjector implements MembersInjector<CollectionsAllFragment> {
  private final Provider<CollectionRecipeListPresenter> mPresenterProvider;

  /**
   * The assert checks for a null provider only when Java assertions are enabled.
   */
  public CollectionsAllFragment_MembersInjector(Provider<CollectionRecipeListPresenter> mPresenterProvider) {  
      assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionsAllFragment> create(Provider<CollectionRecipeListPresenter> mPresenterProvider) {  
      return new CollectionsAllFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionsAllFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Assigns the field without the null-instance check that injectMembers does.
   */
  public static void injectMPresenter(CollectionsAllFragment instance, Provider<CollectionRecipeListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
