/*
 * Builds a fully wired RecipeRepositoryImpl each time Dagger asks for one. The constructor or the
 * static create method stores one MembersInjector and seventeen Providers. Each get() call does
 * three things: it pulls a value from every provider, passes those values to the
 * RecipeRepositoryImpl constructor, and hands the new object to the members injector before
 * returning it. Construction therefore always comes before member injection. Nothing is built
 * until get() is called.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.data.em.recipe.ArticleListEntityMapper;
import com.caltarel.meishi.data.em.recipe.ArticleListTopEntityMapper;
import com.caltarel.meishi.data.em.recipe.CollectionRecipeListEntityMapper;
import com.caltarel.meishi.data.em.recipe.DishEntityMapper;
import com.caltarel.meishi.data.em.recipe.DishListEntityMapper;
import com.caltarel.meishi.data.em.recipe.DishPageListEntityMapper;
import com.caltarel.meishi.data.em.recipe.FoodMaterialEntityMapper;
import com.caltarel.meishi.data.em.recipe.KitchenAnswerListEntityMapper;
import com.caltarel.meishi.data.em.recipe.KitchenQAListEntityMapper;
import com.caltarel.meishi.data.em.recipe.KitchenQuestionEntityMapper;
import com.caltarel.meishi.data.em.recipe.RecipeCommentsListEntityMapper;
import com.caltarel.meishi.data.em.recipe.RecipeEntityMapper;
import com.caltarel.meishi.data.em.recipe.RecipeListEntityMapper;
import com.caltarel.meishi.data.em.recipe.RecipeMaterialPrepareEntityMapper;
import com.caltarel.meishi.data.em.recipe.ThreeMealsListEntityMapper;
import com.caltarel.meishi.data.store.recipe.RecipeDataStoreFactory;
import com.caltarel.meishi.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * get() keeps no reference to what it returns and builds a new repository on every call, so
 * reusing one repository instance is up to whoever calls get().
 */
public final class RecipeRepositoryImpl_Factory implements Factory<RecipeRepositoryImpl> {
  /**
   * Applied in get() only after the constructor has returned. With
   * RecipeRepositoryImpl_MembersInjector it calls provideThreadExecutor, so the repository
   * receives a ThreadExecutor twice: once as a constructor argument and once by that method.
   */
  private final MembersInjector<RecipeRepositoryImpl> recipeRepositoryImplMembersInjector;
  private final Provider<RecipeDataStoreFactory> dataStoreFactoryProvider;
  /**
   * Used only for the constructor argument. The executor set during member injection comes from
   * whichever provider the members injector was created with, not from this field.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  /**
   * One provider feeds two constructor parameters, the third and the eighth. get() calls it twice,
   * so whether both parameters hold the same RecipeEntityMapper object depends on this provider's
   * own behaviour.
   */
  private final Provider<RecipeEntityMapper> recipeDetailMapperAndRecipeMapperProvider;
  private final Provider<KitchenQuestionEntityMapper> kitchenQuestionEntityMapperProvider;
  private final Provider<KitchenAnswerListEntityMapper> kitchenAnswerListEntityMapperProvider;
  private final Provider<KitchenQAListEntityMapper> kitchenQAListEntityMapperProvider;
  private final Provider<RecipeCommentsListEntityMapper> recipeCommentsListEntityMapperProvider;
  private final Provider<RecipeListEntityMapper> recipeListMapperProvider;
  private final Provider<DishListEntityMapper> dishListEntityMapperProvider;
  private final Provider<CollectionRecipeListEntityMapper>
      collectionRecipeListEntityMapperProvider;
  private final Provider<DishEntityMapper> dishEntityMapperProvider;
  private final Provider<ThreeMealsListEntityMapper> threeMealsListEntityMapperProvider;
  private final Provider<FoodMaterialEntityMapper> foodMaterialEntityMapperProvider;
  private final Provider<DishPageListEntityMapper> dishPageListEntityMapperProvider;
  private final Provider<ArticleListTopEntityMapper> articleListTopEntityMapperProvider;
  private final Provider<ArticleListEntityMapper> articleListEntityMapperProvider;
  private final Provider<RecipeMaterialPrepareEntityMapper>
      recipeMaterialPrepareEntityMapperProvider;

