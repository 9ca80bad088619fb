/*
 * Serves recipe data from the local IRecipeCache through the IRecipeDataStore contract, so a
 * recipe can be read the same way whether it comes from here or from NetRecipeDataStore. Recipe
 * detail reads pass through the cache, and each emitted entity is tagged with source 1. Favorite
 * and favorite-check calls are forwarded to the cache unchanged. The cache instance is held by
 * CacheDataStoreImpl and reached with getCache(); it is the same cache type that
 * NetRecipeDataStore writes its detail results into.
 */
package com.caltarel.meishi.data.store.recipe;

import com.caltarel.meishi.data.cache.recipe.IRecipeCache;
import com.caltarel.meishi.data.entity.recipe.ArticleListEntity;
import com.caltarel.meishi.data.entity.recipe.ArticleListTopEntity;
import com.caltarel.meishi.data.entity.recipe.CollectionRecipeListEntity;
import com.caltarel.meishi.data.entity.recipe.DishEntity;
import com.caltarel.meishi.data.entity.recipe.DishListEntity;
import com.caltarel.meishi.data.entity.recipe.DishPageListEntity;
import com.caltarel.meishi.data.entity.recipe.FoodMaterialEntity;
import com.caltarel.meishi.data.entity.recipe.KitchenAnswerListEntity;
import com.caltarel.meishi.data.entity.recipe.KitchenQAListEntity;
import com.caltarel.meishi.data.entity.recipe.KitchenQuestionEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeCommentsListEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeListEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeMaterialPrepareEntity;
import com.caltarel.meishi.data.entity.recipe.ThreeMealsListEntity;
import com.caltarel.meishi.data.store.CacheDataStoreImpl;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.domain.entity.recipe.CollectEditor;
import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListable;
import com.caltarel.meishi.domain.entity.recipe.DishEditor;
import com.caltarel.meishi.domain.entity.recipe.DishListable;
import com.caltarel.meishi.domain.entity.recipe.DishPageListable;
import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsListEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeListable;
import com.caltarel.meishi.domain.entity.recipe.RecipeUploadEditor;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Package-private, so code outside this package reaches it only as an IRecipeDataStore, for
 * example through RecipeDataStoreFactory, which receives it by injection.
 */
class CacheRecipeDataStore extends CacheDataStoreImpl<IRecipeCache> implements IRecipeDataStore {

    /**
     * Takes the same IRecipeCache type that NetRecipeDataStore is given, so when both receive one
     * instance, detail entries written by the network store can be read back here; the superclass
     * keeps the cache for getCache().
     */
    @Inject
    CacheRecipeDataStore(IRecipeCache cache) {
        super(cache);
    }

    /**
     * Only onNext values go through map, so an empty or failing cache Observable reaches the
     * caller unchanged. The network store tags the same call with 0, so an entity written there
     * with 0 comes back from here carrying 1.
     */
    @Override
    public Observable<RecipeEntity> getRecipeDetail(RecipeEditor editor) {
        // tag the entity with its source (1)
        return getCache().getRecipeDetail(editor).map(s -> s.source(1));
    }

    /**
     * Hands the whole entity to the cache; the Response, or any error, comes straight from
     * IRecipeCache.
     */
    @Override
    public Observable<Response> favorite(RecipeEntity recipe) {
        return getCache().favorite(recipe);
    }

    /**
     * Answered from the cache alone by recipe id, so the Boolean reflects only what IRecipeCache
     * holds.
     */
    @Override
    public Observable<Boolean> checkFavorite(String recipeId) {
        return getCache().checkFavorite(recipeId);
    }

    @Override
    public Observable<KitchenQuestionEntity> getKitchenQuestionDetail(String id) {
        return null;
    }

    @Override
    public Observable<KitchenAnswerListEntity> getKitchenAnswerListDetail(Listable listable) {
        return null;
    }

    @Override
    public Observable<KitchenQAListEntity> getKitchenQAList(Listable listable) {
        return null;
    }

    @Override
    public Observable<RecipeCommentsListEntity> getRecipeCommentsList(RecipeCommentsListEditor editor) {
        return null;
    }

    @Override
    public Observable<Response> collect(CollectEditor editor) {
        return null;
    }

    @Override
    public Observable<DishEntity> collectNew(CollectEditor editor) {
        return null;
    }

    @Override
    public Observable<List<RecipeEntity>> getCollectRecipeList(Listable listable) {
        return null;
    }

    @Override
    public Observable<Response> syncCollect() {
        return null;
    }

    @Override
    public Observable<RecipeListEntity> getRecipeList(RecipeListable editor) {
        return null;
    }

    @Override
    public Observable<DishListEntity> getDishList(DishListable editor) {
        return null;
    }

    @Override
    public Observable<CollectionRecipeListEntity> getCollectionRecipeList(CollectionRecipeListable editor) {
        return null;
    }

    @Override
    public Observable<DishEntity> editDish(DishEditor editor) {
        return null;
    }

    @Override
    public Observable<RecipeListEntity> getDishRecipeList(Listable listable) {
        return null;
    }

    @Override
    public Observable<ThreeMealsListEntity> getThreeMealsList(Listable listable) {
        return null;
    }

    @Override
    public Observable<List<FoodMaterialEntity>> getFoodMaterialList() {
        return null;
    }

    @Override
    public Observable<DishPageListEntity> getDishPageList(DishPageListable listable) {
        return null;
    }

    @Override
    public Observable<ArticleListTopEntity> getArticleListTops() {
        return null;
    }

    @Override
    public Observable<ArticleListEntity> getArticleList(Listable listable) {
        return null;
    }

    @Override
    public Observable<Response> uploadArticle(ArticleUploadEditor editor) {
        return null;
    }

    @Override
    public Observable<Response> uploadRecipe(RecipeUploadEditor editor) {
        return null;
    }

    @Override
    public Observable<RecipeUploadEditor> getRecipeUploadDate(String id) {
        return null;
    }

    @Override
    public Observable<RecipeMaterialPrepareEntity> getRecipeMaterialPrepare(String recipeName) {
        return null;
    }

    @Override
    public Observable<RecipeListEntity> getNewestRecipeList(Listable listable) {
        return null;
    }

}
