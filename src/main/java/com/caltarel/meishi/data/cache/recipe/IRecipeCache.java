/*
 * Declares the recipe cache: cached recipe details, saving and checking favorites, and a search
 * result list, with reads returned as RxJava Observables and putRecipeDetail returning nothing.
 */
package com.caltarel.meishi.data.cache.recipe;

import com.caltarel.meishi.data.cache.ICache;
import com.caltarel.meishi.data.entity.recipe.RecipeEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeListEntity;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.RecipeEditor;

import rx.Observable;

/**
 * Recipe Cache
 */
public interface IRecipeCache extends ICache {
    Observable<RecipeEntity> getRecipeDetail(RecipeEditor editor);
    Observable<Response> favorite(RecipeEntity entity);
    Observable<Boolean> checkFavorite(String id);
    Observable<RecipeListEntity> getSearchRecipeList();
    void putRecipeDetail(RecipeEntity recipe);
}
