/*
 * Builds TalentArticleCommentListPresenter instances for Dagger. Each get() call takes a use case
 * and a page list mapper from the providers and calls the protected constructor, which is
 * reachable because this factory shares the presenter's package. It then applies the members
 * injector and returns the result. The static create method only wraps the constructor.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentListModel;
import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentListable;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleCommentListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentArticleCommentListPresenter_Factory implements Factory<TalentArticleCommentListPresenter> {
  private final MembersInjector<TalentArticleCommentListPresenter> talentArticleCommentListPresenterMembersInjector;

  private final Provider<UseCase<TalentArticleCommentListable, TalentArticleCommentListModel>> useCaseProvider;

  private final Provider<TalentArticleCommentListMapper> pageListMapperProvider;

  public TalentArticleCommentListPresenter_Factory(
      MembersInjector<TalentArticleCommentListPresenter> talentArticleCommentListPresenterMembersInjector,
      Provider<UseCase<TalentArticleCommentListable, TalentArticleCommentListModel>> useCaseProvider,
      Provider<TalentArticleCommentListMapper> pageListMapperProvider) {
    // These checks only run with assertions enabled. Without them, a null provider is stored as is
    // and fails with a NullPointerException when get() first uses it.
    assert talentArticleCommentListPresenterMembersInjector != null;
    this.talentArticleCommentListPresenterMembersInjector = talentArticleCommentListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public TalentArticleCommentListPresenter get() {
    // A new presenter is built on each call. Field and method injection happen only after
    // construction, through the members injector.
    return MembersInjectors.injectMembers(
        talentArticleCommentListPresenterMembersInjector,
        new TalentArticleCommentListPresenter(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  public static Factory<TalentArticleCommentListPresenter> create(
      MembersInjector<TalentArticleCommentListPresenter> talentArticleCommentListPresenterMembersInjector,
      Provider<UseCase<TalentArticleCommentListable, TalentArticleCommentListModel>> useCaseProvider,
      Provider<TalentArticleCommentListMapper> pageListMapperProvider) {
    // Same effect as calling the constructor directly; it returns the factory typed as Factory.
    return new TalentArticleCommentListPresenter_Factory(
        talentArticleCommentListPresenterMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
