/*
 * Fans lifecycle and custom analytics events out to three backends (the Baidu, Umeng and Ums event
 * objects) and maps screen class names to event ids. A single lazily created instance holds the
 * backend list and a class-name-to-id table that a background thread fills after construction.
 * Each onResume, onPause and onEvent call walks the backend list on the RxJava io scheduler, skips
 * backends whose enable() is false and forwards the call, printing any error instead of throwing
 * it. The label-only onEvent overloads first resolve the id from the calling Activity, Fragment or
 * wrapped context through getEventId.
 */
package com.caltarel.meishi.utils.eventlogs;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.ContextThemeWrapper;

import com.caltarel.meishi.common.MeiShiJ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 事件管理类，由百度统计，友盟，ums组成
 */
public class EventManager {

    /**
     * Single shared instance, created on the first getInstance call; nothing else assigns it.
     */
    private static EventManager manager;
    /**
     * Backends in registration order; each dispatch pipeline emits them in this order.
     */
    private List<Event> mEventList = new ArrayList<>();

    /**
     * Keyed by fully qualified class name as returned by getClass().getName(); several keys may
     * share one id, e.g. both CategoryFragment keys give recipe_category.
     */
    private Map<String, String> mEventIdMap = new HashMap<>();

    /**
     * Has an empty body; the instance is built lazily by getInstance from the context held by
     * MeiShiJ, not from this argument.
     */
    public static void init(Context context){
    }

    public static EventManager getInstance() {
        // Checks and assigns without locking, then returns the stored instance on every later
        // call.
        return manager != null ? manager : (manager = new EventManager(MeiShiJ.getInstance().getContext()));
    }

    private EventManager(Context context) {
        // Registers the three backends; every dispatch method iterates over exactly this list.
        mEventList.add(BaiduEvent.newInstance(context));
        mEventList.add(UmengEvent.newInstance(context));
        mEventList.add(UmsEvent.newInstance(context));

        // Fills the id table on a new thread, so the constructor returns before the table is
        // complete and getEventId only finds entries once initEventId has put them.
        new Thread(this::initEventId).start();
    }