  /**
   * Only stores references. No provider is called and no mapper is created here, so a missing
   * binding shows up on the first get() call, not at construction.
   */
  public RecipeRepositoryImpl_Factory(
      MembersInjector<RecipeRepositoryImpl> recipeRepositoryImplMembersInjector,
      Provider<RecipeDataStoreFactory> dataStoreFactoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<RecipeEntityMapper> recipeDetailMapperAndRecipeMapperProvider,
      Provider<KitchenQuestionEntityMapper> kitchenQuestionEntityMapperProvider,
      Provider<KitchenAnswerListEntityMapper> kitchenAnswerListEntityMapperProvider,
      Provider<KitchenQAListEntityMapper> kitchenQAListEntityMapperProvider,
      Provider<RecipeCommentsListEntityMapper> recipeCommentsListEntityMapperProvider,
      Provider<RecipeListEntityMapper> recipeListMapperProvider,
      Provider<DishListEntityMapper> dishListEntityMapperProvider,
      Provider<CollectionRecipeListEntityMapper> collectionRecipeListEntityMapperProvider,
      Provider<DishEntityMapper> dishEntityMapperProvider,
      Provider<ThreeMealsListEntityMapper> threeMealsListEntityMapperProvider,
      Provider<FoodMaterialEntityMapper> foodMaterialEntityMapperProvider,
      Provider<DishPageListEntityMapper> dishPageListEntityMapperProvider,
      Provider<ArticleListTopEntityMapper> articleListTopEntityMapperProvider,
      Provider<ArticleListEntityMapper> articleListEntityMapperProvider,
      Provider<RecipeMaterialPrepareEntityMapper> recipeMaterialPrepareEntityMapperProvider) {
    // Java assert statements run only when assertions are enabled on the JVM. Without them, a null
    // argument is stored silently and later surfaces as a NullPointerException inside get().
    assert recipeRepositoryImplMembersInjector != null;
    this.recipeRepositoryImplMembersInjector = recipeRepositoryImplMembersInjector;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert recipeDetailMapperAndRecipeMapperProvider != null;
    this.recipeDetailMapperAndRecipeMapperProvider = recipeDetailMapperAndRecipeMapperProvider;
    assert kitchenQuestionEntityMapperProvider != null;
    this.kitchenQuestionEntityMapperProvider = kitchenQuestionEntityMapperProvider;
    assert kitchenAnswerListEntityMapperProvider != null;
    this.kitchenAnswerListEntityMapperProvider = kitchenAnswerListEntityMapperProvider;
    assert kitchenQAListEntityMapperProvider != null;
    this.kitchenQAListEntityMapperProvider = kitchenQAListEntityMapperProvider;
    assert recipeCommentsListEntityMapperProvider != null;
    this.recipeCommentsListEntityMapperProvider = recipeCommentsListEntityMapperProvider;
    assert recipeListMapperProvider != null;
    this.recipeListMapperProvider = recipeListMapperProvider;
    assert dishListEntityMapperProvider != null;
    this.dishListEntityMapperProvider = dishListEntityMapperProvider;
    assert collectionRecipeListEntityMapperProvider != null;
    this.collectionRecipeListEntityMapperProvider = collectionRecipeListEntityMapperProvider;
    assert dishEntityMapperProvider != null;
    this.dishEntityMapperProvider = dishEntityMapperProvider;
    assert threeMealsListEntityMapperProvider != null;
    this.threeMealsListEntityMapperProvider = threeMealsListEntityMapperProvider;
    assert foodMaterialEntityMapperProvider != null;
    this.foodMaterialEntityMapperProvider = foodMaterialEntityMapperProvider;
    assert dishPageListEntityMapperProvider != null;
    this.dishPageListEntityMapperProvider = dishPageListEntityMapperProvider;
    assert articleListTopEntityMapperProvider != null;
    this.articleListTopEntityMapperProvider = articleListTopEntityMapperProvider;
    assert articleListEntityMapperProvider != null;
    this.articleListEntityMapperProvider = articleListEntityMapperProvider;
    assert recipeMaterialPrepareEntityMapperProvider != null;
    this.recipeMaterialPrepareEntityMapperProvider = recipeMaterialPrepareEntityMapperProvider;
  }

