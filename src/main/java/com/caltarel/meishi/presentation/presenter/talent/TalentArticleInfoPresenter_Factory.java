/*
 * Builds TalentArticleInfoPresenter instances for Dagger. Each get() call takes a use case and an
 * info mapper from the providers, calls the constructor, and then runs the members injector on the
 * new presenter before returning it. The static create method only wraps the constructor, with the
 * same three arguments.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import com.caltarel.meishi.domain.entity.talent.TalentArticleInfoEditor;
import com.caltarel.meishi.domain.entity.talent.TalentArticleInfoModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleInfoMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentArticleInfoPresenter_Factory implements Factory<TalentArticleInfoPresenter> {
  private final MembersInjector<TalentArticleInfoPresenter> talentArticleInfoPresenterMembersInjector;

  private final Provider<UseCase<TalentArticleInfoEditor, TalentArticleInfoModel>> useCaseProvider;

  private final Provider<TalentArticleInfoMapper> tMapperProvider;

  public TalentArticleInfoPresenter_Factory(
      MembersInjector<TalentArticleInfoPresenter> talentArticleInfoPresenterMembersInjector,
      Provider<UseCase<TalentArticleInfoEditor, TalentArticleInfoModel>> useCaseProvider,
      Provider<TalentArticleInfoMapper> tMapperProvider) {
    // These asserts guard against null providers only when assertions are enabled; otherwise the
    // first get() call throws a NullPointerException instead.
    assert talentArticleInfoPresenterMembersInjector != null;
    this.talentArticleInfoPresenterMembersInjector = talentArticleInfoPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert tMapperProvider != null;
    this.tMapperProvider = tMapperProvider;
  }

  @Override
  public TalentArticleInfoPresenter get() {
    // Each call builds a new presenter, asking both providers for a value again. Members injection
    // runs only after construction.
    return MembersInjectors.injectMembers(
        talentArticleInfoPresenterMembersInjector,
        new TalentArticleInfoPresenter(useCaseProvider.get(), tMapperProvider.get()));
  }

  public static Factory<TalentArticleInfoPresenter> create(
      MembersInjector<TalentArticleInfoPresenter> talentArticleInfoPresenterMembersInjector,
      Provider<UseCase<TalentArticleInfoEditor, TalentArticleInfoModel>> useCaseProvider,
      Provider<TalentArticleInfoMapper> tMapperProvider) {
    return new TalentArticleInfoPresenter_Factory(
        talentArticleInfoPresenterMembersInjector, useCaseProvider, tMapperProvider);
  }
}
