/*
 * Creates DiscoverHeadsPresenter objects for Dagger. The factory keeps a members injector plus
 * providers for the use case and the mapper. Each get() builds a presenter from the values the
 * providers currently supply, then applies member injection. create is a static wrapper around the
 * constructor.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.DiscoverModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.DiscoverMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class DiscoverHeadsPresenter_Factory implements Factory<DiscoverHeadsPresenter> {
  private final MembersInjector<DiscoverHeadsPresenter> discoverHeadsPresenterMembersInjector;

  private final Provider<UseCase<Object, List<DiscoverModel>>> useCaseProvider;

  private final Provider<DiscoverMapper> dMapperProvider;

  public DiscoverHeadsPresenter_Factory(
      MembersInjector<DiscoverHeadsPresenter> discoverHeadsPresenterMembersInjector,
      Provider<UseCase<Object, List<DiscoverModel>>> useCaseProvider,
      Provider<DiscoverMapper> dMapperProvider) {
    // Assert statements only check for null when the JVM runs with assertions enabled. Otherwise
    // the null is stored and surfaces in get().
    assert discoverHeadsPresenterMembersInjector != null;
    this.discoverHeadsPresenterMembersInjector = discoverHeadsPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert dMapperProvider != null;
    this.dMapperProvider = dMapperProvider;
  }

  @Override
  public DiscoverHeadsPresenter get() {
    // Both providers are consulted anew on every call. The presenter returned is always a newly
    // constructed object with member injection already applied.
    return MembersInjectors.injectMembers(
        discoverHeadsPresenterMembersInjector,
        new DiscoverHeadsPresenter(useCaseProvider.get(), dMapperProvider.get()));
  }

  public static Factory<DiscoverHeadsPresenter> create(
      MembersInjector<DiscoverHeadsPresenter> discoverHeadsPresenterMembersInjector,
      Provider<UseCase<Object, List<DiscoverModel>>> useCaseProvider,
      Provider<DiscoverMapper> dMapperProvider) {
    // Same parameters as the constructor, returned as a Factory<DiscoverHeadsPresenter>.
    return new DiscoverHeadsPresenter_Factory(
        discoverHeadsPresenterMembersInjector, useCaseProvider, dMapperProvider);
  }
}
