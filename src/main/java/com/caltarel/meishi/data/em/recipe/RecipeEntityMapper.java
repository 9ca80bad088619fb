/*
 * Converts a recipe between its data-layer entity and its domain model in both directions, copying
 * flat fields directly and handing each nested object or list to one of seven injected mappers.
 * transform builds an entity from a model, transformTo builds a model from an entity, and both
 * return null for null input. Counts and the favourite flag change type on the way through the
 * parseString, parseInteger and parseBoolean helpers from MapperImpl. The two directions are not
 * mirror images: transformTo reads articleDesc, recommendMsg and more, which transform never sets,
 * so a model sent to an entity and back can come out different.
 */
package com.caltarel.meishi.data.em.recipe;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.general.JumpObjectEntityMapper;
import com.caltarel.meishi.data.em.general.ShareEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.recipe.RecipeEntity;
import com.caltarel.meishi.domain.entity.recipe.RecipeModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per injection component; RecipeListEntityMapper receives it as its item mapper.
 */
@Singleton
public class RecipeEntityMapper extends MapperImpl<RecipeEntity, RecipeModel> {

    /**
     * Nested-object mappers, all set once by the constructor; the tips mapper serves seven
     * different tip lists and the material mapper serves three material lists, so a change in
     * either one affects every list it handles.
     */
    private RecipeCookStepEntityMapper recipeCookStepEntityMapper;
    private RecipeMaterialEntityMapper recipeMaterialEntityMapper;
    private RecipeTipsEntityMapper recipeTipsEntityMapper;
    private UserEntityMapper userEntityMapper;
    private ImageEntityMapper imageEntityMapper;
    private ShareEntityMapper shareMapper;
    private JumpObjectEntityMapper jumpMapper;

    /**
     * Called by RecipeEntityMapper_Factory with each mapper taken from its provider; being
     * package-private, it is reached from outside this package only through injection.
     */
    @Inject
    RecipeEntityMapper(RecipeCookStepEntityMapper recipeCookStepEntityMapper,
                       RecipeMaterialEntityMapper recipeMaterialEntityMapper,
                       RecipeTipsEntityMapper recipeTipsEntityMapper,
                       UserEntityMapper userEntityMapper,
                       ImageEntityMapper imageEntityMapper,
                       ShareEntityMapper shareMapper,
                       JumpObjectEntityMapper jumpMapper) {
        this.recipeCookStepEntityMapper = recipeCookStepEntityMapper;
        this.recipeMaterialEntityMapper = recipeMaterialEntityMapper;
        this.recipeTipsEntityMapper = recipeTipsEntityMapper;
        this.userEntityMapper = userEntityMapper;
        this.imageEntityMapper = imageEntityMapper;
        this.shareMapper = shareMapper;
        this.jumpMapper = jumpMapper;
    }


