/*
 * Builds the sync use case that maps an Object input to a Response by delegating to
 * RecipeModule.provideRecipeCollectionSyncUseCase. Each get() call draws one value from each of
 * the three providers, in the order repository, work executor, post-execution thread, and passes
 * them to the module method. Nothing is cached here, so whether repeated calls share an instance
 * depends on the module method and on the providers' own scoping.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipeModule_ProvideRecipeCollectionSyncUseCaseFactory implements Factory<UseCase<Object, Response>> {
    private final RecipeModule module;

    private final Provider<IRecipeRepository> iGeneralRepositoryProvider;

    private final Provider<ThreadExecutor> workSchedulerProvider;

    private final Provider<PostExecutionThread> postSchedulerProvider;

    public RecipeModule_ProvideRecipeCollectionSyncUseCaseFactory(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
        // stored as is and fails later, inside get().
        assert module != null;
        this.module = module;
        assert iGeneralRepositoryProvider != null;
        this.iGeneralRepositoryProvider = iGeneralRepositoryProvider;
        assert workSchedulerProvider != null;
        this.workSchedulerProvider = workSchedulerProvider;
        assert postSchedulerProvider != null;
        this.postSchedulerProvider = postSchedulerProvider;
    }

    @Override
    public UseCase<Object, Response> get() {
        // checkNotNull turns a null return from the module method into a NullPointerException with
        // this message, so a caller never receives a null use case.
        return Preconditions.checkNotNull(
                module.provideRecipeCollectionSyncUseCase(iGeneralRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that builds a new factory on each call. The four arguments are kept as
     * given and only resolved when get() runs.
     */
    public static Factory<UseCase<Object, Response>> create(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        return new RecipeModule_ProvideRecipeCollectionSyncUseCaseFactory(module, iGeneralRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
    }
}
