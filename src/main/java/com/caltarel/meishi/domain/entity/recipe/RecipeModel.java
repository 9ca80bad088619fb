/*
 * A mutable data holder for one recipe record and the values that come with it: author,
 * ingredients, steps, tips, share data, images and counters. Each private field has a getter and a
 * setter that return or store the value exactly as given, with no checks, copies, defaults or
 * derived values. The class implements IOffset, and the rowId field answers that interface's
 * getRowId. The recipes list can hold further RecipeModel instances, so one model can carry a
 * group of child recipes. Unset object and list fields stay null, int fields stay 0 and boolean
 * fields stay false.
 */
package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.IOffset;
import com.caltarel.meishi.domain.entity.general.ImageModel;
import com.caltarel.meishi.domain.entity.general.JumpObjectModel;
import com.caltarel.meishi.domain.entity.general.ShareModel;
import com.caltarel.meishi.domain.entity.user.UserModel;

import java.util.List;

/**
 * Because every field is optional and has a public setter, a caller can fill in only the fields it
 * needs. Code that reads an instance must therefore allow for nulls in any object or list field.
 */
public class RecipeModel implements IOffset{

    private String     id;
    private String     title;
    private String     craft;
    private String     taste;
    private String     makePrepareTime;
    private String     makeCookTime;
    /**
     * Held as text, so nothing here checks that it is numeric. Nothing ties it to the size of
     * cookStepList either, so a caller that changes one must update the other itself.
     */
    private String     makeStepAmount;
    private String     makePeopleAmount;
    private ImageModel coverImage;
    private String     store;
    private String     rate;
    /**
     * The four counters are primitive ints that start at 0. A model whose counter was never set
     * cannot be told apart from one that was set to zero.
     */
    private int        favoriteAmount;
    private int        commentAmount;
    private int        shareAmount;
    private int        viewAmount;
    /**
     * A primitive that reads false until setFavorite is called, so "not favorited" and "never
     * loaded" look the same.
     */
    private boolean    isFavorite;//收藏状态
    private UserModel  author;


    /**
     * The three material lists share one element type. Which list an ingredient belongs to depends
     * only on which setter received it.
     */
    private List<RecipeMaterialModel> materialList;
    private List<RecipeMaterialModel> subMaterialList;
    private List<RecipeMaterialModel> seasonMaterialList;
    /**
     * The seven lists that follow all hold RecipeTipsModel items. They are kept apart only by
     * field, so the same item type can land in any of them.
     */
    private List<RecipeCookStepModel>     cookStepList;
    private List<RecipeTipsModel>         cookSkillList;
    private List<RecipeTipsModel>         healthTipList;
    private List<RecipeTipsModel>         forbidTipList;
    private List<RecipeTipsModel>         kitchenTipList;
    private List<RecipeTipsModel>         dietTipList;
    private List<RecipeTipsModel>         nutritionTipList;
    private List<RecipeTipsModel>         recipeTipList;

    /**
     * These string lists are stored without any check on their contents.
     */
    private List<String> effectImageList;
    private List<String> quickCookStepList;
    private List<String> coverImageUrlList;
    private ShareModel   share;
    private String caloric;
    private List<String> cookSecretList;
    private String foodMaterials;

    private String typeIconUrl;
    /**
     * coverImage, coverImageUrl and coverImageUrlList are three independent fields. Setting one
     * does not update the others, so a reader must pick the one its data source fills.
     */
    private String coverImageUrl;
    private String titleImageUrl;
    /**
     * A plain int that starts at 0. This class gives the number no meaning and does not check it.
     */
    private int source;
    private String itemType;
    private String tagTitle;
    private String desc;
    private String didNum;
    private String shareLongImageUrl;
    private String shareLongPreImageUrl;
    private JumpObjectModel jump;
    private String backgroundColor;

    /**
     * This field backs the IOffset contract through getRowId below. Until setRowId is called, that
     * method returns null.
     */
    private String rowId;//rowId`编号
    private String content;
    private String praiseNum;
    private String url;
    private boolean more;

    /**
     * Child recipes of the same type. Each child can hold its own recipes list, so the nesting has
     * no fixed depth.
     */
    private List<RecipeModel> recipes;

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

