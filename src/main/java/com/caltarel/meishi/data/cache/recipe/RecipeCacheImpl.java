/*
 * Implements the recipe cache by sending detail reads and writes to a DiskCache under per-id keys,
 * favorite calls to CompatRecipeFavoriteDbCache, and the search list request to a bundled JSON
 * asset parsed with JsonParser. A favorite is saved only when the returned Observable is
 * subscribed, while the favorite check queries the database as soon as it is called.
 */
package com.caltarel.meishi.data.cache.recipe;

import android.content.Context;

import com.caltarel.meishi.common.utils.JsonParser;
import com.caltarel.meishi.data.cache.DiskCache;
import com.caltarel.meishi.data.entity.recipe.RecipeEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeListEntity;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.RecipeEditor;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * 菜谱 Cache 实现
 */
public class RecipeCacheImpl implements IRecipeCache {

    /**
     * Prefix joined with the recipe id, so id 42 gives the key recipe_detail42; the get and put of
     * details share it.
     */
    private static final String KEY_RECIPE_DETAIL = "recipe_detail";

    private CompatRecipeFavoriteDbCache dbCollectCache;
    private DiskCache diskCache;
    private Context mContext;

    @Inject
    RecipeCacheImpl(CompatRecipeFavoriteDbCache dbCollectCache, DiskCache diskCache, Context context) {
        this.dbCollectCache = dbCollectCache;
        this.diskCache = diskCache;
        this.mContext = context;
    }

    @Override
    public Observable<RecipeEntity> getRecipeDetail(RecipeEditor editor) {
        return diskCache.getObject(KEY_RECIPE_DETAIL + editor.getId(), RecipeEntity.class);
    }

    @Override
    public void putRecipeDetail(RecipeEntity entity) {
        // Subscribes at once with empty handlers, so the write starts immediately and its result
        // or error is dropped.
        diskCache.put(KEY_RECIPE_DETAIL + entity.getId(), entity).subscribe(o -> { }, throwable -> { });
    }

    @Override
    public Observable<Boolean> checkFavorite(String id) {
        // Observable.just takes a value that is already computed, so the database is queried when
        // checkFavorite is called, not on subscription.
        return Observable.just(dbCollectCache.isFavorite(id));
    }

    @Override
    public Observable<Response> favorite(final RecipeEntity recipe) {
        // Each subscription runs the database save again, on the subscribing thread.
        return Observable.create(new Observable.OnSubscribe<Response>() {
            @Override
            public void call(Subscriber subscriber) {
                subscribeFavorite(recipe, subscriber);
            }
        });
    }

    void subscribeFavorite(RecipeEntity recipe, Subscriber sb) {
        if (dbCollectCache.favorite(recipe)) {
            sb.onNext(new Response());
            sb.onCompleted();
        } else {
            // A failed insert reaches the subscriber as an error with an empty message.
            sb.onError(new NullPointerException(""));
        }
    }

    @Override
    public Observable<RecipeListEntity> getSearchRecipeList() {
        Observable<RecipeListEntity> observable;
        try {
            InputStream fileStream = mContext.getAssets().open("searchRecipeResult.json");
            observable = Observable.just(JsonParser.parseObject(fileStream, RecipeListEntity.class));
        } catch (IOException e) {
            e.printStackTrace();
            // When the asset is missing or unreadable, the Observable completes without emitting
            // any item.
            observable = Observable.from(new ArrayList<RecipeListEntity>());
        }
        return observable;
    }
}
