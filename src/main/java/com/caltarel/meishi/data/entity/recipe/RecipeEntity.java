/*
 * Holds one recipe as fastjson parses it from JSON. Each @JSONField name ties a JSON key to a
 * field, so the Java name can differ from the key: technology lands in craft and story_content in
 * store. Besides scalar details it carries ingredient, step and tip lists, share and author
 * objects, and a list of further recipes of the same type. Two fields, source and operateTime, are
 * excluded from JSON in both directions and are only set from code, the former also through the
 * chainable source(int). getRowId is the IOffset method and answers with the value from the rowid
 * key.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltarel.meishi.data.entity.general.ImageEntity;
import com.caltarel.meishi.data.entity.general.JumpObjectEntity;
import com.caltarel.meishi.data.entity.general.ShareEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;
import com.caltarel.meishi.domain.entity.general.IOffset;

import java.util.List;

/**
 * 菜谱详细实体
 */
public class RecipeEntity implements IOffset {

    /**
     * The annotation names are the binding to the JSON. Renaming a Java field is harmless, but
     * editing a name string stops that key from binding and leaves the field null.
     */
    @JSONField(name = "id")
    private String id;
    @JSONField(name = "title")
    private String title;           // 菜品名称
    /**
     * The Java name does not match its key, so a search for the key name must look at the
     * annotation rather than the field.
     */
    @JSONField(name = "technology")
    private String craft;           // 工艺
    @JSONField(name = "taste")
    private String taste;           // 口味
    /**
     * Times, step count and serving count all stay as the text received. Nothing here parses them,
     * so a caller doing arithmetic must handle null or non-numeric values.
     */
    @JSONField(name = "prepare_time")
    private String makePrepareTime; // 准备时间
    @JSONField(name = "cooking_time")
    private String makeCookTime;    // 烹饪时间
    @JSONField(name = "step_amount")
    private String makeStepAmount;  // 烹饪步骤
    @JSONField(name = "amount")
    private String makePeopleAmount; // 菜品使用人数
    /**
     * This is the object form of the cover. coverImageUrl and coverImageUrlList come from separate
     * keys, and nothing in this class fills one from another.
     */
    @JSONField(name = "cover_img")
    private ImageEntity coverImage; // 封面图片
    /**
     * The key is story_content but the field is store, and getStore/setStore follow the field
     * name.
     */
    @JSONField(name = "story_content")
    private String store;           // 故事
    @JSONField(name = "rate")
    private String rate;            // 分
    /**
     * It has no annotation, so fastjson binds it through getCaloric/setCaloric under the property
     * name caloric.
     */
    private String caloric;         // 卡路里
    /**
     * Counters arrive and stay as strings, and a missing key leaves null rather than zero.
     */
    @JSONField(name = "favor_amount")
    private String favoriteNum;
    @JSONField(name = "comment_amount")
    private String commentNum;
    @JSONField(name = "share_amount")
    private String shareNum;
    @JSONField(name = "viewed_amount")
    private String viewNum;         // 查看次数
    /**
     * The favored flag is text rather than a boolean, so callers compare its string value. An
     * absent key gives null.
     */
    @JSONField(name = "is_favored")
    private String favorite;        // 是否已经收藏
    @JSONField(name = "is_more")
    private String more;
    @JSONField(name = "type_icon")
    private String typeIconUrl;
    @JSONField(name = "img")
    private String coverImageUrl;
    /**
     * A flat text of ingredients, kept apart from the structured material lists below; neither is
     * built from the other.
     */
    @JSONField(name = "foods")
    private String foodMaterials;
    @JSONField(name = "titlepic")
    private String titleImageUrl;
    /**
     * The three ingredient lists share RecipeMaterialEntity and differ only by their source key.
     */
    @JSONField(name = "main_ingredient") // 主料
    private List<RecipeMaterialEntity> materialList;
    @JSONField(name = "secondary_ingredient") // 辅料
    private List<RecipeMaterialEntity> subMaterialList;
    @JSONField(name = "seasoning")
    private List<RecipeMaterialEntity> seasonMaterialList;
    @JSONField(name = "cook_steps")
    private List<RecipeCookStepEntity> cookStepList;
    /**
     * Seven tip lists share RecipeTipsEntity, and only the key decides which list an entry lands
     * in. Moving a key to another field silently changes which section its content shows in.
     */
    @JSONField(name = "advanced_skills") //高级技巧
    private List<RecipeTipsEntity> cookSkillList;
    @JSONField(name = "health_tips") //营养价值与宜忌
    private List<RecipeTipsEntity> healthTipList;
    @JSONField(name = "forbid_tips") // 宜忌
    private List<RecipeTipsEntity> forbidTipList;
    @JSONField(name = "kitchen_tips") // 厨房小窍门
    private List<RecipeTipsEntity> kitchenTipList;
    @JSONField(name = "diet_tips") // 饮食小贴士
    private List<RecipeTipsEntity> dietTipList;
    @JSONField(name = "recipe_features") // 特点功效
    private List<RecipeTipsEntity> recipeTipList;
    @JSONField(name = "nutrition_functions") // 营养功效
    private List<RecipeTipsEntity> nutritionTipList;
    /**
     * Plain string lists, unlike the entity lists above. Each stays null when its key is missing.
     */
    @JSONField(name = "finished_pic_urls")
    private List<String> effectImageList;
    @JSONField(name = "quick_steps")
    private List<String> quickCookStepList;
    @JSONField(name = "cook_secret")
    private List<String> cookSecretList;
    @JSONField(name = "cover_imgs")
    private List<String> coverImageUrlList;
    /**
     * Read back through getRowId, the override that fulfils IOffset.
     */
    @JSONField(name = "rowid")
    private String rowId;
    @JSONField(name = "bg_color")
    private String backgroundColor;
    @JSONField(name = "share")
    private ShareEntity share;

