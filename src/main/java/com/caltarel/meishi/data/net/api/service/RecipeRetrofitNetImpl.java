/*
 * Implements the recipe network operations against a Retrofit service, returning RxJava 1
 * Observables. Most methods copy fields from an editor or listable into a single service call.
 * Some switch on the editor's service type to pick one of two endpoints. syncCollect reads locally
 * cached favorites and dishes, hand-builds a JSON payload and marks the sync as done in a
 * preference once the server answers. The two upload methods first push any images not yet
 * uploaded, writing the returned ids and URLs back onto the editor, then post a hand-built JSON
 * string; escapeJson guards the string values put into these payloads.
 */
package com.caltarel.meishi.data.net.api.service;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.caltarel.meishi.common.utils.JsonParser;
import com.caltarel.meishi.data.cache.recipe.CompatRecipeFavoriteDbCache;
import com.caltarel.meishi.data.entity.recipe.ArticleListEntity;
import com.caltarel.meishi.data.entity.recipe.ArticleListTopEntity;
import com.caltarel.meishi.data.entity.recipe.CollectionRecipeListEntity;
import com.caltarel.meishi.data.entity.recipe.DishEntity;
import com.caltarel.meishi.data.entity.recipe.DishListEntity;
import com.caltarel.meishi.data.entity.recipe.DishPageListEntity;
import com.caltarel.meishi.data.entity.recipe.FoodMaterialEntity;
import com.caltarel.meishi.data.entity.recipe.ImageUploadResultEntity;
import com.caltarel.meishi.data.entity.recipe.KitchenAnswerListEntity;
import com.caltarel.meishi.data.entity.recipe.KitchenQAListEntity;
import com.caltarel.meishi.data.entity.recipe.KitchenQuestionEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeCommentsListEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeListEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeMaterialPrepareEntity;
import com.caltarel.meishi.data.entity.recipe.ThreeMealsListEntity;
import com.caltarel.meishi.data.net.api.aidl.IRecipeRetrofit;
import com.caltarel.meishi.data.net.recipe.IRecipeNet;
import com.caltarel.meishi.data.utils.CollectSyncPreference;
import com.caltarel.meishi.domain.entity.general.ImageUpload;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * getService, getResponseService, getOldRecipeUploadService and getRecipeMaterialPrepareService
 * are not declared here and come from the base class, which is parameterised with IRecipeRetrofit
 * as its service type.
 */
public class RecipeRetrofitNetImpl extends BaseRetrofitNetImpl<IRecipeRetrofit> implements IRecipeNet {

    /**
     * Local store of favorite recipes and dishes; in this class it is read only by syncCollect.
     */
    private CompatRecipeFavoriteDbCache cache;
    /**
     * Holds the flag that records whether the collect sync has already succeeded; syncCollect
     * reads it first and sets it after a response.
     */
    private CollectSyncPreference collectSyncPreference;

    /**
     * Both collaborators come from the injector; nothing here creates them.
     */
    @Inject
    RecipeRetrofitNetImpl(CompatRecipeFavoriteDbCache cache, CollectSyncPreference collectSyncPreference) {
        this.cache = cache;
        this.collectSyncPreference = collectSyncPreference;
    }

    @Override
    public Observable<RecipeEntity> getRecipeDetail(RecipeEditor editor) {
        // The home flag is sent as the string "1" or "0", not as a boolean.
        return getService().getRecipeDetail(editor.getId(), editor.getTime(), editor.isFormHome() ? "1" : "0");
    }

    @Override
    public Observable<Response> favorite(RecipeEntity entity) {
        return null;
    }

    @Override
    public Observable<Boolean> checkFavorite(String recipeId) {
        return null;
    }

    @Override
    public Observable<KitchenQuestionEntity> getKitchenQuestionDetail(String id) {
        return getService().getKitchenQuestionDetail(id);
    }

    @Override
    public Observable<KitchenAnswerListEntity> getKitchenAnswerListDetail(Listable listable) {
        // The answer list is paged by page number and page size for the given question id.
        return getService().getKitchenAnswerListDetail(listable.getId(), listable.getPage(), listable.getPageSize());
    }

