/*
 * Dagger Factory for AddressDeletePresenterImpl. get() builds a new presenter around a
 * String-to-Response use case taken from its provider. It then applies the members injector and
 * returns the result.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressDeletePresenterImpl_Factory implements Factory<AddressDeletePresenterImpl> {
  private final MembersInjector<AddressDeletePresenterImpl> addressDeletePresenterImplMembersInjector;

  /**
   * Asked once per get(), so each presenter receives whatever instance the provider yields at that
   * moment.
   */
  private final Provider<UseCase<String, Response>> useCaseProvider;

  public AddressDeletePresenterImpl_Factory(
      MembersInjector<AddressDeletePresenterImpl> addressDeletePresenterImplMembersInjector,
      Provider<UseCase<String, Response>> useCaseProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails when get() calls
    // it.
    assert addressDeletePresenterImplMembersInjector != null;
    this.addressDeletePresenterImplMembersInjector = addressDeletePresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AddressDeletePresenterImpl get() {
    return MembersInjectors.injectMembers(
        addressDeletePresenterImplMembersInjector,
        new AddressDeletePresenterImpl(useCaseProvider.get()));
  }

  /**
   * Same as calling the constructor, offered as a static method typed as Factory.
   */
  public static Factory<AddressDeletePresenterImpl> create(
      MembersInjector<AddressDeletePresenterImpl> addressDeletePresenterImplMembersInjector,
      Provider<UseCase<String, Response>> useCaseProvider) {
    return new AddressDeletePresenterImpl_Factory(
        addressDeletePresenterImplMembersInjector, useCaseProvider);
  }
}
