/*
 * Dagger members injector for RecipeCreateActivity. It holds one provider and, on each
 * injectMembers call, writes a fresh get() result into the activity's mMaterialPreparePresenter
 * field.
 */
package com.caltarel.meishi.ui.recipe;

import com.caltarel.meishi.presentation.presenter.recipe.RecipeMaterialPreparePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected presenter field of RecipeCreateActivity from its provider.
 */
public final class RecipeCreateActivity_MembersInjector implements MembersInjector<RecipeCreateActivity> {
  private final Provider<RecipeMaterialPreparePresenter> mMaterialPreparePresenterProvider;

  public RecipeCreateActivity_MembersInjector(
      Provider<RecipeMaterialPreparePresenter> mMaterialPreparePresenterProvider) {
    // Checked only when Java assertions are enabled. Otherwise a null provider is stored and fails
    // later, on the first injection.
    assert mMaterialPreparePresenterProvider != null;
    this.mMaterialPreparePresenterProvider = mMaterialPreparePresenterProvider;
  }

  public static MembersInjector<RecipeCreateActivity> create(
      Provider<RecipeMaterialPreparePresenter> mMaterialPreparePresenterProvider) {
    return new RecipeCreateActivity_MembersInjector(mMaterialPreparePresenterProvider);
  }

  @Override
  public void injectMembers(RecipeCreateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A get() call is made for every injection, so whether two activities share one presenter is
    // decided by the provider's binding, not here.
    instance.mMaterialPreparePresenter = mMaterialPreparePresenterProvider.get();
  }

  /**
   * Static form for this single field. It skips the null check done in injectMembers, so a null
   * instance fails with a NullPointerException when the field is assigned.
   */
  public static void injectMMaterialPreparePresenter(RecipeCreateActivity instance, Provider<RecipeMaterialPreparePresenter> mMaterialPreparePresenterProvider) {
    instance.mMaterialPreparePresenter = mMaterialPreparePresenterProvider.get();
  }
}