    /**
     * It has no annotation, so it is bound under the property name recipes. Each element is itself
     * a RecipeEntity, so one entry can nest others as deep as the JSON goes.
     */
    private List<RecipeEntity> recipes;

    @JSONField(name = "url")
    private String url;//跳转到网页地址
    @JSONField(name = "author")
    private UserEntity author; //作者
    /**
     * Excluded from both parsing and serialization. A parsed entity has source 0 until code sets
     * it, and the value never leaves through JSON.
     */
    @JSONField(deserialize = false, serialize = false)
    private int source;
    @JSONField(name = "item_type")
    private String itemType;
    @JSONField(name = "tag_title")
    private String tagTitle;
    @JSONField(name = "desc")
    private String desc;
    /**
     * It has no annotation, so it is bound as jump through its accessors.
     */
    private JumpObjectEntity jump;
    /**
     * Like source, it is excluded from JSON: it stays null after parsing and is never written out.
     */
    @JSONField(deserialize = false, serialize = false)
    private String operateTime;
    @JSONField(name = "smalltext")
    private String articleDesc;
    @JSONField(name = "did_num")
    private String didNum; //参与人数
    @JSONField(name = "recommend_msg")
    private String recommendMsg;
    @JSONField(name = "ding_num")
    private String praiseNum;
    /**
     * It has no annotation, so it is bound under content through its accessors.
     */
    private String content;
    /**
     * The long image and its preview have separate keys, and either may be present without the
     * other.
     */
    @JSONField(name = "recipe_long_img")
    private String shareLongImageUrl;       // 长图
    @JSONField(name = "recipe_long_img_pre")
    private String shareLongPreImageUrl;    // 长图预览

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCraft() {
        return craft;
    }

    public void setCraft(String craft) {
        this.craft = craft;
    }

    public String getTaste() {
        return taste;
    }

    public void setTaste(String taste) {
        this.taste = taste;
    }

    public String getMakePrepareTime() {
        return makePrepareTime;
    }

    public void setMakePrepareTime(String makePrepareTime) {
        this.makePrepareTime = makePrepareTime;
    }

    public String getMakeCookTime() {
        return makeCookTime;
    }

    public void setMakeCookTime(String makeCookTime) {
        this.makeCookTime = makeCookTime;
    }

    public String getMakeStepAmount() {
        return makeStepAmount;
    }

    public void setMakeStepAmount(String makeStepAmount) {
        this.makeStepAmount = makeStepAmount;
    }

    public String getMakePeopleAmount() {
        return makePeopleAmount;
    }

    public void setMakePeopleAmount(String makePeopleAmount) {
        this.makePeopleAmount = makePeopleAmount;
    }