    @Override
    public RecipeEntity transform(RecipeModel model) {
        // Stays null for a null model, so null maps to null rather than to an empty entity.
        RecipeEntity recipeEntity = null;
        if (model != null) {
            recipeEntity = new RecipeEntity();
            recipeEntity.setMakeStepAmount(model.getMakeStepAmount());
            recipeEntity.setMakePeopleAmount(model.getMakePeopleAmount());
            // Nested objects are delegated, so a change to how authors, images, shares or jumps
            // map belongs in those mappers, not here.
            recipeEntity.setAuthor(userEntityMapper.transform(model.getAuthor()));
            // The model keeps counts in ...Amount fields while the entity stores them in ...Num
            // fields through parseString; transformTo turns them back with parseInteger, so the
            // two helpers have to stay inverse for a count to survive a round trip.
            recipeEntity.setCommentNum(parseString(model.getCommentAmount()));
            recipeEntity.setCookSkillList(recipeTipsEntityMapper.transform(model.getCookSkillList()));
            recipeEntity.setCookStepList(recipeCookStepEntityMapper.transform(model.getCookStepList()));
            recipeEntity.setMakeCookTime(model.getMakeCookTime());
            // The cover image goes through imageEntityMapper while coverImageUrl and
            // coverImageUrlList are plain copies, so the image object and the URL fields are not
            // kept consistent with each other here.
            recipeEntity.setCoverImage(imageEntityMapper.transform(model.getCoverImage()));
            recipeEntity.setCraft(model.getCraft());
            recipeEntity.setCaloric(model.getCaloric());
            recipeEntity.setDietTipList(recipeTipsEntityMapper.transform(model.getDietTipList()));
            // Effect images, quick steps, cook secrets and cover URL lists are set from the
            // model's values without any mapper, so their element types are shared by both layers.
            recipeEntity.setEffectImageList(model.getEffectImageList());
            // The boolean favourite flag is stored on the entity as text via parseString and read
            // back in transformTo with parseBoolean.
            recipeEntity.setFavorite(parseString(model.isFavorite()));
            recipeEntity.setMaterialList(recipeMaterialEntityMapper.transform(model.getMaterialList()));
            recipeEntity.setFavoriteNum(parseString(model.getFavoriteAmount()));
            recipeEntity.setForbidTipList(recipeTipsEntityMapper.transform(model.getForbidTipList()));
            recipeEntity.setHealthTipList(recipeTipsEntityMapper.transform(model.getHealthTipList()));
            recipeEntity.setId(model.getId());
            recipeEntity.setRowId(model.getRowId());
            recipeEntity.setKitchenTipList(recipeTipsEntityMapper.transform(model.getKitchenTipList()));
            recipeEntity.setNutritionTipList(recipeTipsEntityMapper.transform(model.getNutritionTipList()));
            recipeEntity.setMakePrepareTime(model.getMakePrepareTime());
            recipeEntity.setRate(model.getRate());
            recipeEntity.setSubMaterialList(recipeMaterialEntityMapper.transform(model.getSubMaterialList()));
            recipeEntity.setRecipeTipList(recipeTipsEntityMapper.transform(model.getRecipeTipList()));
            recipeEntity.setShareNum(parseString(model.getShareAmount()));
            recipeEntity.setSeasonMaterialList(recipeMaterialEntityMapper.transform(model.getSeasonMaterialList()));
            recipeEntity.setStore(model.getStore());
            recipeEntity.setTaste(model.getTaste());
            recipeEntity.setTitle(model.getTitle());
            recipeEntity.setViewNum(parseString(model.getViewAmount()));
            recipeEntity.setMakeStepAmount(model.getMakeStepAmount());
            recipeEntity.setQuickCookStepList(model.getQuickCookStepList());
            recipeEntity.setCookSecretList(model.getCookSecretList());
            recipeEntity.setCoverImageUrlList(model.getCoverImageUrlList());
            recipeEntity.setShare(shareMapper.transform(model.getShare()));
            recipeEntity.setCoverImageUrl(model.getCoverImageUrl());
            recipeEntity.setTypeIconUrl(model.getTypeIconUrl());
            recipeEntity.setFoodMaterials(model.getFoodMaterials());
            recipeEntity.setTitleImageUrl(model.getTitleImageUrl());
            recipeEntity.setSource(model.getSource());
            recipeEntity.setItemType(model.getItemType());
            recipeEntity.setTagTitle(model.getTagTitle());
            recipeEntity.setDidNum(model.getDidNum());
            recipeEntity.setDesc(model.getDesc());
            recipeEntity.setShareLongImageUrl(model.getShareLongImageUrl());
            recipeEntity.setShareLongPreImageUrl(model.getShareLongPreImageUrl());
            recipeEntity.setJump(jumpMapper.transform(model.getJump()));
            recipeEntity.setBackgroundColor(model.getBackgroundColor());
            // Nested recipes go through this same mapper's list transform, so each child recipe,
            // including its own nested recipes, is mapped by the same rules.
            recipeEntity.setRecipes(transform(model.getRecipes()));
            recipeEntity.setContent(model.getContent());
            recipeEntity.setPraiseNum(model.getPraiseNum());
            recipeEntity.setUrl(model.getUrl());
        }
        return recipeEntity;
    }

