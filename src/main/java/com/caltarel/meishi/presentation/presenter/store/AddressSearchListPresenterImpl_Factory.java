/*
 * Dagger Factory for AddressSearchListPresenterImpl, whose constructor is package-private, so the
 * presenter is built here within the same package. get() reads a use case and a mapper from their
 * providers and calls that constructor. It returns the instance after the members injector has run
 * over it.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.store.AddressSearchListModel;
import com.caltarel.meishi.domain.entity.store.AddressSearchListable;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.AddressSearchListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressSearchListPresenterImpl_Factory implements Factory<AddressSearchListPresenterImpl> {
  private final MembersInjector<AddressSearchListPresenterImpl> addressSearchListPresenterImplMembersInjector;

  /**
   * Provides the use case from AddressSearchListable to AddressSearchListModel; the provider is
   * asked again on every get().
   */
  private final Provider<UseCase<AddressSearchListable, AddressSearchListModel>> useCaseProvider;

  private final Provider<AddressSearchListMapper> pageListMapperProvider;

  public AddressSearchListPresenterImpl_Factory(
      MembersInjector<AddressSearchListPresenterImpl> addressSearchListPresenterImplMembersInjector,
      Provider<UseCase<AddressSearchListable, AddressSearchListModel>> useCaseProvider,
      Provider<AddressSearchListMapper> pageListMapperProvider) {
    // Each argument is asserted non-null, but only when assertions are on; with them off the
    // constructor accepts null without complaint.
    assert addressSearchListPresenterImplMembersInjector != null;
    this.addressSearchListPresenterImplMembersInjector = addressSearchListPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public AddressSearchListPresenterImpl get() {
    // Use case and mapper are read in constructor order before the injector runs, so a failing
    // provider stops the build before any injection.
    return MembersInjectors.injectMembers(
        addressSearchListPresenterImplMembersInjector,
        new AddressSearchListPresenterImpl(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  public static Factory<AddressSearchListPresenterImpl> create(
      MembersInjector<AddressSearchListPresenterImpl> addressSearchListPresenterImplMembersInjector,
      Provider<UseCase<AddressSearchListable, AddressSearchListModel>> useCaseProvider,
      Provider<AddressSearchListMapper> pageListMapperProvider) {
    return new AddressSearchListPresenterImpl_Factory(
        addressSearchListPresenterImplMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
