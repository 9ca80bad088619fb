/*
 * Sets the three presenter fields of a RecipeCollectionDialog2 from Dagger providers. The
 * constructor or create stores the providers; each injectMembers call asks every provider for a
 * value again, so whether dialogs share presenters depends on how those providers are scoped. The
 * static inject methods each set one field from a provider the caller passes.
 */
package com.caltarel.meishi.ui.recipe.plus;

import com.caltarel.meishi.presentation.presenter.recipe.DishEditPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.DishListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectNewPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeCollectionDialog2_MembersInjector
    implements MembersInjector<RecipeCollectionDialog2> {
  private final Provider<DishEditPresenter> mDishEditPresenterProvider;

  private final Provider<DishListPresenter> mDishListPresenterProvider;

  private final Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider;

  public RecipeCollectionDialog2_MembersInjector(
      Provider<DishEditPresenter> mDishEditPresenterProvider,
      Provider<DishListPresenter> mDishListPresenterProvider,
      Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as given and fails later at get().
    assert mDishEditPresenterProvider != null;
    this.mDishEditPresenterProvider = mDishEditPresenterProvider;
    assert mDishListPresenterProvider != null;
    this.mDishListPresenterProvider = mDishListPresenterProvider;
    assert mCollectPresenterProvider != null;
    this.mCollectPresenterProvider = mCollectPresenterProvider;
  }

  public static MembersInjector<RecipeCollectionDialog2> create(
      Provider<DishEditPresenter> mDishEditPresenterProvider,
      Provider<DishListPresenter> mDishListPresenterProvider,
      Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider) {
    return new RecipeCollectionDialog2_MembersInjector(
        mDishEditPresenterProvider, mDishListPresenterProvider, mCollectPresenterProvider);
  }

  @Override
  public void injectMembers(RecipeCollectionDialog2 instance) {
    // A null instance is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled edit, list, then collect; if a provider throws, the fields after it keep
    // their old values.
    instance.mDishEditPresenter = mDishEditPresenterProvider.get();
    instance.mDishListPresenter = mDishListPresenterProvider.get();
    instance.mCollectPresenter = mCollectPresenterProvider.get();
  }

  /**
   * Unlike injectMembers there is no null check on instance, so a null one throws
   * NullPointerException at the field write, after get() has run.
   */
  public static void injectMDishEditPresenter(
      RecipeCollectionDialog2 instance, Provider<DishEditPresenter> mDishEditPresenterProvider) {
    instance.mDishEditPresenter = mDishEditPresenterProvider.get();
  }

  public static void injectMDishListPresenter(
      RecipeCollectionDialog2 instance, Provider<DishListPresenter> mDishListPresenterProvider) {
    instance.mDishListPresenter = mDishListPresenterProvider.get();
  }

  public static void injectMCollectPresenter(
      RecipeCollectionDialog2 instance, Provider<RecipeCollectNewPresenterImpl> mCollectPresenterProvider) {
    instance.mCollectPresenter = mCollectPresenterProvider.get();
  }
}
