/*
 * Supplies KitchenAnswerListPresenter instances to the injection graph. On every get(), it takes a
 * Listable-based use case and a KitchenAnswerListMapper from its providers, calls the protected
 * presenter constructor, which this same-package class can reach, and runs the members injector on
 * the new presenter before returning it. The three fields are final and set only in the
 * constructor. create() builds the factory statically.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.KitchenAnswerListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.KitchenAnswerListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KitchenAnswerListPresenter_Factory implements Factory<KitchenAnswerListPresenter> {
  /**
   * Applies any injection the constructor does not cover to each presenter produced here.
   */
  private final MembersInjector<KitchenAnswerListPresenter> kitchenAnswerListPresenterMembersInjector;
  private final Provider<UseCase<Listable, KitchenAnswerListModel>> useCaseProvider;
  /**
   * Provides the mapper that turns KitchenAnswerListModel pages into KitchenAnswerList values for
   * the presenter.
   */
  private final Provider<KitchenAnswerListMapper> pageListMapperProvider;

  /**
   * These asserts reject null only when assertions are switched on. Otherwise a null source is
   * stored and breaks the first get().
   */
  public KitchenAnswerListPresenter_Factory(MembersInjector<KitchenAnswerListPresenter> kitchenAnswerListPresenterMembersInjector, Provider<UseCase<Listable, KitchenAnswerListModel>> useCaseProvider, Provider<KitchenAnswerListMapper> pageListMapperProvider) {  
    assert kitchenAnswerListPresenterMembersInjector != null;
    this.kitchenAnswerListPresenterMembersInjector = kitchenAnswerListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override 
  public KitchenAnswerListPresenter get() {  
    // Each call creates a separate presenter. The providers are asked again every time, in
    // constructor-argument order.
    return MembersInjectors.injectMembers(
        kitchenAnswerListPresenterMembersInjector, new KitchenAnswerListPresenter(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  public static Factory<KitchenAnswerListPresenter> create(MembersInjector<KitchenAnswerListPresenter> kitchenAnswerListPresenterMembersInjector, Provider<UseCase<Listable, KitchenAnswerListModel>> useCaseProvider, Provider<KitchenAnswerListMapper> pageListMapperProvider) {  
    return new KitchenAnswerListPresenter_Factory(kitchenAnswerListPresenterMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
