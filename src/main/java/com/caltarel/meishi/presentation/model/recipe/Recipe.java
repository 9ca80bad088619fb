/*
 * Holds one recipe as the presentation layer sees it: titles and timings as strings, counters as
 * ints, an author, ingredient, step and tip lists, share and jump targets, and a few extra fields
 * for nested recipes and content. As an Android Parcelable, writeToParcel writes the fields in a
 * fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence, so the two must change together. Identity comes from id alone through equals and
 * hashCode, and getRowId supplies the IOffset row key. Several getters are aliases or constants
 * rather than readers of their own field.
 */
package com.caltarel.meishi.presentation.model.recipe;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltarel.meishi.domain.entity.general.IOffset;
import com.caltarel.meishi.presentation.model.general.Image;
import com.caltarel.meishi.presentation.model.general.JumpObject;
import com.caltarel.meishi.presentation.model.general.Share;
import com.caltarel.meishi.presentation.model.user.User;

import java.util.List;

/**
 * 功能:菜谱
 */
public class Recipe implements Parcelable, IOffset {
    /**
     * The only input to equals and hashCode, so two recipes with the same id compare equal
     * whatever their other fields hold.
     */
    private String id;
    /**
     * Returned by getRowId to satisfy IOffset and kept separate from id; it is the second value in
     * the parcel, right after id.
     */
    private String rowId;
    private String title;
    private String craft;
    private String taste;
    /**
     * Kept as a string exactly as received; nothing here parses it or does arithmetic on it.
     */
    private String caloric;
    /**
     * Single cover URL, distinct from coverImage, which is a structured Image, and from
     * coverImageUrlList, whose first entry feeds getCoverSmallImageUrl.
     */
    private String coverImageUrl;
    private Image coverImage;
    private String titleImageUrl;
    /**
     * Also returned by getDescribe, so changing it changes what both accessors return.
     */
    private String store;
    /**
     * Prepare time, cook time, step count and people count stay strings with no parsing, and
     * makePeopleAmount is also exposed through getDidAmount.
     */
    private String makePrepareTime;
    private String makeCookTime;
    private String makeStepAmount;
    private String makePeopleAmount;

    /**
     * The rating and the four counters are primitives, so they read 0 when never set and cannot
     * express a missing value.
     */
    private int rate;
    private int favoriteAmount;
    private int commentAmount;
    private int shareAmount;
    private int viewAmount;
    /**
     * Set through setFavorite and written to the parcel as a single byte.
     */
    private boolean isFavorite;
    /**
     * Nested Parcelable; a null author is written as null and reads back as null.
     */
    private User author;
    private String typeIconUrl;
    /**
     * A single string, independent of the structured materialList, subMaterialList and
     * seasonMaterialList.
     */
    private String foodMaterials;
    private String itemType;
    /**
     * Independent of getDidAmount, which reads makePeopleAmount instead of this field.
     */
    private String didNum;
    private String tagTitle;
    /**
     * Stored as the raw string; no colour parsing happens in this class.
     */
    private String backgroundColor;

    /**
     * The explicit false matches the primitive default; it is parceled near the end, after share.
     */
    private boolean isAddBasket = false;

    private String desc;

    private String shareLongImageUrl;
    private String shareLongPreImageUrl;
    //原辅料
    private List<RecipeMaterial> materialList;
    //配料
    private List<RecipeMaterial> subMaterialList;
    //时令调料
    private List<RecipeMaterial> seasonMaterialList;
    //做法列表
    private List<RecipeCookStep> cookStepList;
    //副做法列表
    private List<RecipeCookStep> subCookStepList;
    //厨艺小技巧
    private List<RecipeTips> cookSkillList;
    //健康叮嘱
    private List<RecipeTips> healthTipList;
    //忌
    private List<RecipeTips> forbidTipList;
    //厨房小贴士
    private List<RecipeTips> kitchenTipList;
    //减肥小贴士
    private List<RecipeTips> dietTipList;
    //叮嘱宝典
    private List<RecipeTips> recipeTipList;
    //营养宝典
    private List<RecipeTips> nutritionTipList;
    //功效宝典
    private List<String> effectImageList;
    //快手做法
    private List<String> quickCookStepList;
    //厨神秘技
    private List<String> cookSecretList;
    //封面图列表
    private List<String> coverImageUrlList;
    /**
     * Parceled after the three string lists rather than beside the other RecipeTips lists, so its
     * slot in the read sequence differs from where it sits among the fields.
     */
    private List<RecipeTips> cookStepTipsList;
    /**
     * Nested Parcelable written with writeParcelable, so reading it back needs Share's class
     * loader.
     */
    private Share share;

