/*
 * Builds a UseCase whose input is typed as Object and whose output is a List of FoodMaterialModel.
 * It does so through RecipeModule.provideFoodMaterialListUseCase, fed with the repository and two
 * schedulers from its providers. Creating the factory does no lookup. Each get() reads the
 * providers once and calls the module once, and it throws if the module returns null.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.recipe.FoodMaterialModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Dagger factory for the food material list use case, built by RecipeModule from the recipe repository and both schedulers.
 */
public final class RecipeModule_ProvideFoodMaterialListUseCaseFactory implements Factory<UseCase<Object, List<FoodMaterialModel>>> {
    /**
     * Module instance that provides the food material list use case.
     */
    private final RecipeModule module;

    /**
     * Supplies the IRecipeRepository passed as the first argument.
     */
    private final Provider<IRecipeRepository> iGeneralRepositoryProvider;

    /**
     * Supplies the ThreadExecutor passed as the second argument.
     */
    private final Provider<ThreadExecutor> workSchedulerProvider;

    /**
     * Supplies the PostExecutionThread passed as the third argument.
     */
    private final Provider<PostExecutionThread> postSchedulerProvider;

    /**
     * Defers all provider access to get(); here it only assigns fields.
     */
    public RecipeModule_ProvideFoodMaterialListUseCaseFactory(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        // Active only when the JVM runs with assertions on; otherwise null inputs are not caught
        // here.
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
     * Re-reads each provider per call and keeps no result between calls.
     */
    @Override
    public UseCase<Object, List<FoodMaterialModel>> get() {
        // Order of provider calls: repository, work scheduler, post scheduler. A null from the
        // module results in NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideFoodMaterialListUseCase(iGeneralRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static helper that wraps the constructor call.
     */
    public static Factory<UseCase<Object, List<FoodMaterialModel>>> create(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        return new RecipeModule_ProvideFoodMaterialListUseCaseFactory(module, iGeneralRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
    }
}
