/*
 * Provides ExpertListPresenter instances to Dagger. The factory stores a members injector and
 * providers for the use case and the TalentArticleListMapper. Each get() constructs a presenter
 * from the values those providers return, then applies member injection before handing it back.
 * create is a static helper that calls the constructor.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.ExpertListable;
import com.caltarel.meishi.domain.entity.talent.TalentArticleListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExpertListPresenter_Factory implements Factory<ExpertListPresenter> {
  private final MembersInjector<ExpertListPresenter> expertListPresenterMembersInjector;

  private final Provider<UseCase<ExpertListable, TalentArticleListModel>> useCaseProvider;

  private final Provider<TalentArticleListMapper> pageListMapperProvider;

  public ExpertListPresenter_Factory(
      MembersInjector<ExpertListPresenter> expertListPresenterMembersInjector,
      Provider<UseCase<ExpertListable, TalentArticleListModel>> useCaseProvider,
      Provider<TalentArticleListMapper> pageListMapperProvider) {
    // These are assert statements. With assertions disabled, a null injector or provider is
    // accepted and only breaks later, in get().
    assert expertListPresenterMembersInjector != null;
    this.expertListPresenterMembersInjector = expertListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public ExpertListPresenter get() {
    // The providers are asked again on every call, and a new presenter with its own paging state
    // is built each time. Member injection runs after the constructor.
    return MembersInjectors.injectMembers(
        expertListPresenterMembersInjector,
        new ExpertListPresenter(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  public static Factory<ExpertListPresenter> create(
      MembersInjector<ExpertListPresenter> expertListPresenterMembersInjector,
      Provider<UseCase<ExpertListable, TalentArticleListModel>> useCaseProvider,
      Provider<TalentArticleListMapper> pageListMapperProvider) {
    // Same arguments as the constructor, with the factory returned as a
    // Factory<ExpertListPresenter>.
    return new ExpertListPresenter_Factory(
        expertListPresenterMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
