/*
 * Holds one provider for each injected presenter field of RecipeSearchActivity. When injectMembers
 * is called on an activity, it asks each provider for a value and writes that value straight into
 * the field. The two static methods each fill a single field from a provider the caller passes in.
 * The providers are fixed at construction, so one injector can fill any number of activities.
 */
package com.caltarel.meishi.ui.recipe;

import com.caltarel.meishi.presentation.presenter.general.HistorySearchPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.SearchPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the search and history presenters of RecipeSearchActivity, in the order that
 * DaggerGeneralComponent passes them: search first, then history. Both fields must stay non-private.
 */
public final class RecipeSearchActivity_MembersInjector implements MembersInjector<RecipeSearchActivity> {
  private final Provider<SearchPresenterImpl> mSearchPresenterProvider;

  private final Provider<HistorySearchPresenterImpl> mHistorySearchPresenterProvider;

  public RecipeSearchActivity_MembersInjector(Provider<SearchPresenterImpl> mSearchPresenterProvider, Provider<HistorySearchPresenterImpl> mHistorySearchPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here and fails with a NullPointerException at its first get().
    assert mSearchPresenterProvider != null;
    this.mSearchPresenterProvider = mSearchPresenterProvider;
    assert mHistorySearchPresenterProvider != null;
    this.mHistorySearchPresenterProvider = mHistorySearchPresenterProvider;
  }

  public static MembersInjector<RecipeSearchActivity> create(Provider<SearchPresenterImpl> mSearchPresenterProvider, Provider<HistorySearchPresenterImpl> mHistorySearchPresenterProvider) {
      return new RecipeSearchActivity_MembersInjector(mSearchPresenterProvider, mHistorySearchPresenterProvider);
  }

  /**
   * A null activity is rejected before either provider is asked, so no presenter is obtained for
   * it.
   */
  @Override
  public void injectMembers(RecipeSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSearchPresenter = mSearchPresenterProvider.get();
    instance.mHistorySearchPresenter = mHistorySearchPresenterProvider.get();
  }

  /**
   * Uses the provider given as an argument, not the one this injector holds; a null instance
   * throws NullPointerException at the field write.
   */
  public static void injectMSearchPresenter(RecipeSearchActivity instance, Provider<SearchPresenterImpl> mSearchPresenterProvider) {
    instance.mSearchPresenter = mSearchPresenterProvider.get();
  }

  /**
   * Calls get() on the given provider each time it runs, so two calls may hand the activity two
   * different values.
   */
  public static void injectMHistorySearchPresenter(RecipeSearchActivity instance, Provider<HistorySearchPresenterImpl> mHistorySearchPresenterProvider) {
    instance.mHistorySearchPresenter = mHistorySearchPresenterProvider.get();
  }
}
