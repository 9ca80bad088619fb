/*
 * Creates SearchPresenterImpl instances. Each get() takes a search use case and a SearchMapper
 * from the stored providers and builds the presenter through its constructor. It then passes the
 * presenter through the stored members injector and returns it. create() is a static equivalent of
 * the constructor.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.SearchEditor;
import com.caltarel.meishi.domain.entity.general.SearchModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.SearchMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class SearchPresenterImpl_Factory implements Factory<SearchPresenterImpl> {
  private final MembersInjector<SearchPresenterImpl> searchPresenterImplMembersInjector;

  private final Provider<UseCase<SearchEditor, List<SearchModel>>> useCaseProvider;

  private final Provider<SearchMapper> sMapperProvider;

  public SearchPresenterImpl_Factory(
      MembersInjector<SearchPresenterImpl> searchPresenterImplMembersInjector,
      Provider<UseCase<SearchEditor, List<SearchModel>>> useCaseProvider,
      Provider<SearchMapper> sMapperProvider) {
    // These asserts are checked only when assertions are enabled; otherwise null arguments are
    // accepted here and fail later in get().
    assert searchPresenterImplMembersInjector != null;
    this.searchPresenterImplMembersInjector = searchPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert sMapperProvider != null;
    this.sMapperProvider = sMapperProvider;
  }

  @Override
  public SearchPresenterImpl get() {
    // Each provider is called once per get(), so every new presenter receives whatever the
    // providers return at that moment.
    return MembersInjectors.injectMembers(
        searchPresenterImplMembersInjector,
        new SearchPresenterImpl(useCaseProvider.get(), sMapperProvider.get()));
  }

  public static Factory<SearchPresenterImpl> create(
      MembersInjector<SearchPresenterImpl> searchPresenterImplMembersInjector,
      Provider<UseCase<SearchEditor, List<SearchModel>>> useCaseProvider,
      Provider<SearchMapper> sMapperProvider) {
    return new SearchPresenterImpl_Factory(
        searchPresenterImplMembersInjector, useCaseProvider, sMapperProvider);
  }
}