    @Override
    public Observable<KitchenQAListEntity> getKitchenQAList(Listable listable) {
        // Unlike the answer list, this call also sends the listable's type along with the paging
        // values.
        return getService().getKitchenQAList(listable.getId(), listable.getType(), listable.getPage(), listable.getPageSize());
    }

    @Override
    public Observable<RecipeCommentsListEntity> getRecipeCommentsList(RecipeCommentsListEditor editor) {
        // The comment type and request type are passed through unchanged; their meaning lies with
        // the server.
        return getService().getRecipeCommentsList(editor.getId(), editor.getCommentType(), editor.getRequestType(), editor.getPage(), editor.getPageSize());
    }

    @Override
    public Observable<Response> collect(CollectEditor editor) {
        // The collect flag is encoded as "1" when collecting and "0" otherwise.
        return getService().collect(editor.getId(), editor.getContent(), editor.isCollect() ? "1" : "0");
    }

    @Override
    public Observable<DishEntity> collectNew(CollectEditor editor) {
        // The from-detail flag uses the same "1"/"0" encoding as collect; the server answers with
        // the affected dish.
        return getService().collectNew(editor.getMenuId(), editor.getItemId(), editor.getOperate(), editor.getFrom(), editor.isFromDetail() ? "1" : "0");
    }

    @Override
    public Observable<List<RecipeEntity>> getCollectRecipeList(Listable editor) {
        return null;
    }

    @Override
    public Observable<Response> syncCollect() {
        // After one successful sync the flag short-circuits the method: Observable.empty()
        // completes without emitting, so subscribers get only onCompleted and no request is made.
        if (collectSyncPreference.isCollectSync()) {
            return Observable.empty();
        } else {
            // Each of the four accumulators starts empty; an empty one is still sent, as an empty
            // string or an empty array.
            String recipe_data = "";
            String recipe_del = "";
            String menu_data = "";
            String menu_del = "";
            // Recipes with favorite "0" go into recipe_data and all others into recipe_del, each
            // as "id:operateTime," with a trailing comma kept. Example: A (favorite "0", time t1)
            // and B (favorite "1", time t2) give recipe_data "A:t1," and recipe_del "B:t2,".
            // getFavorite() must not be null here, because equals is called on it.
            List<RecipeEntity> recipes = cache.getList();
            for (int i = 0; i < recipes.size(); i++) {
                RecipeEntity item = recipes.get(i);
                if (item.getFavorite().equals("0")) {
                    recipe_data += item.getId() + ":" + item.getOperateTime() + ",";
                } else {
                    recipe_del += item.getId() + ":" + item.getOperateTime() + ",";
                }
            }
            // Dishes with deleted "0" become full JSON objects in menu_data; any other dish
            // contributes only its id to menu_del, followed by "@@", so two deleted dishes D1 and
            // D2 give "D1@@D2@@".
            List<DishEntity> dishes = cache.getDishList();
            for (int i = 0; i < dishes.size(); i++) {
                DishEntity item = dishes.get(i);
                if (item.getDeleted().equals("0")) {
                    List<RecipeEntity> rs = item.getRecipeList();
                    String rss = "";
                    // A null or empty recipe list leaves rss empty, so that menu gets
                    // "recipes":[].
                    if (rs != null && rs.size() > 0) {
                        for (int j = 0; j < rs.size(); j++) {
                            RecipeEntity rr = rs.get(j);
                            // The comma is skipped after the last item, so rss is a valid JSON
                            // array body. Example: two recipes give {…},{…} with no trailing
                            // comma.
                            rss += String.format("{\"recipe_id\":\"%s\",\"recipe_stamp\":\"%s\"}", escapeJson(rr.getId()), escapeJson(rr.getOperateTime()))
                                    + (j == rs.size() - 1 ? "" : ",");
                        }
                    }
                    // The leading comma is added only once menu_data already holds an object, so
                    // the objects join without a leading or trailing comma.
                    menu_data += (menu_data.isEmpty() ? "" : ",")
                            + String.format("{\"menu_id\":\"%s\",\"menu_name\":\"%s\",\"menu_stamp\":\"%s\",\"menu_desc\":\"%s\",\"recipes\":[%s]}",
                            escapeJson(item.getId()), escapeJson(item.getTitle()), escapeJson(item.getOperateTime()), escapeJson(item.getDesc()), rss);
                } else {
                    menu_del += item.getId() + "@@";
                }
            }
            // The three plain strings are escaped and quoted. menu_data goes in raw as the body of
            // an array, because its values were already escaped when each object was built.
            // Example: {"del_recipe":"B:t2,","data_recipe":"A:t1,","del_menu":"","data_menu":[]}.
            String aaa = String.format("{\"del_recipe\":\"%s\",\"data_recipe\":\"%s\",\"del_menu\":\"%s\",\"data_menu\":[%s]}",
                    escapeJson(recipe_del), escapeJson(recipe_data), escapeJson(menu_del), menu_data);
            // The flag is set only in doOnNext, so a failed request leaves it false and the next
            // call rebuilds and resends the whole payload. Any emitted response sets it, whatever
            // its code.
            return getService().syncCollect(aaa).doOnNext(response -> collectSyncPreference.setCollectSync(true));
        }
    }