    /**
     * Each put maps a screen class name to the id string passed to the backends; adding a screen
     * means adding a line here with its exact getClass().getName() value. A repeated key would
     * keep only the later id.
     */
    final void initEventId() {
        mEventIdMap.put("com.caltarel.meishi.ui.store.StoreFragment", "store");
        mEventIdMap.put("com.caltarel.meishi.ui.store.StoreReleaseCommentActivity", "shop_comment");
        mEventIdMap.put("com.caltarel.meishi.ui.store.StoreCommentListActivity", "shop_comment_list");

        mEventIdMap.put("com.caltarel.meishi.ui.store.StoreOrdersListActivity", "shop_order_list");
        mEventIdMap.put("com.caltarel.meishi.ui.store.StoreOrderExpressActivity", "shop_logistics_info");
        mEventIdMap.put("com.caltarel.meishi.ui.store.StoreOrderDetailActivity", "shop_order_detail");

        mEventIdMap.put("com.caltarel.meishi.ui.store.StoreCartListActivity", "shop_car");

        mEventIdMap.put("com.caltarel.meishi.ui.store.DeliveryAddressCreateActivity", "shop_add_address");
        mEventIdMap.put("com.caltarel.meishi.ui.store.DeliveryAddressLocationActivity", "shop_address_search");
        mEventIdMap.put("com.caltarel.meishi.ui.store.DeliveryAddressSelectActivity", "shop_address_select");

        mEventIdMap.put("com.caltarel.meishi.ui.store.StoreSortFragment", "shop_category");
        mEventIdMap.put("com.caltarel.meishi.ui.store.StoreRankFragment", "shop_goods_rank");

        mEventIdMap.put("com.caltarel.meishi.ui.store.StoreOrderPaySubmitActivity", "goods_pay_select");
        mEventIdMap.put("com.caltarel.meishi.ui.store.StoreOrderSubmitActivity", "confirm_order");
        mEventIdMap.put("com.caltarel.meishi.ui.store.StoreOrderPayResultActivity", "goods_pay_result");

        mEventIdMap.put("com.caltarel.meishi.ui.store.StoreGoodsListActivity", "goods_list");
        mEventIdMap.put("com.caltarel.meishi.ui.store.StoreSearchActivity", "goods_search");
        mEventIdMap.put("com.caltarel.meishi.ui.store.StoreGoodsSearchActivity", "goods_search_result");
        mEventIdMap.put("com.caltarel.meishi.ui.store.StoreGoodsDetailActivity", "goods_detail");
        mEventIdMap.put("com.caltarel.meishi.ui.store.StoreShopDetailActivity", "goods_store");
        mEventIdMap.put("com.caltarel.meishi.ui.store.StoreMakeUpOrderActivity", "goods_together");

        mEventIdMap.put("com.caltarel.meishi.ui.recipe.RecipeDetailActivity", "msj_recipe_detail");
        mEventIdMap.put("com.caltarel.meishi.ui.recipe.StandardRecipeDetailActivity", "standard_recipe_detail");
        mEventIdMap.put("com.caltarel.meishi.ui.recipe.RecipeStepBrowseActivity", "msj4_recipeStepBrowse");

        mEventIdMap.put("com.caltarel.meishi.ui.main.HomeFragment", "home_click");
        mEventIdMap.put("com.caltarel.meishi.ui.main.MainActivity", "main_click");
        mEventIdMap.put("com.caltarel.meishi.ui.main.DiscoverFragment", "discover_click");
        mEventIdMap.put("com.caltarel.meishi.ui.main.TopicFragment", "topic_click");
        mEventIdMap.put("com.caltarel.meishi.ui.user.MineFragment", "mine_click");

        mEventIdMap.put("com.caltarel.meishi.ui.main.ReleaseEntranceActivity", "release_click");

        mEventIdMap.put("com.caltarel.meishi.ui.recipe.KitchenQADetailActivity", "recipe_question_detail");
        mEventIdMap.put("com.caltarel.meishi.ui.recipe.KitchenQAQuestionActivity", "recipe_ask");
        mEventIdMap.put("com.caltarel.meishi.ui.recipe.KitchenQAListActivity", "recipe_question_list");
        mEventIdMap.put("com.caltarel.meishi.ui.recipe.KitchenQAAnswerActivity", "recipe_answer");

        mEventIdMap.put("com.caltarel.meishi.ui.recipe.CombineRecipeFragment", "food_meterial");
        mEventIdMap.put("com.caltarel.meishi.ui.recipe.CombineRecipeResultActivity", "food_meterial_result");
        mEventIdMap.put("com.caltarel.meishi.ui.recipe.CategoryFragment", "recipe_category");
        mEventIdMap.put("com.caltarel.meishi.ui.recipe.CategoryFragment.SecondCategoryFragment", "recipe_category");
        mEventIdMap.put("com.caltarel.meishi.ui.recipe.RecipeSearchActivity", "recipe_search");
        mEventIdMap.put("com.caltarel.meishi.ui.recipe.RecipeSearchActivity.RecipeSearchFragment", "recipe_search");
        mEventIdMap.put("com.caltarel.meishi.ui.recipe.RecipeSearchResultActivity", "recipe_search_result");
        mEventIdMap.put("com.caltarel.meishi.ui.recipe.ArticleCreateActivity", "article_upload");
        mEventIdMap.put("com.caltarel.meishi.ui.recipe.RecipeCreateActivity", "ms_publish_recipe_edit");
        mEventIdMap.put("com.caltarel.meishi.ui.recipe.ArticleCreatePreviewActivity", "upload_article_preview");
        mEventIdMap.put("com.caltarel.meishi.ui.recipe.RecipeCreatePreviewActivity", "upload_recipe_preview");
        mEventIdMap.put("com.caltarel.meishi.ui.recipe.ThreeMealsActivity", "three_meals");

        mEventIdMap.put("com.caltarel.meishi.ui.user.CollectionActivity", "my_collection");
        mEventIdMap.put("com.caltarel.meishi.ui.user.CollectionsAllFragment", "collection_all");
        mEventIdMap.put("com.caltarel.meishi.ui.user.CollectionsMyDishFragment", "collection_my_dish");
        mEventIdMap.put("com.caltarel.meishi.ui.user.CollectionsDishFragment", "collection_dish");
        mEventIdMap.put("com.caltarel.meishi.ui.user.CollectionSearchActivity", "collection_search");
        mEventIdMap.put("com.caltarel.meishi.ui.user.DishDetailActivity", "collection_dish_detail");
        mEventIdMap.put("com.caltarel.meishi.ui.user.DishRecipeListActivity", "collection_add_recipe");
        mEventIdMap.put("com.caltarel.meishi.ui.user.MoveDishActivity", "collection_move_or_copy");
        mEventIdMap.put("com.caltarel.meishi.ui.user.DishCreateActivity", "collection_create_dish");

        mEventIdMap.put("com.caltarel.meishi.ui.user.DraftBoxActivity", "mine_draftbox");
        mEventIdMap.put("com.caltarel.meishi.ui.user.PersonalCenterActivity", "personal_center");

        //达人相关
        mEventIdMap.put("com.caltarel.meishi.ui.main.HomeTalentFragment", "tarento_task");
        mEventIdMap.put("com.caltarel.meishi.ui.talent.TalentTaskDetailActivity", "tarento_taskdetail");
        mEventIdMap.put("com.caltarel.meishi.ui.talent.TalentApplyRequestActivity", " tarento_institution");
        mEventIdMap.put("com.caltarel.meishi.ui.talent.TalentApplyPostActivity", "askfor_tarento");
        mEventIdMap.put("com.caltarel.meishi.ui.talent.TalentTaskContractModifyActivity", "task_contact_input");

        //达人文章查看
        mEventIdMap.put("com.caltarel.meishi.ui.talent.TalentArticleDetailActivity", "talent_article_detail");
        mEventIdMap.put("com.caltarel.meishi.ui.talent.ReleaseTalentArticleCommentActivity", "release_talent_article_comment");
        mEventIdMap.put("com.caltarel.meishi.ui.talent.TalentArticleCommentListActivity", "talent_article_comment_list");

        mEventIdMap.put("com.caltarel.meishi.ui.main.HomeChallengeFragment", "ms_tiaozhan");
    }

