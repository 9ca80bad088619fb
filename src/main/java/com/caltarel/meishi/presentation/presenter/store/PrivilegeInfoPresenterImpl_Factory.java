/*
 * Creates PrivilegeInfoPresenterImpl instances for Dagger. The factory holds a members injector
 * and a provider of the goods-list use case. Every get() takes a use case from the provider,
 * builds the presenter with it, and runs member injection on the result. create simply wraps the
 * constructor.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.general.GoodsSearch;
import com.caltarel.meishi.domain.entity.store.GoodsListModel;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrivilegeInfoPresenterImpl_Factory implements Factory<PrivilegeInfoPresenterImpl> {
  /**
   * Injects any annotated fields or methods of the presenter once the constructor has returned.
   */
  private final MembersInjector<PrivilegeInfoPresenterImpl> privilegeInfoPresenterImplMembersInjector;

  private final Provider<UseCase<GoodsSearch, GoodsListModel>> useCaseProvider;

  public PrivilegeInfoPresenterImpl_Factory(
      MembersInjector<PrivilegeInfoPresenterImpl> privilegeInfoPresenterImplMembersInjector,
      Provider<UseCase<GoodsSearch, GoodsListModel>> useCaseProvider) {
    // Only evaluated when assertions are enabled; otherwise null arguments pass through silently.
    assert privilegeInfoPresenterImplMembersInjector != null;
    this.privilegeInfoPresenterImplMembersInjector = privilegeInfoPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PrivilegeInfoPresenterImpl get() {
    // Each call yields a distinct presenter; the provider is queried each time, so reuse of the
    // use case depends on its binding.
    return MembersInjectors.injectMembers(
        privilegeInfoPresenterImplMembersInjector, new PrivilegeInfoPresenterImpl(useCaseProvider.get()));
  }

  public static Factory<PrivilegeInfoPresenterImpl> create(
      MembersInjector<PrivilegeInfoPresenterImpl> privilegeInfoPresenterImplMembersInjector,
      Provider<UseCase<GoodsSearch, GoodsListModel>> useCaseProvider) {
    return new PrivilegeInfoPresenterImpl_Factory(
        privilegeInfoPresenterImplMembersInjector, useCaseProvider);
  }
}
