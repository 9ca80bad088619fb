/*
 * Dagger Factory for AddressInsertPresenterImpl. get() takes a use case and a
 * DeliveryAddressMapper from its providers and constructs the presenter. It then runs the members
 * injector on the presenter before returning it. Nothing is cached between calls.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.store.DeliveryAddressModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.DeliveryAddressMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressInsertPresenterImpl_Factory implements Factory<AddressInsertPresenterImpl> {
  private final MembersInjector<AddressInsertPresenterImpl> addressInsertPresenterImplMembersInjector;

  /**
   * Its use case turns a DeliveryAddressModel into a String, which the presenter sets as the
   * address id when it is non-empty.
   */
  private final Provider<UseCase<DeliveryAddressModel, String>> useCaseProvider;

  private final Provider<DeliveryAddressMapper> mapperProvider;

  public AddressInsertPresenterImpl_Factory(
      MembersInjector<AddressInsertPresenterImpl> addressInsertPresenterImplMembersInjector,
      Provider<UseCase<DeliveryAddressModel, String>> useCaseProvider,
      Provider<DeliveryAddressMapper> mapperProvider) {
    // These asserts are skipped unless assertions are enabled, so they cannot be relied on to
    // reject null.
    assert addressInsertPresenterImplMembersInjector != null;
    this.addressInsertPresenterImplMembersInjector = addressInsertPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AddressInsertPresenterImpl get() {
    // Injection of members happens only after the constructor has stored the use case and mapper.
    return MembersInjectors.injectMembers(
        addressInsertPresenterImplMembersInjector,
        new AddressInsertPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  /**
   * Static shortcut to the constructor, returning the new factory as a Factory.
   */
  public static Factory<AddressInsertPresenterImpl> create(
      MembersInjector<AddressInsertPresenterImpl> addressInsertPresenterImplMembersInjector,
      Provider<UseCase<DeliveryAddressModel, String>> useCaseProvider,
      Provider<DeliveryAddressMapper> mapperProvider) {
    return new AddressInsertPresenterImpl_Factory(
        addressInsertPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
