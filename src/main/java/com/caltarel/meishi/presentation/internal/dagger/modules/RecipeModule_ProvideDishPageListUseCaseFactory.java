/*
 * Yields a UseCase from DishPageListable to DishPageListModel. It feeds the repository and both
 * schedulers, taken from providers, into RecipeModule.provideDishPageListUseCase. Construction
 * records the module and providers without calling them. Each get() repeats the provider lookups
 * and the module call, and rejects a null result.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.recipe.DishPageListModel;
import com.caltarel.meishi.domain.entity.recipe.DishPageListable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the paged dish list use case, built by RecipeModule from the recipe repository and both schedulers.
 */
public final class RecipeModule_ProvideDishPageListUseCaseFactory implements Factory<UseCase<DishPageListable, DishPageListModel>> {
    /**
     * Module that builds the paged dish list use case; it is held for the lifetime of the factory.
     */
    private final RecipeModule module;

    /**
     * Gives the IRecipeRepository placed first in the module call.
     */
    private final Provider<IRecipeRepository> iGeneralRepositoryProvider;

    /**
     * Gives the ThreadExecutor placed second.
     */
    private final Provider<ThreadExecutor> workSchedulerProvider;

    /**
     * Gives the PostExecutionThread placed third.
     */
    private final Provider<PostExecutionThread> postSchedulerProvider;

    /**
     * Keeps references only; no work happens until get().
     */
    public RecipeModule_ProvideDishPageListUseCaseFactory(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        // Effective only when assertions are enabled; otherwise nulls pass through and fail at
        // get() time.
        assert module != null;
        this.module = module;
        assert iGeneralRepositoryProvider != null;
        this.iGeneralRepositoryProvider = iGeneralRepositoryProvider;
        assert workSchedulerProvider != null;
        this.workSchedulerProvider = workSchedulerProvider;
        assert postSchedulerProvider != null;
        this.postSchedulerProvider = postSchedulerProvider;
    }

    /**
     * Provider values are fetched fresh on each call, and nothing from a previous call is reused
     * by this class.
     */
    @Override
    public UseCase<DishPageListable, DishPageListModel> get() {
        // The providers are called in argument order: repository, work scheduler, post scheduler.
        // If the module returns null, NullPointerException is thrown with the message below.
        return Preconditions.checkNotNull(
                module.provideDishPageListUseCase(iGeneralRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, returned typed as the Factory interface.
     */
    public static Factory<UseCase<DishPageListable, DishPageListModel>> create(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        return new RecipeModule_ProvideDishPageListUseCaseFactory(module, iGeneralRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
    }
}
