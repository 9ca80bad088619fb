/*
 * Serves recipe, dish, kitchen Q&A, article and upload operations from the remote IRecipeNet
 * service through the IRecipeDataStore contract. Most methods pass the call straight to the
 * service method of the same name and return its Observable untouched. Recipe detail is handled
 * differently: each emitted entity is tagged with source 0 and then written into IRecipeCache,
 * which gives CacheRecipeDataStore detail entries to read back. The service and the cache are both
 * held by NetDataStoreImpl and reached with getService() and getCache().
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
import com.caltarel.meishi.data.net.recipe.IRecipeNet;
import com.caltarel.meishi.data.store.NetDataStoreImpl;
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
 * Package-private; RecipeDataStoreFactory receives it by injection alongside CacheRecipeDataStore.
 */
class NetRecipeDataStore extends NetDataStoreImpl<IRecipeNet, IRecipeCache> implements IRecipeDataStore {

    /**
     * Needs the cache as well as the service because getRecipeDetail writes into it; the
     * superclass stores both for getService() and getCache().
     */
    @Inject
    NetRecipeDataStore(IRecipeNet service, IRecipeCache cache) {
        super(service, cache);
    }

    /**
     * map runs before doOnNext, so the entity passed to putRecipeDetail is the one returned by
     * source(0), the same value the subscriber then receives. The cache write happens once per
     * emitted item, only while the chain is subscribed. If the service errors, nothing is cached
     * and the error goes to the subscriber. An exception thrown by putRecipeDetail is turned into
     * onError by doOnNext.
     */
    @Override
    public Observable<RecipeEntity> getRecipeDetail(RecipeEditor editor) {
        // tag the entity with its source (0) and store it in the cache
        return getService().getRecipeDetail(editor)
                .map(s -> s.source(0))
                .doOnNext(getCache()::putRecipeDetail);
    }

    @Override
    public Observable<Response> favorite(RecipeEntity recipe) {
        return null;
    }

    @Override
    public Observable<Boolean> checkFavorite(String recipeId) {
        return null;
    }

    /**
     * The kitchen question, answer-list and Q&A-list reads go straight to the service, with no
     * source tagging and no caching, unlike getRecipeDetail.
     */
    @Override
    public Observable<KitchenQuestionEntity> getKitchenQuestionDetail(String id) {
        return getService().getKitchenQuestionDetail(id);
    }

    @Override
    public Observable<KitchenAnswerListEntity> getKitchenAnswerListDetail(Listable listable) {
        return getService().getKitchenAnswerListDetail(listable);
    }

    @Override
    public Observable<KitchenQAListEntity> getKitchenQAList(Listable listable) {
        return getService().getKitchenQAList(listable);
    }

    /**
     * Comment lists are passed through untouched, and nothing from them is stored in IRecipeCache
     * here.
     */
    @Override
    public Observable<RecipeCommentsListEntity> getRecipeCommentsList(RecipeCommentsListEditor editor) {
        return getService().getRecipeCommentsList(editor);
    }

    /**
     * Both collect variants send the same CollectEditor; this one emits a Response, while
     * collectNew emits the DishEntity the service returns.
     */
    @Override
    public Observable<Response> collect(CollectEditor editor) {
        return getService().collect(editor);
    }

    @Override
    public Observable<DishEntity> collectNew(CollectEditor editor) {
        return getService().collectNew(editor);
    }

    @Override
    public Observable<List<RecipeEntity>> getCollectRecipeList(Listable listable) {
        return null;
    }

    /**
     * Takes no input, so what the sync covers is decided entirely by the service call.
     */
    @Override
    public Observable<Response> syncCollect() {
        return getService().syncCollect();
    }

    /**
     * This and the list reads below forward their Listable or editor as given, so paging and
     * filter values are whatever the caller set.
     */
    @Override
    public Observable<RecipeListEntity> getRecipeList(RecipeListable editor) {
        return getService().getRecipeList(editor);
    }

    @Override
    public Observable<DishListEntity> getDishList(DishListable editor) {
        return getService().getDishList(editor);
    }

    @Override
    public Observable<CollectionRecipeListEntity> getCollectionRecipeList(CollectionRecipeListable editor) {
        return getService().getCollectionRecipeList(editor);
    }

    @Override
    public Observable<DishEntity> editDish(DishEditor editor) {
        return getService().editDish(editor);
    }

    @Override
    public Observable<RecipeListEntity> getDishRecipeList(Listable listable) {
        return getService().getDishRecipeList(listable);
    }

    @Override
    public Observable<ThreeMealsListEntity> getThreeMealsList(Listable listable) {
        return getService().getThreeMealsList(listable);
    }

    @Override
    public Observable<List<FoodMaterialEntity>> getFoodMaterialList() {
        return getService().getFoodMaterialList();
    }

    @Override
    public Observable<DishPageListEntity> getDishPageList(DishPageListable listable) {
        return getService().getDishPageList(listable);
    }

    @Override
    public Observable<ArticleListTopEntity> getArticleListTops() {
        return getService().getArticleListTops();
    }

    @Override
    public Observable<ArticleListEntity> getArticleList(Listable listable) {
        return getService().getArticleList(listable);
    }

    /**
     * Uploads are forwarded without touching the cache; success or failure comes back through the
     * service's Response Observable.
     */
    @Override
    public Observable<Response> uploadArticle(ArticleUploadEditor editor) {
        return getService().uploadArticle(editor);
    }

    @Override
    public Observable<Response> uploadRecipe(RecipeUploadEditor editor) {
        return getService().uploadRecipe(editor);
    }

    /**
     * Emits, for the given id, a RecipeUploadEditor, the same type uploadRecipe accepts.
     */
    @Override
    public Observable<RecipeUploadEditor> getRecipeUploadDate(String id) {
        return getService().getRecipeUploadDate(id);
    }

    /**
     * Looks up by recipe name rather than by id.
     */
    @Override
    public Observable<RecipeMaterialPrepareEntity> getRecipeMaterialPrepare(String recipeName) {
        return getService().getRecipeMaterialPrepare(recipeName);
    }

    @Override
    public Observable<RecipeListEntity> getNewestRecipeList(Listable listable) {
        return getService().getNewestRecipeList(listable);
    }

}
