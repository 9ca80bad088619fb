/*
 * Produces a UseCase that maps CollectionRecipeListable input to CollectionRecipeListModel. It
 * does this by calling RecipeModule.provideCollectionRecipeListUseCase with three values taken
 * from the stored providers. Construction only records the module and providers; all the work
 * happens in get(). There is no caching, so repeated get() calls each run the module method once
 * more.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListModel;
import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the collected recipe list use case, built by RecipeModule from the recipe repository and both schedulers.
 */
public final class RecipeModule_ProvideCollectionRecipeListUseCaseFactory implements Factory<UseCase<CollectionRecipeListable, CollectionRecipeListModel>> {
    /**
     * The module instance that owns provideCollectionRecipeListUseCase; it is needed on every
     * get() call.
     */
    private final RecipeModule module;

    /**
     * Yields the IRecipeRepository that becomes the first argument of the module call.
     */
    private final Provider<IRecipeRepository> iGeneralRepositoryProvider;

    /**
     * Yields the ThreadExecutor given as the second argument.
     */
    private final Provider<ThreadExecutor> workSchedulerProvider;

    /**
     * Yields the PostExecutionThread given as the third argument.
     */
    private final Provider<PostExecutionThread> postSchedulerProvider;

    /**
     * Only stores its inputs and calls no provider, so building the factory does not create any
     * dependency.
     */
    public RecipeModule_ProvideCollectionRecipeListUseCaseFactory(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        // Assertions are skipped unless the JVM enables them, so a null here would otherwise
        // surface as a NullPointerException in get().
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
     * Each call asks every provider afresh. Scoping of the passed providers decides whether the
     * same objects come back.
     */
    @Override
    public UseCase<CollectionRecipeListable, CollectionRecipeListModel> get() {
        // The arguments are evaluated in order: repository, work scheduler, post scheduler. A null
        // return from the module is turned into a NullPointerException with the message that
        // follows.
        return Preconditions.checkNotNull(
                module.provideCollectionRecipeListUseCase(iGeneralRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory method that returns the same object the constructor would build.
     */
    public static Factory<UseCase<CollectionRecipeListable, CollectionRecipeListModel>> create(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        return new RecipeModule_ProvideCollectionRecipeListUseCaseFactory(module, iGeneralRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
    }
}
