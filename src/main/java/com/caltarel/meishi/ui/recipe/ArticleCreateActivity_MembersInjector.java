/*
 * Dagger members injector for ArticleCreateActivity, with a single provider for the task-list
 * presenter. It only keeps the provider when it is built. Each call to injectMembers or
 * injectMTaskListPresenter asks the provider for a presenter and writes it into the activity's
 * field, so that field must not be private.
 */
package com.caltarel.meishi.ui.recipe;

import com.caltarel.meishi.presentation.presenter.talent.TalentTaskListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected presenter field of ArticleCreateActivity from its provider.
 */
public final class ArticleCreateActivity_MembersInjector implements MembersInjector<ArticleCreateActivity> {
  private final Provider<TalentTaskListPresenter> mTaskListPresenterProvider;

  public ArticleCreateActivity_MembersInjector(
      Provider<TalentTaskListPresenter> mTaskListPresenterProvider) {
    // The assert only checks when assertions are enabled.
    assert mTaskListPresenterProvider != null;
    this.mTaskListPresenterProvider = mTaskListPresenterProvider;
  }

  public static MembersInjector<ArticleCreateActivity> create(
      Provider<TalentTaskListPresenter> mTaskListPresenterProvider) {
    return new ArticleCreateActivity_MembersInjector(mTaskListPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleCreateActivity instance) {
    // A null target is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTaskListPresenter = mTaskListPresenterProvider.get();
  }

  /**
   * Static single-field form; with no null check, a null instance fails on the field write.
   */
  public static void injectMTaskListPresenter(ArticleCreateActivity instance, Provider<TalentTaskListPresenter> mTaskListPresenterProvider) {
    instance.mTaskListPresenter = mTaskListPresenterProvider.get();
  }
}
