/*
 * Provides the detail use case, typed as UseCase<RecipeEditor, RecipeModel>, by calling
 * RecipeModule.provideRecipeDetailUseCase. The constructor stores the module and three providers.
 * Each get() resolves the repository, the work executor and the post-execution thread, in that
 * order, then forwards them to the module method. A null result is rejected rather than returned.
 * This class keeps no instance of its own between calls.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.recipe.RecipeEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipeModule_ProvideRecipeDetailUseCaseFactory implements Factory<UseCase<RecipeEditor, RecipeModel>> {
    private final RecipeModule module;

    private final Provider<IRecipeRepository> iGeneralRepositoryProvider;

    private final Provider<ThreadExecutor> workSchedulerProvider;

    private final Provider<PostExecutionThread> postSchedulerProvider;

    /**
     * The assert lines are skipped unless assertions are switched on. In that case a null provider
     * here surfaces as a NullPointerException the first time get() runs.
     */
    public RecipeModule_ProvideRecipeDetailUseCaseFactory(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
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
    public UseCase<RecipeEditor, RecipeModel> get() {
        // All three provider lookups happen on every call, before the module method is invoked. A
        // null return is converted into a NullPointerException with the message shown.
        return Preconditions.checkNotNull(
                module.provideRecipeDetailUseCase(iGeneralRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a new factory each time. The arguments are not inspected beyond the constructor's
     * asserts.
     */
    public static Factory<UseCase<RecipeEditor, RecipeModel>> create(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        return new RecipeModule_ProvideRecipeDetailUseCaseFactory(module, iGeneralRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
    }
}
