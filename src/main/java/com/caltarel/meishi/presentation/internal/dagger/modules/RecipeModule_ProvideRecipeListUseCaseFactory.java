/*
 * Supplies the list use case that maps a RecipeListable request to a RecipeListModel, delegating
 * to RecipeModule.provideRecipeListUseCase. Each get() call fetches the repository, the work
 * executor and the post-execution thread from the stored providers, in that order, and passes them
 * on as the module method's three arguments. The returned use case must be non-null. No result is
 * cached, so any sharing between calls comes from the module method or the providers.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.recipe.RecipeListModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeListable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipeModule_ProvideRecipeListUseCaseFactory implements Factory<UseCase<RecipeListable, RecipeListModel>> {
    private final RecipeModule module;

    private final Provider<IRecipeRepository> iGeneralRepositoryProvider;

    private final Provider<ThreadExecutor> workSchedulerProvider;

    private final Provider<PostExecutionThread> postSchedulerProvider;

    /**
     * The asserts guard against null only when the JVM runs with assertions enabled. A null
     * slipping through would break get(), not construction.
     */
    public RecipeModule_ProvideRecipeListUseCaseFactory(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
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
    public UseCase<RecipeListable, RecipeListModel> get() {
        // The providers are queried freshly on each call. checkNotNull throws a
        // NullPointerException with the given message if the module returns null.
        return Preconditions.checkNotNull(
                module.provideRecipeListUseCase(iGeneralRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Convenience constructor wrapper that returns a new factory per call.
     */
    public static Factory<UseCase<RecipeListable, RecipeListModel>> create(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        return new RecipeModule_ProvideRecipeListUseCaseFactory(module, iGeneralRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
    }
}
