/*
 * Dagger Factory that builds RecipeEntityMapper from providers of its seven mapper dependencies
 * plus a members injector. The constructor and the static create only store the providers; each
 * get call asks every provider for an instance, passes them to the mapper's constructor in its
 * parameter order, and runs the members injector on the new object before returning it. get keeps
 * no instance of its own, so any reuse of a single mapper comes from how this factory is wired,
 * not from this class.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.general.JumpObjectEntityMapper;
import com.caltarel.meishi.data.em.general.ShareEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeEntityMapper_Factory implements Factory<RecipeEntityMapper> {
    /**
     * Run by get on each new mapper right after the constructor call.
     */
    private final MembersInjector<RecipeEntityMapper> recipeEntityMapperMembersInjector;
    /**
     * One provider per constructor parameter, each consulted again on every get.
     */
    private final Provider<RecipeCookStepEntityMapper> recipeCookStepEntityMapperProvider;
    private final Provider<RecipeMaterialEntityMapper> recipeMaterialEntityMapperProvider;
    private final Provider<RecipeTipsEntityMapper> recipeTipsEntityMapperProvider;
    private final Provider<UserEntityMapper> userEntityMapperProvider;
    private final Provider<ImageEntityMapper> imageEntityMapperProvider;
    private final Provider<ShareEntityMapper> shareMapperProvider;
    private final Provider<JumpObjectEntityMapper> jumpMapperProvider;

    public RecipeEntityMapper_Factory(
            MembersInjector<RecipeEntityMapper> recipeEntityMapperMembersInjector,
            Provider<RecipeCookStepEntityMapper> recipeCookStepEntityMapperProvider,
            Provider<RecipeMaterialEntityMapper> recipeMaterialEntityMapperProvider,
            Provider<RecipeTipsEntityMapper> recipeTipsEntityMapperProvider,
            Provider<UserEntityMapper> userEntityMapperProvider,
            Provider<ImageEntityMapper> imageEntityMapperProvider,
            Provider<ShareEntityMapper> shareMapperProvider,
            Provider<JumpObjectEntityMapper> jumpMapperProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // shows up later as a NullPointerException inside get.
        assert recipeEntityMapperMembersInjector != null;
        this.recipeEntityMapperMembersInjector = recipeEntityMapperMembersInjector;
        assert recipeCookStepEntityMapperProvider != null;
        this.recipeCookStepEntityMapperProvider = recipeCookStepEntityMapperProvider;
        assert recipeMaterialEntityMapperProvider != null;
        this.recipeMaterialEntityMapperProvider = recipeMaterialEntityMapperProvider;
        assert recipeTipsEntityMapperProvider != null;
        this.recipeTipsEntityMapperProvider = recipeTipsEntityMapperProvider;
        assert userEntityMapperProvider != null;
        this.userEntityMapperProvider = userEntityMapperProvider;
        assert imageEntityMapperProvider != null;
        this.imageEntityMapperProvider = imageEntityMapperProvider;
        assert shareMapperProvider != null;
        this.shareMapperProvider = shareMapperProvider;
        assert jumpMapperProvider != null;
        this.jumpMapperProvider = jumpMapperProvider;
    }

    @Override
    public RecipeEntityMapper get() {
        // Constructor arguments follow RecipeEntityMapper's parameter order: cook steps,
        // materials, tips, user, image, share, jump; because every type differs, a misordering
        // would not compile.
        return MembersInjectors.injectMembers(
                recipeEntityMapperMembersInjector,
                new RecipeEntityMapper(
                        recipeCookStepEntityMapperProvider.get(),
                        recipeMaterialEntityMapperProvider.get(),
                        recipeTipsEntityMapperProvider.get(),
                        userEntityMapperProvider.get(),
                        imageEntityMapperProvider.get(),
                        shareMapperProvider.get(),
                        jumpMapperProvider.get()));
    }

    /**
     * Static entry point equivalent to the constructor, returning the factory typed as
     * Factory<RecipeEntityMapper>.
     */
    public static Factory<RecipeEntityMapper> create(
            MembersInjector<RecipeEntityMapper> recipeEntityMapperMembersInjector,
            Provider<RecipeCookStepEntityMapper> recipeCookStepEntityMapperProvider,
            Provider<RecipeMaterialEntityMapper> recipeMaterialEntityMapperProvider,
            Provider<RecipeTipsEntityMapper> recipeTipsEntityMapperProvider,
            Provider<UserEntityMapper> userEntityMapperProvider,
            Provider<ImageEntityMapper> imageEntityMapperProvider,
            Provider<ShareEntityMapper> shareMapperProvider,
            Provider<JumpObjectEntityMapper> jumpMapperProvider) {
        return new RecipeEntityMapper_Factory(
                recipeEntityMapperMembersInjector,
                recipeCookStepEntityMapperProvider,
                recipeMaterialEntityMapperProvider,
                recipeTipsEntityMapperProvider,
                userEntityMapperProvider,
                imageEntityMapperProvider,
                shareMapperProvider,
                jumpMapperProvider);
    }
}
