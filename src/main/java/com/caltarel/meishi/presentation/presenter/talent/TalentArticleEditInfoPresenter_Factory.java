/*
 * Builds TalentArticleEditInfoPresenter instances for Dagger. Each get() call takes one use case
 * from its provider, passes it to the constructor, and then runs the members injector on the new
 * presenter before returning it. The static create method only wraps the constructor.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentArticleEditInfoPresenter_Factory implements Factory<TalentArticleEditInfoPresenter> {
  private final MembersInjector<TalentArticleEditInfoPresenter> talentArticleEditInfoPresenterMembersInjector;

  private final Provider<UseCase<String, ArticleUploadEditor>> useCaseProvider;

  public TalentArticleEditInfoPresenter_Factory(
      MembersInjector<TalentArticleEditInfoPresenter> talentArticleEditInfoPresenterMembersInjector,
      Provider<UseCase<String, ArticleUploadEditor>> useCaseProvider) {
    // The null checks here are assert statements, so they are skipped unless the JVM runs with
    // assertions enabled.
    assert talentArticleEditInfoPresenterMembersInjector != null;
    this.talentArticleEditInfoPresenterMembersInjector = talentArticleEditInfoPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TalentArticleEditInfoPresenter get() {
    // Builds a new presenter on every call. Injected members are set after the constructor
    // returns, so the constructor must not use them.
    return MembersInjectors.injectMembers(
        talentArticleEditInfoPresenterMembersInjector,
        new TalentArticleEditInfoPresenter(useCaseProvider.get()));
  }

  public static Factory<TalentArticleEditInfoPresenter> create(
      MembersInjector<TalentArticleEditInfoPresenter> talentArticleEditInfoPresenterMembersInjector,
      Provider<UseCase<String, ArticleUploadEditor>> useCaseProvider) {
    return new TalentArticleEditInfoPresenter_Factory(
        talentArticleEditInfoPresenterMembersInjector, useCaseProvider);
  }
}
