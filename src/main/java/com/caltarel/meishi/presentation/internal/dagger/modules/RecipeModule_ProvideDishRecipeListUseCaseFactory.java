/*
 * Hands out a UseCase from Listable to RecipeListModel. It calls
 * RecipeModule.provideDishRecipeListUseCase with the recipe repository and the two schedulers read
 * from its providers. The constructor stores these without using them. get() does the provider
 * lookups and the single module call each time it runs, and the result is null-checked before it
 * is returned.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.RecipeListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the dish recipe list use case, built by RecipeModule from the recipe repository and both schedulers.
 */
public final class RecipeModule_ProvideDishRecipeListUseCaseFactory implements Factory<UseCase<Listable, RecipeListModel>> {
    /**
     * Module whose provideDishRecipeListUseCase builds the returned use case.
     */
    private final RecipeModule module;

    /**
     * Yields the IRecipeRepository passed first to the module.
     */
    private final Provider<IRecipeRepository> iGeneralRepositoryProvider;

    /**
     * Yields the ThreadExecutor passed second.
     */
    private final Provider<ThreadExecutor> workSchedulerProvider;

    /**
     * Yields the PostExecutionThread passed third.
     */
    private final Provider<PostExecutionThread> postSchedulerProvider;

    /**
     * Records the module and providers only; it calls none of them.
     */
    public RecipeModule_ProvideDishRecipeListUseCaseFactory(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        // Runs only under enabled assertions, so a production build may store a null here.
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
     * No instance is cached, so each call leads to a fresh module invocation with freshly fetched
     * arguments.
     */
    @Override
    public UseCase<Listable, RecipeListModel> get() {
        // Java evaluates the three provider calls left to right before the module call. A null
        // result from the module triggers NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideDishRecipeListUseCase(iGeneralRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same outcome as invoking the constructor directly.
     */
    public static Factory<UseCase<Listable, RecipeListModel>> create(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        return new RecipeModule_ProvideDishRecipeListUseCaseFactory(module, iGeneralRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
    }
}