    /**
     * Service types other than the two listed leave the observable null, and that null is what is
     * returned.
     */
    @Override
    public Observable<RecipeListEntity> getRecipeList(RecipeListable editor) {
        Observable<RecipeListEntity> observable = null;
        switch (editor.getServiceType()) {
            case COMBINE_RECIPE_LIST:
                // Order and order-type name are concatenated with no separator and sent as one
                // parameter.
                observable = getService().getCombineRecipeList(editor.getIds(), editor.getNames(), editor.getFilter(),
                        editor.getOrder() + editor.getOrderType().getName(),
                        editor.getType(), editor.getPage(), editor.getPageSize());
                break;
            case SEARCH_RECIPE_LIST:
                // The search variant adds the search type and otherwise sends the same values as
                // the combine variant.
                observable = getService().getSearchRecipeList(editor.getIds(), editor.getNames(), editor.getSearchType(),
                        editor.getFilter(), editor.getOrder() + editor.getOrderType().getName(), editor.getType(), editor.getPage(), editor.getPageSize());
                break;
        }
        return observable;
    }

    @Override
    public Observable<DishListEntity> getDishList(DishListable editor) {
        // The dish lists are paged by row id and page size rather than by page number. An unlisted
        // service type returns null.
        Observable<DishListEntity> observable = null;
        switch (editor.getServiceType()) {
            case COLLECTION_MY_DISH:
                observable = getService().getMyDish(editor.getType(), editor.getRowId(), editor.getPageSize());
                break;
            case COLLECTION_DISH:
                observable = getService().getCollectionDish(editor.getRowId(), editor.getPageSize());
                break;
        }
        return observable;
    }

    @Override
    public Observable<CollectionRecipeListEntity> getCollectionRecipeList(CollectionRecipeListable editor) {
        Observable<CollectionRecipeListEntity> observable = null;
        switch (editor.getServiceType()) {
            case ALL_COLLECTION:
                // The all-collection list is filtered by keyword. The dish-detail branch uses the
                // editor's id instead, with the same row-id paging.
                observable = getService().getAllCollection(editor.getKeyword(), editor.getRowId(), editor.getPageSize());
                break;
            case DISH_DETAIL:
                observable = getService().getDishDetail(editor.getId(), editor.getRowId(), editor.getPageSize());
                break;
        }
        return observable;
    }

    @Override
    public Observable<DishEntity> editDish(DishEditor editor) {
        // The dish's title, description and item ids are all sent in one call; the server returns
        // the updated dish.
        return getService().editDish(editor.getId(), editor.getTitle(), editor.getDesc(), editor.getItemIds());
    }

    @Override
    public Observable<RecipeListEntity> getDishRecipeList(Listable editor) {
        // Only the id is sent; this list has no paging values.
        return getService().getDishRecipeList(editor.getId());
    }

