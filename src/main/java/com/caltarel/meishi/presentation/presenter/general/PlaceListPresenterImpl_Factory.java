/*
 * Builds a PlaceListPresenterImpl on each get() call. It takes the use case and the place mapper
 * from their providers, constructs the presenter, and applies the members injector to the new
 * instance before returning it. The static create method wires the three dependencies into one
 * factory.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.PlaceModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.PlaceMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class PlaceListPresenterImpl_Factory
    implements Factory<PlaceListPresenterImpl> {
  /**
   * Runs against each presenter after its constructor finishes.
   */
  private final MembersInjector<PlaceListPresenterImpl> placeListPresenterImplMembersInjector;

  private final Provider<UseCase<Object, List<PlaceModel>>> useCaseProvider;

  private final Provider<PlaceMapper> mapperProvider;

  public PlaceListPresenterImpl_Factory(
      MembersInjector<PlaceListPresenterImpl> placeListPresenterImplMembersInjector,
      Provider<UseCase<Object, List<PlaceModel>>> useCaseProvider,
      Provider<PlaceMapper> mapperProvider) {
    // Active only when Java assertions are enabled. With assertions off, a null argument is stored
    // and surfaces only at get().
    assert placeListPresenterImplMembersInjector != null;
    this.placeListPresenterImplMembersInjector = placeListPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PlaceListPresenterImpl get() {
    // Both providers are called again every time, so sharing of the use case or mapper between
    // presenters depends on their scoping.
    return MembersInjectors.injectMembers(
        placeListPresenterImplMembersInjector,
        new PlaceListPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  /**
   * Static wiring entry point. It only forwards to the constructor.
   */
  public static Factory<PlaceListPresenterImpl> create(
      MembersInjector<PlaceListPresenterImpl> placeListPresenterImplMembersInjector,
      Provider<UseCase<Object, List<PlaceModel>>> useCaseProvider,
      Provider<PlaceMapper> mapperProvider) {
    return new PlaceListPresenterImpl_Factory(
        placeListPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
