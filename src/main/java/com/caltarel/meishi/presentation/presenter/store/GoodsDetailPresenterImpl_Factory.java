/*
 * Dagger factory that creates a new GoodsDetailPresenterImpl on each get call. The use case and
 * the GoodsDetailMapper are taken from their providers at that moment, and member injection is
 * applied to the instance before it is returned.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.store.GoodsDetailModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.GoodsDetailMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsDetailPresenterImpl_Factory implements Factory<GoodsDetailPresenterImpl> {
  private final MembersInjector<GoodsDetailPresenterImpl> goodsDetailPresenterImplMembersInjector;

  private final Provider<UseCase<String, GoodsDetailModel>> useCaseProvider;

  private final Provider<GoodsDetailMapper> mapperProvider;

  public GoodsDetailPresenterImpl_Factory(
      MembersInjector<GoodsDetailPresenterImpl> goodsDetailPresenterImplMembersInjector,
      Provider<UseCase<String, GoodsDetailModel>> useCaseProvider,
      Provider<GoodsDetailMapper> mapperProvider) {
    // The assertion checks take effect only with assertions enabled; without them a null provider
    // is only found when get dereferences it.
    assert goodsDetailPresenterImplMembersInjector != null;
    this.goodsDetailPresenterImplMembersInjector = goodsDetailPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GoodsDetailPresenterImpl get() {
    // The instance is built through the package-private constructor, then passed through member
    // injection, which returns that same object.
    return MembersInjectors.injectMembers(
        goodsDetailPresenterImplMembersInjector,
        new GoodsDetailPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  /**
   * Static shortcut around the constructor that returns a new factory for the given injector and
   * providers.
   */
  public static Factory<GoodsDetailPresenterImpl> create(
      MembersInjector<GoodsDetailPresenterImpl> goodsDetailPresenterImplMembersInjector,
      Provider<UseCase<String, GoodsDetailModel>> useCaseProvider,
      Provider<GoodsDetailMapper> mapperProvider) {
    return new GoodsDetailPresenterImpl_Factory(
        goodsDetailPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