    @Override
    public Observable<ThreeMealsListEntity> getThreeMealsList(Listable editor) {
        return getService().getThreeMealsList(editor.getType(), editor.getPage(), editor.getPageSize());
    }

    @Override
    public Observable<List<FoodMaterialEntity>> getFoodMaterialList() {
        return getService().getFoodMaterialList();
    }

    @Override
    public Observable<DishPageListEntity> getDishPageList(DishPageListable editor) {
        // Dish lists send only paging; subject lists also send the type. Any other service type
        // returns null.
        Observable<DishPageListEntity> observable = null;
        switch (editor.getServiceType()) {
            case DISH_LIST:
                observable = getService().getDishPageList(editor.getPage(), editor.getPageSize());
                break;
            case SUBJECT_LIST:
                observable = getService().getSubjectPageList(editor.getType(), editor.getPage(), editor.getPageSize());
                break;
        }
        return observable;
    }

    @Override
    public Observable<ArticleListTopEntity> getArticleListTops() {
        return getService().getArticleListTops();
    }

    @Override
    public Observable<ArticleListEntity> getArticleList(Listable editor) {
        return getService().getArticleList(editor.getId(), editor.getPage(), editor.getPageSize());
    }

    @Override
    public Observable<Response> uploadArticle(ArticleUploadEditor editor) {
        // Observable.create runs this body each time the Observable is subscribed, on the
        // subscribing thread. The image uploads are blocking calls whose string result is parsed
        // directly. Because uploaded images are marked on the editor itself, a second subscription
        // with the same editor skips them.
        return Observable.create(sb -> {

            String imageUploadUrl = "https://api.recipehub.example/v8/upload_art_pic.php?format=json";
            // Cover uploads are tagged with act "titlepic"; step images use a separate map below.
            Map<String, String> titleParams = new HashMap<>();
            titleParams.put("act", "titlepic");
            try {
                // 是否上传封面
                if (!editor.getCoverImage().isUpload()) {
                    // 上传并得到返回值
                    ImageUploadResultEntity coverImageResult = JsonParser.parseObject(ImageUploadOldHelper.uploadImage(imageUploadUrl, editor.getCoverImage().getPath(), titleParams), ImageUploadResultEntity.class);
                    // An unparseable upload reply ends the stream with a NullPointerException, and
                    // no further uploads are tried. Images already uploaded keep their flags.
                    if (coverImageResult == null) {
                        sb.onError(new NullPointerException());
                        return;
                    } else {
                        // The cover's server URL set here is what createArticleUploadData later
                        // puts in cover_img, so this must happen before the payload is built.
                        editor.getCoverImage().setId(coverImageResult.getUploadInfo().getId());
                        editor.getCoverImage().setUrl(coverImageResult.getUploadInfo().getSrc());
                        editor.getCoverImage().setUpload(true);
                    }
                }

                //依次上传Step内图片
                if (editor.getStepList() != null) {
                    // Article step images are tagged with act "content".
                    Map<String, String> stepParams = new HashMap<>();
                    stepParams.put("act", "content");
                    for (int i = 0; i < editor.getStepList().size(); i++) {
                        ArticleUploadEditor.Step step = editor.getStepList().get(i);
                        // Only image steps whose flag is still false are uploaded. Afterwards the
                        // step's content changes from a local path to the server src, and the flag
                        // stops a second upload.
                        if (step.isImage() && !step.isFlag()) {
                            ImageUploadResultEntity stepImageResult = JsonParser.parseObject(ImageUploadOldHelper.uploadImage(imageUploadUrl, step.getContent(), stepParams), ImageUploadResultEntity.class);
                            if (stepImageResult == null) {
                                sb.onError(new NullPointerException());
                                return;
                            } else {
                                step.setContent(stepImageResult.getUploadInfo().getSrc());
                                step.setFlag(true);
                            }
                        }
                    }
                }

                // Each real line break in the built JSON becomes the three characters backslash,
                // backslash, n. A JSON parser reads these as a literal backslash followed by n,
                // not as a line break.
                getResponseService().uploadArticle(createArticleUploadData(editor).replace("\n", "\\\\n"))
                        .subscribe(jsonObject -> {
                                    // The server's code, msg and data fields map onto the
                                    // Response, with data stored as its id. Errors and completion
                                    // from the inner request pass straight to the outer
                                    // subscriber.
                                    Response response = new Response();
                                    response.setCode(jsonObject.getString("code"));
                                    response.setMsg(jsonObject.getString("msg"));
                                    response.setId(jsonObject.getString("data"));
                                    sb.onNext(response);
                                },
                                throwable -> sb.onError(throwable),
                                () -> sb.onCompleted());

            } catch (Exception e) {
                // Any exception during the uploads or payload building is logged and delivered
                // through onError rather than thrown to the caller.
                e.printStackTrace();
                sb.onError(e);
            }
        });
    }

