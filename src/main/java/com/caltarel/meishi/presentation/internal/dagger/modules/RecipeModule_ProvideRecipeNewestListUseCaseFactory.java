/*
 * Exposes a RecipeNewestListUseCase as a UseCase<Listable, RecipeListModel> through
 * RecipeModule.provideRecipeNewestListUseCase. On each get() the single provider is read once and
 * its value is handed to the module method. The result must be non-null.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.RecipeListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.recipe.RecipeNewestListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipeModule_ProvideRecipeNewestListUseCaseFactory implements Factory<UseCase<Listable, RecipeListModel>> {
    private final RecipeModule module;

    private final Provider<RecipeNewestListUseCase> useCaseProvider;

    /**
     * With assertions disabled, a null argument is accepted here and only fails when get() runs.
     */
    public RecipeModule_ProvideRecipeNewestListUseCaseFactory(RecipeModule module, Provider<RecipeNewestListUseCase> useCaseProvider) {
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public UseCase<Listable, RecipeListModel> get() {
        // A null returned by the module method is rejected with a NullPointerException using the
        // message below.
        return Preconditions.checkNotNull(
                module.provideRecipeNewestListUseCase(useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory method. Each call builds a separate instance.
     */
    public static Factory<UseCase<Listable, RecipeListModel>> create(RecipeModule module, Provider<RecipeNewestListUseCase> useCaseProvider) {
        return new RecipeModule_ProvideRecipeNewestListUseCaseFactory(module, useCaseProvider);
    }
}