  /**
   * Java evaluates constructor arguments left to right, so the providers are called in the listed
   * order. If any provider throws, no repository is created and the members injector is never
   * reached.
   */
  @Override
  public RecipeRepositoryImpl get() {
    // MembersInjectors.injectMembers runs the injector on the freshly built object and then
    // returns that same object. Callers never see a repository whose member injection has not
    // finished. The inner constructor call must list its arguments in the exact order
    // RecipeRepositoryImpl declares them, including the repeated RecipeEntityMapper.
    return MembersInjectors.injectMembers(
        recipeRepositoryImplMembersInjector,
        new RecipeRepositoryImpl(
            dataStoreFactoryProvider.get(),
            threadExecutorProvider.get(),
            recipeDetailMapperAndRecipeMapperProvider.get(),
            kitchenQuestionEntityMapperProvider.get(),
            kitchenAnswerListEntityMapperProvider.get(),
            kitchenQAListEntityMapperProvider.get(),
            recipeCommentsListEntityMapperProvider.get(),
            recipeDetailMapperAndRecipeMapperProvider.get(),
            recipeListMapperProvider.get(),
            dishListEntityMapperProvider.get(),
            collectionRecipeListEntityMapperProvider.get(),
            dishEntityMapperProvider.get(),
            threeMealsListEntityMapperProvider.get(),
            foodMaterialEntityMapperProvider.get(),
            dishPageListEntityMapperProvider.get(),
            articleListTopEntityMapperProvider.get(),
            articleListEntityMapperProvider.get(),
            recipeMaterialPrepareEntityMapperProvider.get()));
  }

  /**
   * Static entry point that forwards its arguments unchanged, and in the same order, to the
   * constructor, so the same assertion checks apply. It is typed to return the Factory interface
   * rather than this class.
   */
  public static Factory<RecipeRepositoryImpl> create(
      MembersInjector<RecipeRepositoryImpl> recipeRepositoryImplMembersInjector,
      Provider<RecipeDataStoreFactory> dataStoreFactoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<RecipeEntityMapper> recipeDetailMapperAndRecipeMapperProvider,
      Provider<KitchenQuestionEntityMapper> kitchenQuestionEntityMapperProvider,
      Provider<KitchenAnswerListEntityMapper> kitchenAnswerListEntityMapperProvider,
      Provider<KitchenQAListEntityMapper> kitchenQAListEntityMapperProvider,
      Provider<RecipeCommentsListEntityMapper> recipeCommentsListEntityMapperProvider,
      Provider<RecipeListEntityMapper> recipeListMapperProvider,
      Provider<DishListEntityMapper> dishListEntityMapperProvider,
      Provider<CollectionRecipeListEntityMapper> collectionRecipeListEntityMapperProvider,
      Provider<DishEntityMapper> dishEntityMapperProvider,
      Provider<ThreeMealsListEntityMapper> threeMealsListEntityMapperProvider,
      Provider<FoodMaterialEntityMapper> foodMaterialEntityMapperProvider,
      Provider<DishPageListEntityMapper> dishPageListEntityMapperProvider,
      Provider<ArticleListTopEntityMapper> articleListTopEntityMapperProvider,
      Provider<ArticleListEntityMapper> articleListEntityMapperProvider,
      Provider<RecipeMaterialPrepareEntityMapper> recipeMaterialPrepareEntityMapperProvider) {
    // The argument order here must match the constructor's parameter order exactly. Each parameter
    // has a distinct Provider type, so an accidental swap would fail to compile rather than
    // mis-wire a mapper.
    return new RecipeRepositoryImpl_Factory(
        recipeRepositoryImplMembersInjector,
        dataStoreFactoryProvider,
        threadExecutorProvider,
        recipeDetailMapperAndRecipeMapperProvider,
        kitchenQuestionEntityMapperProvider,
        kitchenAnswerListEntityMapperProvider,
        kitchenQAListEntityMapperProvider,
        recipeCommentsListEntityMapperProvider,
        recipeListMapperProvider,
        dishListEntityMapperProvider,
        collectionRecipeListEntityMapperProvider,
        dishEntityMapperProvider,
        threeMealsListEntityMapperProvider,
        foodMaterialEntityMapperProvider,
        dishPageListEntityMapperProvider,
        articleListTopEntityMapperProvider,
        articleListEntityMapperProvider,
        recipeMaterialPrepareEntityMapperProvider);
  }
}