    @Override
    public Observable<Response> uploadRecipe(RecipeUploadEditor editor) {

        // Follows the same sequence as uploadArticle: cover first, then steps, then finished
        // images, then the post. Each image is stored with both id and URL, because the payload
        // sends image ids.
        return Observable.create(sb -> {

            String imageUploadUrl = "https://api.recipehub.example/v6/upload_recipe_pic.php?format=json";
            Map<String, String> titleParams = new HashMap<>();
            titleParams.put("act", "titlepic");
            try {
                // 是否上传封面
                if (!editor.getCoverImage().isUpload()) {
                    // 上传并得到返回值
                    ImageUploadResultEntity coverImageResult = JsonParser.parseObject(ImageUploadOldHelper.uploadImage(imageUploadUrl, editor.getCoverImage().getPath(), titleParams), ImageUploadResultEntity.class);
                    if (coverImageResult == null) {
                        sb.onError(new NullPointerException());
                        return;
                    } else {
                        editor.getCoverImage().setId(coverImageResult.getUploadInfo().getId());
                        editor.getCoverImage().setUrl(coverImageResult.getUploadInfo().getSrc());
                        editor.getCoverImage().setUpload(true);
                    }
                }

                //依次上传Step内图片
                if (editor.getStepList() != null) {
                    Map<String, String> stepParams = new HashMap<>();
                    // Recipe step images and finished images both use act "step".
                    stepParams.put("act", "step");
                    for (int i = 0; i < editor.getStepList().size(); i++) {
                        RecipeUploadEditor.Step step = editor.getStepList().get(i);
                        // Steps whose image reports isEmpty() are skipped, so a step may have no
                        // picture.
                        if (!step.getImage().isEmpty() && !step.getImage().isUpload()) {
                            ImageUploadResultEntity stepImageResult = JsonParser.parseObject(ImageUploadOldHelper.uploadImage(imageUploadUrl, step.getImage().getPath(), stepParams), ImageUploadResultEntity.class);
                            if (stepImageResult == null) {
                                sb.onError(new NullPointerException());
                                return;
                            } else {
                                step.getImage().setId(stepImageResult.getUploadInfo().getId());
                                step.getImage().setUrl(stepImageResult.getUploadInfo().getSrc());
                                step.getImage().setUpload(true);
                            }
                        }
                    }
                }

                //依次上传Finished内图片
                if (editor.getFinishedList() != null) {
                    Map<String, String> finishedParams = new HashMap<>();
                    finishedParams.put("act", "step");
                    for (int i = 0; i < editor.getFinishedList().size(); i++) {
                        RecipeUploadEditor.Finished finished = editor.getFinishedList().get(i);
                        // Finished images have no empty check: each one not yet uploaded is sent.
                        if (!finished.getImage().isUpload()) {
                            ImageUploadResultEntity finishedImageResult = JsonParser.parseObject(ImageUploadOldHelper.uploadImage(imageUploadUrl, finished.getImage().getPath(), finishedParams), ImageUploadResultEntity.class);
                            if (finishedImageResult == null) {
                                sb.onError(new NullPointerException());
                                return;
                            } else {
                                finished.getImage().setId(finishedImageResult.getUploadInfo().getId());
                                finished.getImage().setUrl(finishedImageResult.getUploadInfo().getSrc());
                                finished.getImage().setUpload(true);
                            }
                        }
                    }
                }

                // The recipe is posted through the old recipe upload service rather than the
                // response service used for articles. It gets the same newline replacement.
                getOldRecipeUploadService().uploadRecipe(createRecipeUploadData(editor).replace("\n", "\\\\n"))
                        .subscribe(jsonObject -> {
                                    Response response = new Response();
                                    response.setCode(jsonObject.getString("code"));
                                    response.setMsg(jsonObject.getString("msg"));
                                    response.setId(jsonObject.getString("data"));
                                    sb.onNext(response);
                                },
                                throwable -> sb.onError(throwable),
                                () -> sb.onCompleted());

            } catch (Exception e) {
                e.printStackTrace();
                sb.onError(e);
            }
        });
    }