    public ImageEntity getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(ImageEntity coverImage) {
        this.coverImage = coverImage;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(String favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public String getViewNum() {
        return viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public String getFavorite() {
        return favorite;
    }

    /**
     * The parameter name differs from the field, but the value is stored unchanged.
     */
    public void setFavorite(String isFavorite) {
        this.favorite = isFavorite;
    }

    public UserEntity getAuthor() {
        return author;
    }

    public void setAuthor(UserEntity author) {
        this.author = author;
    }

    /**
     * The list getters return the field reference itself, so a caller that edits a returned list
     * edits this entity's list. They return null when the key was absent.
     */
    public List<RecipeMaterialEntity> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<RecipeMaterialEntity> materialList) {
        this.materialList = materialList;
    }

    public List<RecipeMaterialEntity> getSubMaterialList() {
        return subMaterialList;
    }

    public void setSubMaterialList(List<RecipeMaterialEntity> subMaterialList) {
        this.subMaterialList = subMaterialList;
    }

    public List<RecipeMaterialEntity> getSeasonMaterialList() {
        return seasonMaterialList;
    }

    public void setSeasonMaterialList(List<RecipeMaterialEntity> seasonMaterialList) {
        this.seasonMaterialList = seasonMaterialList;
    }

    public List<RecipeCookStepEntity> getCookStepList() {
        return cookStepList;
    }

    public void setCookStepList(List<RecipeCookStepEntity> cookStepList) {
        this.cookStepList = cookStepList;
    }

    public List<RecipeTipsEntity> getCookSkillList() {
        return cookSkillList;
    }

    public void setCookSkillList(List<RecipeTipsEntity> cookSkillList) {
        this.cookSkillList = cookSkillList;
    }

    public List<RecipeTipsEntity> getHealthTipList() {
        return healthTipList;
    }

    public void setHealthTipList(List<RecipeTipsEntity> healthTipList) {
        this.healthTipList = healthTipList;
    }

    public List<RecipeTipsEntity> getForbidTipList() {
        return forbidTipList;
    }

    public void setForbidTipList(List<RecipeTipsEntity> forbidTipList) {
        this.forbidTipList = forbidTipList;
    }

    public List<RecipeTipsEntity> getKitchenTipList() {
        return kitchenTipList;
    }

    public void setKitchenTipList(List<RecipeTipsEntity> kitchenTipList) {
        this.kitchenTipList = kitchenTipList;
    }

    public List<RecipeTipsEntity> getDietTipList() {
        return dietTipList;
    }

    public void setDietTipList(List<RecipeTipsEntity> dietTipList) {
        this.dietTipList = dietTipList;
    }

    public List<RecipeTipsEntity> getRecipeTipList() {
        return recipeTipList;
    }

    public void setRecipeTipList(List<RecipeTipsEntity> recipeTipList) {
        this.recipeTipList = recipeTipList;
    }

    public List<RecipeTipsEntity> getNutritionTipList() {
        return nutritionTipList;
    }

    public void setNutritionTipList(List<RecipeTipsEntity> nutritionTipList) {
        this.nutritionTipList = nutritionTipList;
    }

    public List<String> getEffectImageList() {
        return effectImageList;
    }

    public void setEffectImageList(List<String> effectImageList) {
        this.effectImageList = effectImageList;
    }

    public List<String> getQuickCookStepList() {
        return quickCookStepList;
    }

    public void setQuickCookStepList(List<String> quickCookStepList) {
        this.quickCookStepList = quickCookStepList;
    }

    public List<String> getCookSecretList() {
        return cookSecretList;
    }

    public void setCookSecretList(List<String> cookSecretList) {
        this.cookSecretList = cookSecretList;
    }

    public List<String> getCoverImageUrlList() {
        return coverImageUrlList;
    }

    public void setCoverImageUrlList(List<String> coverImageUrlList) {
        this.coverImageUrlList = coverImageUrlList;
    }

    public ShareEntity getShare() {
        return share;
    }

    public void setShare(ShareEntity share) {
        this.share = share;
    }

    public String getCaloric() {
        return caloric;
    }

    public void setCaloric(String caloric) {
        this.caloric = caloric;
    }

    public String getTypeIconUrl() {
        return typeIconUrl;
    }

    public void setTypeIconUrl(String typeIconUrl) {
        this.typeIconUrl = typeIconUrl;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getFoodMaterials() {
        return foodMaterials;
    }

    public void setFoodMaterials(String foodMaterials) {
        this.foodMaterials = foodMaterials;
    }

    public String getTitleImageUrl() {
        return titleImageUrl;
    }

    public void setTitleImageUrl(String titleImageUrl) {
        this.titleImageUrl = titleImageUrl;
    }

    /**
     * A fluent form of setSource that stores the value and returns this, so it can be chained. For
     * example, new RecipeEntity().source(1) yields an entity whose getSource() is 1.
     */
    public RecipeEntity source(int source) {
        setSource(source);
        return this;
    }

    public int getSource() {
        return source;
    }

    /**
     * The parameter is named from, and it writes the same field that source(int) uses.
     */
    public void setSource(int from) {
        this.source = from;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDidNum() {
        return didNum;
    }

    public void setDidNum(String didNum) {
        this.didNum = didNum;
    }

    public String getShareLongImageUrl() {
        return shareLongImageUrl;
    }

    public void setShareLongImageUrl(String shareLongImageUrl) {
        this.shareLongImageUrl = shareLongImageUrl;
    }

    public String getShareLongPreImageUrl() {
        return shareLongPreImageUrl;
    }

    public void setShareLongPreImageUrl(String shareLongPreImageUrl) {
        this.shareLongPreImageUrl = shareLongPreImageUrl;
    }

    public JumpObjectEntity getJump() {
        return jump;
    }

    public void setJump(JumpObjectEntity jump) {
        this.jump = jump;
    }

    public String getRecommendMsg() {
        return recommendMsg;
    }

    public void setRecommendMsg(String recommendMsg) {
        this.recommendMsg = recommendMsg;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Satisfies IOffset with the value parsed from rowid, or null if the response omitted it.
     */
    @Override
    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    /**
     * Since the field is excluded from JSON, this only returns what setOperateTime stored.
     */
    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getArticleDesc() {
        return articleDesc;
    }

    public void setArticleDesc(String articleDesc) {
        this.articleDesc = articleDesc;
    }

    /**
     * Returns the nested list as it is: null when the key was absent, empty when the JSON gave an
     * empty array.
     */
    public List<RecipeEntity> getRecipes() {
        return recipes;
    }

    public void setRecipes(List<RecipeEntity> recipes) {
        this.recipes = recipes;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the is_more value, kept as text.
     */
    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }
}
