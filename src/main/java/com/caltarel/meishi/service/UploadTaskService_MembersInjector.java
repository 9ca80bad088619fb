/*
 * Fills the three injected fields of UploadTaskService for Dagger. The constructor keeps one
 * provider per field. Its null checks are Java asserts and run only when assertions are enabled.
 * create is a static shortcut to that constructor. injectMembers rejects a null service with a
 * NullPointerException, then asks each provider for a value and assigns the article presenter, the
 * recipe presenter and the upload manager directly to the service's fields. Each static inject
 * method sets just one of those fields from its provider and leaves the others unchanged.
 */
package com.caltarel.meishi.service;

import com.caltarel.meishi.presentation.presenter.recipe.ArticleUploadPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeUploadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadTaskService_MembersInjector implements MembersInjector<UploadTaskService> {
  private final Provider<ArticleUploadPresenter> mArticlePresenterProvider;
  private final Provider<RecipeUploadPresenter> mRecipePresenterProvider;
  private final Provider<UploadTaskManager> mUploadManagerProvider;

  public UploadTaskService_MembersInjector(
      Provider<ArticleUploadPresenter> mArticlePresenterProvider,
      Provider<RecipeUploadPresenter> mRecipePresenterProvider,
      Provider<UploadTaskManager> mUploadManagerProvider) {
    assert mArticlePresenterProvider != null;
    this.mArticlePresenterProvider = mArticlePresenterProvider;
    assert mRecipePresenterProvider != null;
    this.mRecipePresenterProvider = mRecipePresenterProvider;
    assert mUploadManagerProvider != null;
    this.mUploadManagerProvider = mUploadManagerProvider;
  }

  public static MembersInjector<UploadTaskService> create(
      Provider<ArticleUploadPresenter> mArticlePresenterProvider,
      Provider<RecipeUploadPresenter> mRecipePresenterProvider,
      Provider<UploadTaskManager> mUploadManagerProvider) {
    return new UploadTaskService_MembersInjector(
        mArticlePresenterProvider, mRecipePresenterProvider, mUploadManagerProvider);
  }

  @Override
  public void injectMembers(UploadTaskService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The values come from the providers' get calls. Whether each call returns a fresh or a shared
    // instance depends on the provider.
    instance.mArticlePresenter = mArticlePresenterProvider.get();
    instance.mRecipePresenter = mRecipePresenterProvider.get();
    // Getting the manager from its provider can build a new UploadTaskManager, and building one
    // runs the old-store migration.
    instance.mUploadManager = mUploadManagerProvider.get();
  }

  public static void injectMArticlePresenter(
      UploadTaskService instance, Provider<ArticleUploadPresenter> mArticlePresenterProvider) {
    instance.mArticlePresenter = mArticlePresenterProvider.get();
  }

  public static void injectMRecipePresenter(
      UploadTaskService instance, Provider<RecipeUploadPresenter> mRecipePresenterProvider) {
    instance.mRecipePresenter = mRecipePresenterProvider.get();
  }

  public static void injectMUploadManager(
      UploadTaskService instance, Provider<UploadTaskManager> mUploadManagerProvider) {
    instance.mUploadManager = mUploadManagerProvider.get();
  }
}
