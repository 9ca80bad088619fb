/*
 * Supplies DishEditPresenter objects to the injection graph. Each get() takes a use case and a
 * DishMapper from its providers, constructs the presenter, and applies members injection to it
 * before returning it. The three fields are set once in the constructor and never change. create()
 * is a static shortcut that builds the factory from the same sources.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.recipe.DishEditor;
import com.caltarel.meishi.domain.entity.recipe.DishModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.DishMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DishEditPresenter_Factory implements Factory<DishEditPresenter> {
  private final MembersInjector<DishEditPresenter> dishEditPresenterMembersInjector;
  private final Provider<UseCase<DishEditor, DishModel>> useCaseProvider;
  /**
   * Source of the DishMapper handed to each new presenter.
   */
  private final Provider<DishMapper> mapperProvider;

  /**
   * These null checks run only with assertions enabled. Without them, a null source surfaces as a
   * failure on the first get().
   */
  public DishEditPresenter_Factory(MembersInjector<DishEditPresenter> dishEditPresenterMembersInjector, Provider<UseCase<DishEditor, DishModel>> useCaseProvider, Provider<DishMapper> mapperProvider) {  
    assert dishEditPresenterMembersInjector != null;
    this.dishEditPresenterMembersInjector = dishEditPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override 
  public DishEditPresenter get() {  
    // Builds a new presenter on each call. The members injector then fills any injected fields or
    // methods on that instance, and injectMembers hands the same object back.
    return MembersInjectors.injectMembers(
        dishEditPresenterMembersInjector, new DishEditPresenter(useCaseProvider.get(), mapperProvider.get()));
  }

  public static Factory<DishEditPresenter> create(MembersInjector<DishEditPresenter> dishEditPresenterMembersInjector, Provider<UseCase<DishEditor, DishModel>> useCaseProvider, Provider<DishMapper> mapperProvider) {  
    return new DishEditPresenter_Factory(dishEditPresenterMembersInjector, useCaseProvider, mapperProvider);
  }
}