    //通用属性
    private JumpObject jump;
    //数据类型
    private int source;

    /**
     * A plain flag with no logic attached here; it is the last value written and the last read.
     */
    private boolean check;

    /**
     * Leaves every reference null and every primitive at its default, for callers that fill the
     * fields through setters.
     */
    public Recipe() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns 1 for every instance; no field backs it, and it is not parceled.
     */
    public int getType() {
        return 1;
    }

    public boolean isAddBasket() {
        return isAddBasket;
    }

    public void setAddBasket(boolean isAddBasket) {
        this.isAddBasket = isAddBasket;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl)
    {
        this.coverImageUrl = coverImageUrl;
    }

    /**
     * The three getSupport methods return the same list objects as their plain getters, typed with
     * a wildcard so callers can read RecipeMaterial elements but cannot add anything except null
     * without a cast.
     */
    public List<? extends RecipeMaterial> getSupportMaterialList() {
        return getMaterialList();
    }

    public List<? extends RecipeMaterial> getSupportSubMaterialList() {
        return getSubMaterialList();
    }

    public List<? extends RecipeMaterial> getSupportSeasonMaterialList() {
        return getSeasonMaterialList();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCraft() {
        return craft;
    }

    /**
     * Returns the first entry of coverImageUrlList, or an empty string instead of null when the
     * list is null or empty; for example a list of a.jpg and b.jpg yields a.jpg. It never falls
     * back to coverImageUrl.
     */
    public String getCoverSmallImageUrl() {
        return coverImageUrlList != null && coverImageUrlList.size() > 0 ? coverImageUrlList.get(0) : "";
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

    public Image getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(Image coverImage) {
        this.coverImage = coverImage;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public int getRate() {
        return rate;
    }

    /**
     * Alias that reads makePeopleAmount, not didNum.
     */
    public String getDidAmount() {
        return getMakePeopleAmount();
    }

    public void setRate(int rate) {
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

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * Alias for store; desc is a different field and is not consulted.
     */
    public String getDescribe(){
        return getStore();
    }

    /**
     * Constant true for every instance, regardless of itemType or source.
     */
    public boolean isRecipe(){
        return true;
    }

    public User getAuthor() {
        return author;
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    /**
     * List getters and setters hand out and store the caller's list reference directly, so a
     * change made through one side is visible through the other.
     */
    public List<RecipeMaterial> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<RecipeMaterial> materialList) {
        this.materialList = materialList;
    }

    public List<RecipeMaterial> getSubMaterialList() {
        return subMaterialList;
    }

    public void setSubMaterialList(List<RecipeMaterial> subMaterialList) {
        this.subMaterialList = subMaterialList;
    }

    public List<RecipeMaterial> getSeasonMaterialList() {
        return seasonMaterialList;
    }

    public void setSeasonMaterialList(List<RecipeMaterial> seasonMaterialList) {
        this.seasonMaterialList = seasonMaterialList;
    }

    public List<RecipeCookStep> getCookStepList() {
        return cookStepList;
    }

    public void setCookStepList(List<RecipeCookStep> cookStepList) {
        this.cookStepList = cookStepList;
    }

    public List<RecipeTips> getCookSkillList() {
        return cookSkillList;
    }

    public void setCookSkillList(List<RecipeTips> cookSkillList) {
        this.cookSkillList = cookSkillList;
    }

    public List<RecipeTips> getHealthTipList() {
        return healthTipList;
    }

    public void setHealthTipList(List<RecipeTips> healthTipList) {
        this.healthTipList = healthTipList;
    }

    public List<RecipeTips> getForbidTipList() {
        return forbidTipList;
    }

    public void setForbidTipList(List<RecipeTips> forbidTipList) {
        this.forbidTipList = forbidTipList;
    }

    public List<RecipeTips> getKitchenTipList() {
        return kitchenTipList;
    }

    public void setKitchenTipList(List<RecipeTips> kitchenTipList) {
        this.kitchenTipList = kitchenTipList;
    }

    public List<RecipeTips> getDietTipList() {
        return dietTipList;
    }

    public void setDietTipList(List<RecipeTips> dietTipList) {
        this.dietTipList = dietTipList;
    }

    public List<RecipeTips> getRecipeTipList() {
        return recipeTipList;
    }

    public void setRecipeTipList(List<RecipeTips> recipeTipList) {
        this.recipeTipList = recipeTipList;
    }

    public List<RecipeTips> getNutritionTipList() {
        return nutritionTipList;
    }

    public void setNutritionTipList(List<RecipeTips> nutritionTipList) {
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

    public Share getShare() {
        return share;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public List<RecipeCookStep> getSubCookStepList() {
        return subCookStepList;
    }

    public void setSubCookStepList(List<RecipeCookStep> subCookStepList) {
        this.subCookStepList = subCookStepList;
    }

    public String getCaloric() {
        return caloric;
    }

    public void setCaloric(String caloric) {
        this.caloric = caloric;
    }

    /**
     * Reads fields in exactly the sequence writeToParcel writes them; adding, removing or
     * reordering a field in one method without the other shifts every later read and rebuilds a
     * wrong object.
     */
    protected Recipe(Parcel in) {
        id = in.readString();
        rowId = in.readString();
        title = in.readString();
        craft = in.readString();
        taste = in.readString();
        caloric = in.readString();
        makePrepareTime = in.readString();
        makeCookTime = in.readString();
        makeStepAmount = in.readString();
        makePeopleAmount = in.readString();
        coverImageUrl = in.readString();
        // Nested parcelables need a class loader to find their CREATOR, so Image, User, Share and
        // JumpObject each pass their own.
        coverImage = in.readParcelable(Image.class.getClassLoader());
        // createStringArrayList returns null when a null list was written, so a recipe without
        // cover URLs still yields an empty string from getCoverSmallImageUrl.
        coverImageUrlList = in.createStringArrayList();
        titleImageUrl = in.readString();
        store = in.readString();
        rate = in.readInt();
        favoriteAmount = in.readInt();
        commentAmount = in.readInt();
        shareAmount = in.readInt();
        viewAmount = in.readInt();
        // Booleans travel as one byte: any non-zero value reads back as true, matching the 1 or 0
        // that writeToParcel stores.
        isFavorite = in.readByte() != 0;
        author = in.readParcelable(User.class.getClassLoader());
        typeIconUrl = in.readString();
        foodMaterials = in.readString();
        itemType = in.readString();
        didNum = in.readString();
        tagTitle = in.readString();
        backgroundColor = in.readString();
        desc = in.readString();
        shareLongImageUrl = in.readString();
        shareLongPreImageUrl = in.readString();
        // createTypedArrayList builds each element with that element type's CREATOR, and a list
        // written as null comes back as null rather than empty.
        materialList = in.createTypedArrayList(RecipeMaterial.CREATOR);
        subMaterialList = in.createTypedArrayList(RecipeMaterial.CREATOR);
        seasonMaterialList = in.createTypedArrayList(RecipeMaterial.CREATOR);
        cookStepList = in.createTypedArrayList(RecipeCookStep.CREATOR);
        subCookStepList = in.createTypedArrayList(RecipeCookStep.CREATOR);
        cookSkillList = in.createTypedArrayList(RecipeTips.CREATOR);
        healthTipList = in.createTypedArrayList(RecipeTips.CREATOR);
        forbidTipList = in.createTypedArrayList(RecipeTips.CREATOR);
        kitchenTipList = in.createTypedArrayList(RecipeTips.CREATOR);
        dietTipList = in.createTypedArrayList(RecipeTips.CREATOR);
        recipeTipList = in.createTypedArrayList(RecipeTips.CREATOR);
        nutritionTipList = in.createTypedArrayList(RecipeTips.CREATOR);
        effectImageList = in.createStringArrayList();
        quickCookStepList = in.createStringArrayList();
        cookSecretList = in.createStringArrayList();
        cookStepTipsList = in.createTypedArrayList(RecipeTips.CREATOR);
        share = in.readParcelable(Share.class.getClassLoader());
        isAddBasket = in.readByte() != 0;
        jump = in.readParcelable(JumpObject.class.getClassLoader());
        source = in.readInt();
        check = in.readByte() != 0;
    }

    /**
     * Parcel looks up this static field to rebuild a Recipe: createFromParcel delegates to the
     * Parcel constructor, and newArray allocates an array of nulls of the requested size.
     */
    public static final Creator<Recipe> CREATOR = new Creator<Recipe>() {
        @Override
        public Recipe createFromParcel(Parcel in) {
            return new Recipe(in);
        }

        @Override
        public Recipe[] newArray(int size) {
            return new Recipe[size];
        }
    };

    public List<RecipeTips> getCookStepTipsList()
    {
        return cookStepTipsList;
    }

    public void setCookStepTipsList(List<RecipeTips> cookStepTipsList)
    {
        this.cookStepTipsList = cookStepTipsList;
    }

    public String getTypeIconUrl() {
        return typeIconUrl;
    }

    public void setTypeIconUrl(String typeIconUrl) {
        this.typeIconUrl = typeIconUrl;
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

    public JumpObject getJump() {
        return jump;
    }

    public void setJump(JumpObject jump) {
        this.jump = jump;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
    /**
     * Implements IOffset by returning rowId, not id.
     */
    @Override
    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }


    /**
     * Equal only when id is not null and matches, so a recipe with a null id is not equal even to
     * itself. hashCode is derived from id to match, so equal recipes share a hash code.
     */
    @Override
    public boolean equals(Object o) {
        // The instanceof check rejects null and non-Recipe arguments before the cast, so the cast
        // cannot throw.
        if (o instanceof Recipe && id != null && id.equals(((Recipe) o).id)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With a null id this falls back to Object's identity hash, which stays consistent because
        // equals never returns true for such an instance.
        return id != null ? id.hashCode() : super.hashCode();
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the wire format that the Parcel constructor mirrors; a string
        // written as null reads back as null.
        dest.writeString(id);
        dest.writeString(rowId);
        dest.writeString(title);
        dest.writeString(craft);
        dest.writeString(taste);
        dest.writeString(caloric);
        dest.writeString(makePrepareTime);
        dest.writeString(makeCookTime);
        dest.writeString(makeStepAmount);
        dest.writeString(makePeopleAmount);
        dest.writeString(coverImageUrl);
        // writeParcelable records the class name before the object, which is why the reading side
        // passes a class loader; flags are forwarded to the nested write.
        dest.writeParcelable(coverImage, flags);
        dest.writeStringList(coverImageUrlList);
        dest.writeString(titleImageUrl);
        dest.writeString(store);
        dest.writeInt(rate);
        dest.writeInt(favoriteAmount);
        dest.writeInt(commentAmount);
        dest.writeInt(shareAmount);
        dest.writeInt(viewAmount);
        // Writes 1 for true and 0 for false, and the reader turns any non-zero byte into true.
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeParcelable(author, flags);
        dest.writeString(typeIconUrl);
        dest.writeString(foodMaterials);
        dest.writeString(itemType);
        dest.writeString(didNum);
        dest.writeString(tagTitle);
        dest.writeString(backgroundColor);
        dest.writeString(desc);
        dest.writeString(shareLongImageUrl);
        dest.writeString(shareLongPreImageUrl);
        // Typed lists are written as a size followed by each element's own writeToParcel output,
        // while the plain string lists use writeStringList; both write a null list as null.
        dest.writeTypedList(materialList);
        dest.writeTypedList(subMaterialList);
        dest.writeTypedList(seasonMaterialList);
        dest.writeTypedList(cookStepList);
        dest.writeTypedList(subCookStepList);
        dest.writeTypedList(cookSkillList);
        dest.writeTypedList(healthTipList);
        dest.writeTypedList(forbidTipList);
        dest.writeTypedList(kitchenTipList);
        dest.writeTypedList(dietTipList);
        dest.writeTypedList(recipeTipList);
        dest.writeTypedList(nutritionTipList);
        dest.writeStringList(effectImageList);
        dest.writeStringList(quickCookStepList);
        dest.writeStringList(cookSecretList);
        dest.writeTypedList(cookStepTipsList);
        dest.writeParcelable(share, flags);
        dest.writeByte((byte) (isAddBasket ? 1 : 0));
        dest.writeParcelable(jump, flags);
        dest.writeInt(source);
        // The final byte; anything appended after it must also be read after check in the Parcel
        // constructor.
        dest.writeByte((byte) (check ? 1 : 0));
    }

    /**
     * recipes, content, praiseNum, url and more are not written by writeToParcel or read by the
     * Parcel constructor, so a Recipe rebuilt from a parcel has them null or false, and none of
     * them affects equals.
     */
    private List<Recipe> recipes;

    private String content;

    private String praiseNum;

    private String url;

    private boolean more;



    public List<Recipe> getRecipes() {
        return recipes;
    }

    public void setRecipes(List<Recipe> recipes) {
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

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