    @Override
    public Observable<RecipeUploadEditor> getRecipeUploadDate(String recipeId) {
        // Rebuilds an editable recipe from server JSON, so that it can be changed and sent back
        // through uploadRecipe.
        return getService().getRecipeUploadData(recipeId)
                .map(jsonObject -> {

                    RecipeUploadEditor editor = RecipeUploadEditor.newInstance();

                    // 设置主料
                    JSONArray mainJSONArray = jsonObject.getJSONArray("zhuliao");
                    // Each list is created only when its array is present and non-empty. Otherwise
                    // the editor keeps whatever newInstance gave it.
                    if (mainJSONArray != null && mainJSONArray.size() > 0) {
                        for (int i = 0; i < mainJSONArray.size(); i++) {
                            RecipeUploadEditor.Material material = RecipeUploadEditor.Material.newInstance();
                            material.setName(mainJSONArray.getJSONObject(i).getString("title"));
                            // The server's "unit" value is stored as the material's usage, which
                            // createRecipeUploadData sends back under zlyl/flyl keys.
                            material.setUsage(mainJSONArray.getJSONObject(i).getString("unit"));
                            if (editor.getMaterialMainList() == null) {
                                editor.setMaterialMainList(new ArrayList<>());
                            }
                            editor.getMaterialMainList().add(material);
                        }
                    }

                    // 设置辅料
                    JSONArray assistJSONArray = jsonObject.getJSONArray("fuliao");
                    if (assistJSONArray != null && assistJSONArray.size() > 0) {
                        for (int i = 0; i < assistJSONArray.size(); i++) {
                            RecipeUploadEditor.Material material = RecipeUploadEditor.Material.newInstance();
                            material.setName(assistJSONArray.getJSONObject(i).getString("title"));
                            material.setUsage(assistJSONArray.getJSONObject(i).getString("unit"));
                            if (editor.getMaterialAssistList() == null) {
                                editor.setMaterialAssistList(new ArrayList<>());
                            }
                            editor.getMaterialAssistList().add(material);
                        }
                    }

                    // 设置步骤
                    JSONArray stepJSONArray = jsonObject.getJSONArray("user_recipe_steps");
                    if (stepJSONArray != null && stepJSONArray.size() > 0) {
                        for (int i = 0; i < stepJSONArray.size(); i++) {
                            RecipeUploadEditor.Step step = RecipeUploadEditor.Step.newInstance();
                            step.setTitle(stepJSONArray.getJSONObject(i).getString("step_title"));
                            step.setContent(stepJSONArray.getJSONObject(i).getString("step_text"));
                            // Images loaded from the server carry an id and a URL; uploadRecipe
                            // skips any image whose isUpload() reports true.
                            step.setImage(new ImageUpload(stepJSONArray.getJSONObject(i).getString("step_img_id"), stepJSONArray.getJSONObject(i).getString("step_img")));
                            if (editor.getStepList() == null) {
                                editor.setStepList(new ArrayList<>());
                            }
                            editor.getStepList().add(step);
                        }
                    }

                    // 设置成品
                    JSONArray finishedJSONArray = jsonObject.getJSONArray("step_result_imgs");
                    if (finishedJSONArray != null && finishedJSONArray.size() > 0) {
                        for (int i = 0; i < finishedJSONArray.size(); i++) {
                            RecipeUploadEditor.Finished finished = RecipeUploadEditor.Finished.newInstance();
                            // Finished images take their id from "id", not "step_img_id" as steps
                            // do.
                            finished.setImage(new ImageUpload(finishedJSONArray.getJSONObject(i).getString("id"), finishedJSONArray.getJSONObject(i).getString("step_img")));
                            if (editor.getFinishedList() == null) {
                                editor.setFinishedList(new ArrayList<>());
                            }
                            editor.getFinishedList().add(finished);
                        }
                    }

                    // Without a "user_recipe" object the id, title, cover and other details stay
                    // unset. An unset id makes createRecipeUploadData send act "new".
                    JSONObject detailJJSONObject = jsonObject.getJSONObject("user_recipe");
                    if (detailJJSONObject != null) {
                        editor.setId(detailJJSONObject.getString("user_recipe_id"));
                        editor.setTitle(detailJJSONObject.getString("title"));
                        // The server's description is kept in the store field, which
                        // createRecipeUploadData sends back as "descr".
                        editor.setStore(detailJJSONObject.getString("description"));
                        editor.setCoverImage(new ImageUpload(detailJJSONObject.getString("photo_id"), detailJJSONObject.getString("photo")));
                        editor.setCraft(detailJJSONObject.getString("gongyi_name"));
                        editor.setTaste(detailJJSONObject.getString("kouwei_name"));
                        editor.setTime(detailJJSONObject.getString("make_time_name"));
                        editor.setTips(detailJJSONObject.getString("tips"));
                    }
                    return editor;
                });
    }

