/*
 * Writes a history-search presenter from the stored provider into the fragment's field each time
 * injectMembers runs; the static helper does the same with a provider supplied by the caller.
 */
package com.caltarel.meishi.ui.recipe;

import com.caltarel.meishi.presentation.presenter.general.HistorySearchPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the history presenter of the nested RecipeSearchActivity.RecipeSearchFragment; built by
 * DaggerRecipeFragmentComponent.
 */
public final class RecipeSearchActivity_RecipeSearchFragment_MembersInjector implements MembersInjector<RecipeSearchActivity.RecipeSearchFragment> {
  private final Provider<HistorySearchPresenterImpl> mHistorySearchPresenterProvider;

  public RecipeSearchActivity_RecipeSearchFragment_MembersInjector(Provider<HistorySearchPresenterImpl> mHistorySearchPresenterProvider) {
    // The assert is checked only when assertions are enabled; otherwise a null provider first
    // shows up at the first injectMembers call.
    assert mHistorySearchPresenterProvider != null;
    this.mHistorySearchPresenterProvider = mHistorySearchPresenterProvider;
  }

  public static MembersInjector<RecipeSearchActivity.RecipeSearchFragment> create(Provider<HistorySearchPresenterImpl> mHistorySearchPresenterProvider) {
      return new RecipeSearchActivity_RecipeSearchFragment_MembersInjector(mHistorySearchPresenterProvider);
  }

  @Override
  public void injectMembers(RecipeSearchActivity.RecipeSearchFragment instance) {
    // A null fragment fails here, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHistorySearchPresenter = mHistorySearchPresenterProvider.get();
  }

  /**
   * A null instance throws NullPointerException at the assignment.
   */
  public static void injectMHistorySearchPresenter(RecipeSearchActivity.RecipeSearchFragment instance, Provider<HistorySearchPresenterImpl> mHistorySearchPresenterProvider) {
    instance.mHistorySearchPresenter = mHistorySearchPresenterProvider.get();
  }
}
