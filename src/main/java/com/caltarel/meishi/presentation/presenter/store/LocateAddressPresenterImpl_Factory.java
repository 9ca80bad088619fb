/*
 * Dagger factory that creates a new LocateAddressPresenterImpl on every get call. It reads the use
 * case and the RegionMapper from their providers at that point, calls the public constructor, and
 * applies member injection to the instance before returning it.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.store.RegionModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.RegionMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocateAddressPresenterImpl_Factory implements Factory<LocateAddressPresenterImpl> {
  private final MembersInjector<LocateAddressPresenterImpl> locateAddressPresenterImplMembersInjector;

  private final Provider<UseCase<Object, RegionModel>> useCaseProvider;

  private final Provider<RegionMapper> rMapperProvider;

  public LocateAddressPresenterImpl_Factory(
      MembersInjector<LocateAddressPresenterImpl> locateAddressPresenterImplMembersInjector,
      Provider<UseCase<Object, RegionModel>> useCaseProvider,
      Provider<RegionMapper> rMapperProvider) {
    // These checks run only when assertions are enabled; otherwise a null dependency goes
    // unnoticed until get.
    assert locateAddressPresenterImplMembersInjector != null;
    this.locateAddressPresenterImplMembersInjector = locateAddressPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert rMapperProvider != null;
    this.rMapperProvider = rMapperProvider;
  }

  @Override
  public LocateAddressPresenterImpl get() {
    // injectMembers applies member injection to the new presenter and returns that same object.
    return MembersInjectors.injectMembers(
        locateAddressPresenterImplMembersInjector,
        new LocateAddressPresenterImpl(useCaseProvider.get(), rMapperProvider.get()));
  }

  /**
   * Static helper that returns a new factory for the given injector and providers.
   */
  public static Factory<LocateAddressPresenterImpl> create(
      MembersInjector<LocateAddressPresenterImpl> locateAddressPresenterImplMembersInjector,
      Provider<UseCase<Object, RegionModel>> useCaseProvider,
      Provider<RegionMapper> rMapperProvider) {
    return new LocateAddressPresenterImpl_Factory(
        locateAddressPresenterImplMembersInjector, useCaseProvider, rMapperProvider);
  }
}