    @Override
    public Observable<RecipeMaterialPrepareEntity> getRecipeMaterialPrepare(String source) {
        // This call goes through a separate service getter, not getService().
        return getRecipeMaterialPrepareService().getRecipeMaterialPrepare(source);
    }

    @Override
    public Observable<RecipeListEntity> getNewestRecipeList(Listable editor) {
        return getService().getNewestRecipeList(editor.getPage(), editor.getPageSize());
    }

    /**
     * Fills a fixed JSON template in order: task id, ar_id, title, id, cover URL, content array.
     * Every string value is escaped except ar_id, which is always empty.
     */
    private String createArticleUploadData(ArticleUploadEditor editor) {

        String articleUploadTemplate = "" +
                "{ " +
                "\"task_info\": {\"task_id\": \"%s\"}," +
                "\"article_info\":" +
                "{" +
                "\"ar_id\": \"%s\"," +
                "\"title\": \"%s\"," +
                "\"id\": \"%s\"," +
                "\"cover_img\": \"%s\"," +
                "\"content_data\": [%s]" +
                "}" +
                "}";

        String content = "";
        if (editor.getStepList() != null) {
            for (int i = 0; i < editor.getStepList().size(); i++) {
                ArticleUploadEditor.Step step = editor.getStepList().get(i);
                // Each step becomes {"type":…,"content":…}, with commas between items only.
                // Example: steps of type 1 and 2 give {"type":"1",…},{"type":"2",…}.
                content += String.format("{\"type\":\"%s\",\"content\":\"%s\"}", escapeJson(String.valueOf(step.getType())), escapeJson(step.getContent())) + (i == editor.getStepList().size() - 1 ? "" : ",");
            }
        }

        // An empty task id falls back to the fixed value "145", and an empty article id is sent as
        // "". The cover URL must already have been set by the upload step.
        return String.format(articleUploadTemplate, TextUtils.isEmpty(editor.getTaskId()) ? "145" : escapeJson(editor.getTaskId()), "", escapeJson(editor.getTitle()), TextUtils.isEmpty(editor.getId()) ? "" : escapeJson(editor.getId()), escapeJson(editor.getCoverImage().getUrl()), content);
    }