    public ImageModel getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(ImageModel coverImage) {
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

    public int getFavoriteAmount() {
        return favoriteAmount;
    }

    public void setFavoriteAmount(int favoriteAmount) {
        this.favoriteAmount = favoriteAmount;
    }

    public int getCommentAmount() {
        return commentAmount;
    }

    public void setCommentAmount(int commentAmount) {
        this.commentAmount = commentAmount;
    }

    public int getShareAmount() {
        return shareAmount;
    }

    public void setShareAmount(int shareAmount) {
        this.shareAmount = shareAmount;
    }

    public int getViewAmount() {
        return viewAmount;
    }

    public void setViewAmount(int viewAmount) {
        this.viewAmount = viewAmount;
    }

    /**
     * The accessor pair is isFavorite/setFavorite while the field is also named isFavorite.
     * Bean-style tools that go by accessors see a property called favorite, and tools that read
     * fields directly see isFavorite.
     */
    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * The parameter is named favorite, so the field can be assigned without "this."; the result is
     * the same as in the other setters.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public UserModel getAuthor() {
        return author;
    }

    public void setAuthor(UserModel author) {
        this.author = author;
    }


    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the result changes
     * this model's ingredient list directly.
     */
    public List<RecipeMaterialModel> getMaterialList() {
        return materialList;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up in
     * this model, and passing null clears the field.
     */
    public void setMaterialList(List<RecipeMaterialModel> materialList) {
        this.materialList = materialList;
    }

    public List<RecipeMaterialModel> getSubMaterialList() {
        return subMaterialList;
    }

    public void setSubMaterialList(List<RecipeMaterialModel> subMaterialList) {
        this.subMaterialList = subMaterialList;
    }

    public List<RecipeMaterialModel> getSeasonMaterialList() {
        return seasonMaterialList;
    }

    public void setSeasonMaterialList(List<RecipeMaterialModel> seasonMaterialList) {
        this.seasonMaterialList = seasonMaterialList;
    }

    /**
     * Like the other list getters, this returns the live list. It may be null if setCookStepList
     * was never called.
     */
    public List<RecipeCookStepModel> getCookStepList() {
        return cookStepList;
    }

    public void setCookStepList(List<RecipeCookStepModel> cookStepList) {
        this.cookStepList = cookStepList;
    }

    public List<RecipeTipsModel> getCookSkillList() {
        return cookSkillList;
    }

    public void setCookSkillList(List<RecipeTipsModel> cookSkillList) {
        this.cookSkillList = cookSkillList;
    }

    public List<RecipeTipsModel> getHealthTipList() {
        return healthTipList;
    }

    public void setHealthTipList(List<RecipeTipsModel> healthTipList) {
        this.healthTipList = healthTipList;
    }

    public List<RecipeTipsModel> getForbidTipList() {
        return forbidTipList;
    }

    public void setForbidTipList(List<RecipeTipsModel> forbidTipList) {
        this.forbidTipList = forbidTipList;
    }

    public List<RecipeTipsModel> getKitchenTipList() {
        return kitchenTipList;
    }

    public void setKitchenTipList(List<RecipeTipsModel> kitchenTipList) {
        this.kitchenTipList = kitchenTipList;
    }

    public List<RecipeTipsModel> getDietTipList() {
        return dietTipList;
    }

    public void setDietTipList(List<RecipeTipsModel> dietTipList) {
        this.dietTipList = dietTipList;
    }



    public List<RecipeTipsModel> getRecipeTipList() {
        return recipeTipList;
    }

    public void setRecipeTipList(List<RecipeTipsModel> recipeTipList) {
        this.recipeTipList = recipeTipList;
    }

    public List<RecipeTipsModel> getNutritionTipList() {
        return nutritionTipList;
    }

    public void setNutritionTipList(List<RecipeTipsModel> nutritionTipList) {
        this.nutritionTipList = nutritionTipList;
    }

    /**
     * Returns the stored list as is. It is null until setEffectImageList is called.
     */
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

    /**
     * Returns the ShareModel reference as set, or null if none was assigned.
     */
    public ShareModel getShare() {
        return share;
    }

    public void setShare(ShareModel share) {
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
     * Returns the raw int, which is 0 when no value was set.
     */
    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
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

    /**
     * Returns the JumpObjectModel reference as set, or null if none was assigned.
     */
    public JumpObjectModel getJump() {
        return jump;
    }

    public void setJump(JumpObjectModel jump) {
        this.jump = jump;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * The only method here that implements IOffset. It returns the rowId field unchanged,
     * including null.
     */
    @Override
    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    /**
     * Returns the live child list. Changes made through it affect this model, and it is null
     * unless setRecipes was called.
     */
    public List<RecipeModel> getRecipes() {
        return recipes;
    }

    /**
     * Stores the given list by reference, so children added to it later by the caller appear here
     * too.
     */
    public void setRecipes(List<RecipeModel> recipes) {
        this.recipes = recipes;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Held as text rather than an int, unlike favoriteAmount and the other counters, so any number
     * format is passed through as received.
     */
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
     * A primitive flag that reads false until setMore(true) is called.
     */
    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
