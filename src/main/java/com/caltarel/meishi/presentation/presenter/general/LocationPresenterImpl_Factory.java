/*
 * Factory for LocationPresenterImpl. get() takes the use case from its provider, invokes the
 * package-private constructor, which is reachable from this package, and runs the members injector
 * on the result, yielding a new presenter per call.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.Location;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocationPresenterImpl_Factory implements Factory<LocationPresenterImpl> {
  private final MembersInjector<LocationPresenterImpl> locationPresenterImplMembersInjector;

  private final Provider<UseCase<Object, Location>> useCaseProvider;

  public LocationPresenterImpl_Factory(
      MembersInjector<LocationPresenterImpl> locationPresenterImplMembersInjector,
      Provider<UseCase<Object, Location>> useCaseProvider) {
    // Assertions are off by default, so a null argument normally passes here and only fails once
    // get() uses it.
    assert locationPresenterImplMembersInjector != null;
    this.locationPresenterImplMembersInjector = locationPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LocationPresenterImpl get() {
    return MembersInjectors.injectMembers(
        locationPresenterImplMembersInjector, new LocationPresenterImpl(useCaseProvider.get()));
  }

  /**
   * Static creator typed as Factory; it behaves the same as the constructor.
   */
  public static Factory<LocationPresenterImpl> create(
      MembersInjector<LocationPresenterImpl> locationPresenterImplMembersInjector,
      Provider<UseCase<Object, Location>> useCaseProvider) {
    return new LocationPresenterImpl_Factory(locationPresenterImplMembersInjector, useCaseProvider);
  }
}