    private String createRecipeUploadData(RecipeUploadEditor editor) {
        // Builds one flat JSON object in which every entry ends with a comma. The closing "temp"
        // entry absorbs the last comma.
        StringBuilder sb = new StringBuilder();

        // UserRecipe ID
        sb.append(createObjString("id", (TextUtils.isEmpty(editor.getId()) ? "" : editor.getId())));

        // 公开属性
        sb.append(createObjString("pub_type", "1"));

        // 操作类型
        sb.append(createObjString("act", (TextUtils.isEmpty(editor.getId()) ? "new" : "edit")));

        // 设置标题
        sb.append(createObjString("title", editor.getTitle()));

        // 设置封面
        sb.append(createObjString("newsphoto", editor.getCoverImage().getId()));

        // 设置简介
        sb.append(createObjString("descr", editor.getStore()));

        // 话题ID
        sb.append(createObjString("hd_id", editor.getTaskId()));

        // 设置工艺
        sb.append(createObjString("gongyi", editor.getCraft()));

        // 设置口味
        sb.append(createObjString("kouwei", editor.getTaste()));

        // 设置耗时
        sb.append(createObjString("make_time", editor.getTime()));

        // 设置小窍门
        sb.append(createObjString("tips", editor.getTips()));

        // 设置主料
        for (int i = 0; i < editor.getMaterialMainList().size(); i++) {
            // The material, step and finished lists must be non-null here, because size() is
            // called on each. Materials are numbered from 1: two main materials give zlsc1, zlyl1,
            // zlsc2, zlyl2.
            RecipeUploadEditor.Material material = editor.getMaterialMainList().get(i);
            sb.append(createObjString("zlsc" + (i + 1), material.getName()));
            sb.append(createObjString("zlyl" + (i + 1), material.getUsage()));
        }

        // 设置辅料
        for (int i = 0; i < editor.getMaterialAssistList().size(); i++) {
            RecipeUploadEditor.Material material = editor.getMaterialAssistList().get(i);
            sb.append(createObjString("flsc" + (i + 1), material.getName()));
            sb.append(createObjString("flyl" + (i + 1), material.getUsage()));
        }

        // 设置步骤
        for (int i = 0; i < editor.getStepList().size(); i++) {
            // Each step writes five keys with a bracketed index starting at 1, and sends the image
            // id, not the URL. Example: the second step uses step_title[2].
            RecipeUploadEditor.Step step = editor.getStepList().get(i);
            // Title
            sb.append(createObjString("step_title[" + (i + 1) + "]", step.getTitle()));
            // Text
            sb.append(createObjString("step_text[" + (i + 1) + "]", step.getContent()));
            // ID
            sb.append(createObjString("step_img[" + (i + 1) + "]", step.getImage().getId()));
            // materialText
            sb.append(createObjString("step_sc_input[" + (i + 1) + "]", step.getMaterialText()));
            // time
            sb.append(createObjString("step_time[" + (i + 1) + "]", step.getTime()));
        }

        // 设置成品
        for (int i = 0; i < editor.getFinishedList().size(); i++) {
            // Finished images are indexed from 0, unlike steps, so the first one is
            // step_result_img[0].
            RecipeUploadEditor.Finished finished = editor.getFinishedList().get(i);
            // ID
            sb.append(createObjString("step_result_img[" + i + "]", finished.getImage().getId()));
        }

        // The trailing "temp":"" entry closes the object after the last comma. Example: entries
        // "id":"",…,"tips":"x", become {"id":"",…,"tips":"x","temp":""}.
        return String.format("{%s\"temp\":\"\"}", sb.toString());
    }

    /**
     * Both key and value are escaped, and each entry ends with a comma. A null value prints as
     * null inside the quotes, giving "key":"null".
     */
    private String createObjString(String key, String value) {
        return String.format("\"%s\":\"%s\",", escapeJson(key), escapeJson(value));
    }

    /**
     * Backslashes are doubled before quotes are escaped; in the other order, the backslash added
     * for each quote would itself be doubled. Example: a"b\c becomes a\"b\\c. Only these two
     * characters change, so line breaks pass through untouched. A null input returns null, which
     * String.format prints as "null".
     */
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
