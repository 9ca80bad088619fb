/*
 * Creates a UseCase that takes a CollectEditor and produces a DishModel. It does this by passing
 * the recipe repository and the two schedulers from its providers to
 * RecipeModule.provideRecipeCollectNewUseCase. The constructor only keeps references. Each get()
 * does three lookups in order and one module call, caches nothing, and refuses to return null.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.recipe.CollectEditor;
import com.caltarel.meishi.domain.entity.recipe.DishModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the recipe collect (new) action use case, built by RecipeModule from the recipe repository and both schedulers.
 */
public final class RecipeModule_ProvideRecipeCollectNewUseCaseFactory implements Factory<UseCase<CollectEditor, DishModel>> {
    /**
     * Module whose provideRecipeCollectNewUseCase builds the result on every get().
     */
    private final RecipeModule module;

    /**
     * Supplies the IRecipeRepository handed over first.
     */
    private final Provider<IRecipeRepository> iGeneralRepositoryProvider;

    /**
     * Supplies the ThreadExecutor handed over second.
     */
    private final Provider<ThreadExecutor> workSchedulerProvider;

    /**
     * Supplies the PostExecutionThread handed over third.
     */
    private final Provider<PostExecutionThread> postSchedulerProvider;

    /**
     * Just stores its inputs; the providers stay untouched until get().
     */
    public RecipeModule_ProvideRecipeCollectNewUseCaseFactory(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        // Evaluated only when assertions are on; without them, null arguments go unnoticed here.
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
     * Each call fetches new provider values and invokes the module again.
     */
    @Override
    public UseCase<CollectEditor, DishModel> get() {
        // The providers are read in left-to-right argument order. A null from the module is
        // reported as NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideRecipeCollectNewUseCase(iGeneralRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that has the same effect as the constructor.
     */
    public static Factory<UseCase<CollectEditor, DishModel>> create(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        return new RecipeModule_ProvideRecipeCollectNewUseCaseFactory(module, iGeneralRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
    }
}
