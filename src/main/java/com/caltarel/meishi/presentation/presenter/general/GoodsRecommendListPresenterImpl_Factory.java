/*
 * Factory that produces GoodsRecommendListPresenterImpl. get() obtains a use case and a mapper
 * from its providers and invokes the package-private constructor, which it can reach because it
 * sits in the same package. It then runs the members injector over the result, so a new presenter
 * is created on every get() while the providers decide whether dependencies are reused.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.GoodsRecommendEditor;
import com.caltarel.meishi.domain.entity.general.GoodsRecommendListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.GoodsRecommendListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsRecommendListPresenterImpl_Factory implements Factory<GoodsRecommendListPresenterImpl> {
  private final MembersInjector<GoodsRecommendListPresenterImpl> goodsRecommendListPresenterImplMembersInjector;

  private final Provider<UseCase<GoodsRecommendEditor, GoodsRecommendListModel>> useCaseProvider;

  private final Provider<GoodsRecommendListMapper> goodsMapperProvider;

  public GoodsRecommendListPresenterImpl_Factory(
      MembersInjector<GoodsRecommendListPresenterImpl> goodsRecommendListPresenterImplMembersInjector,
      Provider<UseCase<GoodsRecommendEditor, GoodsRecommendListModel>> useCaseProvider,
      Provider<GoodsRecommendListMapper> goodsMapperProvider) {
    // Assert statements are skipped unless assertions are enabled. In a normal run a null argument
    // is accepted here and only shows up when get() uses it.
    assert goodsRecommendListPresenterImplMembersInjector != null;
    this.goodsRecommendListPresenterImplMembersInjector = goodsRecommendListPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert goodsMapperProvider != null;
    this.goodsMapperProvider = goodsMapperProvider;
  }

  @Override
  public GoodsRecommendListPresenterImpl get() {
    // Construction comes before member injection, so injected fields are still unset while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        goodsRecommendListPresenterImplMembersInjector,
        new GoodsRecommendListPresenterImpl(useCaseProvider.get(), goodsMapperProvider.get()));
  }

  /**
   * Static creator that returns the same object as the constructor, typed as Factory.
   */
  public static Factory<GoodsRecommendListPresenterImpl> create(
      MembersInjector<GoodsRecommendListPresenterImpl> goodsRecommendListPresenterImplMembersInjector,
      Provider<UseCase<GoodsRecommendEditor, GoodsRecommendListModel>> useCaseProvider,
      Provider<GoodsRecommendListMapper> goodsMapperProvider) {
    return new GoodsRecommendListPresenterImpl_Factory(
        goodsRecommendListPresenterImplMembersInjector, useCaseProvider, goodsMapperProvider);
  }
}
