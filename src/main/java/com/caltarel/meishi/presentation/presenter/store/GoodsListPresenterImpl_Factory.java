/*
 * Dagger factory that creates a new GoodsListPresenterImpl on each get call. It passes the use
 * case and the GoodsListMapper from their providers to the constructor, then applies member
 * injection to the result. The providers are read anew on each call, so each presenter receives
 * what they return at that moment.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.general.GoodsSearch;
import com.caltarel.meishi.domain.entity.store.GoodsListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.GoodsListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsListPresenterImpl_Factory implements Factory<GoodsListPresenterImpl> {
  private final MembersInjector<GoodsListPresenterImpl> goodsListPresenterImplMembersInjector;

  private final Provider<UseCase<GoodsSearch, GoodsListModel>> useCaseProvider;

  private final Provider<GoodsListMapper> pageListMapperProvider;

  public GoodsListPresenterImpl_Factory(
      MembersInjector<GoodsListPresenterImpl> goodsListPresenterImplMembersInjector,
      Provider<UseCase<GoodsSearch, GoodsListModel>> useCaseProvider,
      Provider<GoodsListMapper> pageListMapperProvider) {
    // These asserts only fire with assertions enabled; otherwise a null argument is kept silently
    // until get uses it.
    assert goodsListPresenterImplMembersInjector != null;
    this.goodsListPresenterImplMembersInjector = goodsListPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public GoodsListPresenterImpl get() {
    // Constructor injection happens first and member injection second; injectMembers hands back
    // the same presenter.
    return MembersInjectors.injectMembers(
        goodsListPresenterImplMembersInjector,
        new GoodsListPresenterImpl(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  /**
   * Builds a new factory around the given injector and providers; it adds no behaviour beyond the
   * constructor.
   */
  public static Factory<GoodsListPresenterImpl> create(
      MembersInjector<GoodsListPresenterImpl> goodsListPresenterImplMembersInjector,
      Provider<UseCase<GoodsSearch, GoodsListModel>> useCaseProvider,
      Provider<GoodsListMapper> pageListMapperProvider) {
    return new GoodsListPresenterImpl_Factory(
        goodsListPresenterImplMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
