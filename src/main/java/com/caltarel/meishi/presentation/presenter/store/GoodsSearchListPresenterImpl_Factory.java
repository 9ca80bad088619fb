/*
 * Dagger factory that creates a new GoodsSearchListPresenterImpl on each get call. The use case
 * and the GoodsMapper are pulled from their providers at that moment and passed to the public
 * constructor. Member injection is applied before the instance is returned.
 */
package com.caltarel.meishi.presentation.presenter.store;

import com.caltarel.meishi.domain.entity.store.GoodsModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class GoodsSearchListPresenterImpl_Factory
    implements Factory<GoodsSearchListPresenterImpl> {
  private final MembersInjector<GoodsSearchListPresenterImpl>
      goodsSearchListPresenterImplMembersInjector;

  private final Provider<UseCase<String, List<GoodsModel>>> useCaseProvider;

  private final Provider<GoodsMapper> gMapperProvider;

  public GoodsSearchListPresenterImpl_Factory(
      MembersInjector<GoodsSearchListPresenterImpl> goodsSearchListPresenterImplMembersInjector,
      Provider<UseCase<String, List<GoodsModel>>> useCaseProvider,
      Provider<GoodsMapper> gMapperProvider) {
    // Asserts are skipped unless assertions are enabled, in which case a null dependency is only
    // detected when get runs.
    assert goodsSearchListPresenterImplMembersInjector != null;
    this.goodsSearchListPresenterImplMembersInjector = goodsSearchListPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert gMapperProvider != null;
    this.gMapperProvider = gMapperProvider;
  }

  @Override
  public GoodsSearchListPresenterImpl get() {
    // The presenter is constructed first, then passed to injectMembers, which returns that same
    // instance.
    return MembersInjectors.injectMembers(
        goodsSearchListPresenterImplMembersInjector,
        new GoodsSearchListPresenterImpl(useCaseProvider.get(), gMapperProvider.get()));
  }

  /**
   * Returns a new factory wrapping the given injector and providers, exactly as the constructor
   * would.
   */
  public static Factory<GoodsSearchListPresenterImpl> create(
      MembersInjector<GoodsSearchListPresenterImpl> goodsSearchListPresenterImplMembersInjector,
      Provider<UseCase<String, List<GoodsModel>>> useCaseProvider,
      Provider<GoodsMapper> gMapperProvider) {
    return new GoodsSearchListPresenterImpl_Factory(
        goodsSearchListPresenterImplMembersInjector, useCaseProvider, gMapperProvider);
  }
}