    @Override
    public RecipeModel transformTo(RecipeEntity entity) {
        // A null entity yields a null model.
        RecipeModel model = null;
        if (entity != null) {
            model = new RecipeModel();
            // Mirrors transform field by field; a field added to one method has to be added to the
            // other as well, or it is lost on that path.
            model.setMakeStepAmount(entity.getMakeStepAmount());
            model.setMakePeopleAmount(entity.getMakePeopleAmount());
            model.setAuthor(userEntityMapper.transformTo(entity.getAuthor()));
            // Entity counts arrive in ...Num fields and become the numeric ...Amount fields
            // through parseInteger.
            model.setCommentAmount(parseInteger(entity.getCommentNum()));
            model.setCookSkillList(recipeTipsEntityMapper.transformTo(entity.getCookSkillList()));
            model.setCookStepList(recipeCookStepEntityMapper.transformTo(entity.getCookStepList()));
            model.setMakeCookTime(entity.getMakeCookTime());
            model.setCoverImage(imageEntityMapper.transformTo(entity.getCoverImage()));
            model.setCraft(entity.getCraft());
            model.setCaloric(entity.getCaloric());
            model.setDietTipList(recipeTipsEntityMapper.transformTo(entity.getDietTipList()));
            model.setEffectImageList(entity.getEffectImageList());
            model.setFavorite(parseBoolean(entity.getFavorite()));
            model.setMaterialList(recipeMaterialEntityMapper.transformTo(entity.getMaterialList()));
            model.setFavoriteAmount(parseInteger(entity.getFavoriteNum()));
            model.setForbidTipList(recipeTipsEntityMapper.transformTo(entity.getForbidTipList()));
            model.setHealthTipList(recipeTipsEntityMapper.transformTo(entity.getHealthTipList()));
            model.setId(entity.getId());
            model.setRowId(entity.getRowId());
            model.setKitchenTipList(recipeTipsEntityMapper.transformTo(entity.getKitchenTipList()));
            model.setNutritionTipList(recipeTipsEntityMapper.transformTo(entity.getNutritionTipList()));
            model.setMakePrepareTime(entity.getMakePrepareTime());
            model.setRate(entity.getRate());
            model.setSubMaterialList(recipeMaterialEntityMapper.transformTo(entity.getSubMaterialList()));
            model.setRecipeTipList(recipeTipsEntityMapper.transformTo(entity.getRecipeTipList()));
            model.setShareAmount(parseInteger(entity.getShareNum()));
            model.setSeasonMaterialList(recipeMaterialEntityMapper.transformTo(entity.getSeasonMaterialList()));
            model.setStore(entity.getStore());
            model.setTaste(entity.getTaste());
            model.setTitle(entity.getTitle());
            model.setViewAmount(parseInteger(entity.getViewNum()));
            model.setMakeStepAmount(entity.getMakeStepAmount());
            model.setQuickCookStepList(entity.getQuickCookStepList());
            model.setCookSecretList(entity.getCookSecretList());
            model.setCoverImageUrlList(entity.getCoverImageUrlList());
            model.setShare(shareMapper.transformTo(entity.getShare()));
            model.setCoverImageUrl(entity.getCoverImageUrl());
            model.setTypeIconUrl(entity.getTypeIconUrl());
            model.setFoodMaterials(entity.getFoodMaterials());
            model.setTitleImageUrl(entity.getTitleImageUrl());
            model.setSource(entity.getSource());
            model.setItemType(entity.getItemType());
            model.setTagTitle(entity.getTagTitle());
            model.setDidNum(entity.getDidNum());
            // A null or zero-length desc falls back to articleDesc; for example desc null and
            // articleDesc "Slow-braised pork" gives "Slow-braised pork", while any non-empty desc
            // wins even when articleDesc is also set.
            String descTxt = TextUtils.isEmpty(entity.getDesc()) ? entity.getArticleDesc() : entity.getDesc();
            model.setDesc(descTxt);
            model.setShareLongImageUrl(entity.getShareLongImageUrl());
            model.setShareLongPreImageUrl(entity.getShareLongPreImageUrl());
            model.setJump(jumpMapper.transformTo(entity.getJump()));
            // 食材为空时用推荐语代替
            if (TextUtils.isEmpty(model.getFoodMaterials()) && !TextUtils.isEmpty(entity.getRecommendMsg())) {
                // This test reads the model, so it must stay after foodMaterials is copied from
                // the entity; recommendMsg is used only when it is non-empty itself, so an empty
                // recommendation never overwrites anything.
                model.setFoodMaterials(entity.getRecommendMsg());
            }
            model.setBackgroundColor(entity.getBackgroundColor());
            // Child recipes are converted recursively with this mapper's list transformTo.
            model.setRecipes(transformTo(entity.getRecipes()));
            model.setContent(entity.getContent());
            model.setPraiseNum(entity.getPraiseNum());
            model.setUrl(entity.getUrl());
            // more is set only in this direction; transform never writes it to the entity, so its
            // value comes solely from data-layer input.
            model.setMore(parseBoolean(entity.getMore()));

        }
        return model;
    }
}