    /**
     * Returns at once; the backends receive the Activity later on an io thread. A null Activity is
     * ignored, and an exception from one backend ends this stream and is printed, so backends
     * after it in the list are not called for this event.
     */
    public void onResume(Activity context) {
        if (context != null) {
            Observable.from(mEventList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .filter(event -> event.enable())
                    .subscribe(event -> event.onResume(context)
                            , throwable -> throwable.printStackTrace());
        }
    }

    /**
     * Dispatches onPause to each enabled backend the same way; enable() is re-checked on every
     * call, so a backend can be switched on or off between events.
     */
    public void onPause(Activity context) {
        if (context != null) {
            Observable.from(mEventList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .filter(event -> event.enable())
                    .subscribe(event -> event.onPause(context)
                            , throwable -> throwable.printStackTrace());
        }
    }

    /**
     * Support-fragment form of onResume, with the same null check and asynchronous dispatch.
     */
    public void onResume(Fragment context) {
        if (context != null) {
            Observable.from(mEventList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .filter(event -> event.enable())
                    .subscribe(event -> event.onResume(context)
                            , throwable -> throwable.printStackTrace());
        }
    }

    /**
     * Support-fragment form of onPause, with the same null check and asynchronous dispatch.
     */
    public void onPause(Fragment context) {
        if (context != null) {
            Observable.from(mEventList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .filter(event -> event.enable())
                    .subscribe(event -> event.onPause(context)
                            , throwable -> throwable.printStackTrace());
        }
    }

    /**
     * Resolves the id from the context first, e.g. a RecipeDetailActivity context yields
     * msj_recipe_detail; an unmapped Activity yields null and a non-Activity context yields an
     * empty string, and either is passed on as the id.
     */
    public void onEvent(Context context, String label) {
        onEvent(context, getEventId(context), label);
    }

    /**
     * Unlike the lifecycle methods this has no null check on context; the context, id and label
     * are handed to every enabled backend unchanged.
     */
    public void onEvent(Context context, String id, String label) {
        Observable.from(mEventList).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter(event -> event.enable())
                .subscribe(event -> event.onEvent(context, id, label)
                        , throwable -> throwable.printStackTrace());
    }

    /**
     * Passes the array as the varargs of the four-argument overload below.
     */
    public void onEvent(Context context, String label, Object[] ext) {
        onEvent(context, getEventId(context), label, ext);
    }

    /**
     * Takes the id from the fragment's own class, e.g. StoreFragment gives store, and the context
     * from getContext() for the three-argument overload.
     */
    public void onEvent(Fragment context, String label, Object... ext) {
        onEvent(context.getContext(), getEventId(context), label);
    }

    /**
     * Same dispatch as the three-argument form, but forwards the extra values to each backend's
     * four-argument onEvent.
     */
    public void onEvent(Context context, String id, String label, Object... ext) {
        Observable.from(mEventList).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter(event -> event.enable())
                .subscribe(event -> event.onEvent(context, id, label, ext)
                        , throwable -> throwable.printStackTrace());
    }

    /**
     * Returns the mapped id, null for an Activity whose class is not mapped, or an empty string
     * for other contexts or any failure.
     */
    public String getEventId(Context context) {
        String eventId;
        try {
            // The Activity test must come first: Activity itself extends ContextThemeWrapper, so
            // otherwise its base context, not the Activity, would be cast.
            if (context instanceof Activity) {
                eventId = getEventId((Activity) context);
            } else if (context instanceof ContextThemeWrapper) {
                // Unwraps one level; if the base context is not an Activity the cast throws and
                // the catch yields an empty string.
                eventId = getEventId((Activity) ((ContextThemeWrapper) context).getBaseContext());
            } else if (context instanceof android.support.v7.view.ContextThemeWrapper) {
                // Same unwrapping for the appcompat wrapper class, which is a separate type from
                // the platform one.
                eventId = getEventId((Activity) ((android.support.v7.view.ContextThemeWrapper) context).getBaseContext());
            } else {
                eventId = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a failed cast, falls back to an empty id instead of reaching
            // the caller.
            eventId = "";
        }
        return eventId;
    }

    public String getEventId(@NonNull Activity context) {
        // Looks up by runtime class, so a subclass of a mapped screen gets no id unless its own
        // name is added.
        return mEventIdMap.get(context.getClass().getName());
    }

    public String getEventId(@NonNull Fragment context) {
        // Same runtime-class lookup for support fragments; returns null for an unmapped fragment.
        return mEventIdMap.get(context.getClass().getName());
    }

}
