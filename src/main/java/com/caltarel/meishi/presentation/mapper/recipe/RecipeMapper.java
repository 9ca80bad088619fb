/*
 * Converts recipes between the domain RecipeModel and the presentation Recipe in both directions.
 * Nested parts (author, cook steps, materials, tip lists, cover image, share and jump data) are
 * handed to the injected sub-mappers. Nested recipe lists go back through this mapper's own list
 * overloads. Going toward the view, transform also derives data the model lacks: a flat, numbered
 * list of cook sub-steps, a list of the cook-step tips that have titles, a non-null cover image
 * and a default praise count. Both directions return null for null input.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.recipe.RecipeModel;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.general.Image;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.model.recipe.RecipeCookStep;
import com.caltarel.meishi.presentation.model.recipe.RecipeTips;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecipeMapper extends MapperImpl<Recipe, RecipeModel> {

    /**
     * These sub-mappers are set once in the constructor and never reassigned. transform calls
     * their transform methods and transformTo calls their transformTo methods, so each one must
     * handle both directions for its types.
     */
    private RecipeCookStepMapper recipeCookStepEntityMapper;
    private RecipeMaterialMapper recipeMaterialEntityMapper;
    /**
     * Shared by every tip list of a recipe (cook skill, diet, forbid, health, kitchen, nutrition
     * and recipe tips), in both directions.
     */
    private RecipeTipsMapper recipeTipsEntityMapper;
    private UserMapper userEntityMapper;
    private ImageMapper imageEntityMapper;
    private ShareMapper shareMapper;
    private JumpObjectMapper jumpMapper;

    /**
     * Dependencies arrive through this injected constructor; RecipeMapper_Factory.get passes one
     * instance from each of its providers, in this parameter order.
     */
    @Inject
    RecipeMapper(RecipeCookStepMapper recipeCookStepEntityMapper, RecipeMaterialMapper recipeMaterialEntityMapper, RecipeTipsMapper recipeTipsEntityMapper, UserMapper userEntityMapper, ImageMapper imageEntityMapper, ShareMapper shareMapper, JumpObjectMapper jumpMapper) {
        this.recipeCookStepEntityMapper = recipeCookStepEntityMapper;
        this.recipeMaterialEntityMapper = recipeMaterialEntityMapper;
        this.recipeTipsEntityMapper = recipeTipsEntityMapper;
        this.userEntityMapper = userEntityMapper;
        this.imageEntityMapper = imageEntityMapper;
        this.shareMapper = shareMapper;
        this.jumpMapper = jumpMapper;
    }

    /**
     * Returns null for a null model; otherwise fills a new Recipe field by field. The two derived
     * lists near the end read recipe.getCookStepList(), so they only work after the cook step list
     * has been mapped and set.
     */
    @Override
    public Recipe transform(RecipeModel recipeEntity) {

        Recipe recipe;

        if (recipeEntity == null) {
            recipe = null;
        } else {

            recipe = new Recipe();

            recipe.setMakeStepAmount(recipeEntity.getMakeStepAmount());
            recipe.setMakePeopleAmount(recipeEntity.getMakePeopleAmount());
            // Nested objects go through the single-object transform of a sub-mapper, and list
            // fields go through the list overload of transform that the sub-mappers inherit from
            // MapperImpl.
            recipe.setAuthor(userEntityMapper.transform(recipeEntity.getAuthor()));
            recipe.setCommentAmount(recipeEntity.getCommentAmount());
            recipe.setCookSkillList(recipeTipsEntityMapper.transform(recipeEntity.getCookSkillList()));
            recipe.setCookStepList(recipeCookStepEntityMapper.transform(recipeEntity.getCookStepList()));
            recipe.setMakeCookTime(recipeEntity.getMakeCookTime());
            recipe.setCoverImage(imageEntityMapper.transform(recipeEntity.getCoverImage()));
            // A null from the image mapper is replaced with an empty Image, so every Recipe
            // returned by this method has a non-null cover image.
            if (recipe.getCoverImage() == null) {
                recipe.setCoverImage(new Image());
            }
            recipe.setCraft(recipeEntity.getCraft());
            recipe.setCaloric(recipeEntity.getCaloric());
            recipe.setDietTipList(recipeTipsEntityMapper.transform(recipeEntity.getDietTipList()));
            // Fields like this one are assigned straight from the model without any sub-mapper.
            recipe.setEffectImageList(recipeEntity.getEffectImageList());
            recipe.setFavorite(recipeEntity.isFavorite());
            recipe.setMaterialList(recipeMaterialEntityMapper.transform(recipeEntity.getMaterialList()));
            recipe.setFavoriteAmount(recipeEntity.getFavoriteAmount());
            recipe.setForbidTipList(recipeTipsEntityMapper.transform(recipeEntity.getForbidTipList()));
            recipe.setHealthTipList(recipeTipsEntityMapper.transform(recipeEntity.getHealthTipList()));
            recipe.setId(recipeEntity.getId());
            recipe.setRowId(recipeEntity.getRowId());
            recipe.setKitchenTipList(recipeTipsEntityMapper.transform(recipeEntity.getKitchenTipList()));
            recipe.setNutritionTipList(recipeTipsEntityMapper.transform(recipeEntity.getNutritionTipList()));
            recipe.setMakePrepareTime(recipeEntity.getMakePrepareTime());
            // The model's rate goes through parseInteger from MapperImpl; transformTo converts it
            // back with parseString.
            recipe.setRate(parseInteger(recipeEntity.getRate()));
            recipe.setSubMaterialList(recipeMaterialEntityMapper.transform(recipeEntity.getSubMaterialList()));
            recipe.setRecipeTipList(recipeTipsEntityMapper.transform(recipeEntity.getRecipeTipList()));
            recipe.setShareAmount(recipeEntity.getShareAmount());
            recipe.setSeasonMaterialList(recipeMaterialEntityMapper.transform(recipeEntity.getSeasonMaterialList()));
            recipe.setStore(recipeEntity.getStore());
            recipe.setTaste(recipeEntity.getTaste());
            recipe.setTitle(recipeEntity.getTitle());
            recipe.setViewAmount(recipeEntity.getViewAmount());
            recipe.setMakeStepAmount(recipeEntity.getMakeStepAmount());
            recipe.setQuickCookStepList(recipeEntity.getQuickCookStepList());
            recipe.setCookSecretList(recipeEntity.getCookSecretList());
            recipe.setCoverImageUrlList(recipeEntity.getCoverImageUrlList());
            recipe.setShare(shareMapper.transform(recipeEntity.getShare()));
            recipe.setCoverImageUrl(recipeEntity.getCoverImageUrl());
            recipe.setTypeIconUrl(recipeEntity.getTypeIconUrl());
            recipe.setTitleImageUrl(recipeEntity.getTitleImageUrl());
            recipe.setItemType(recipeEntity.getItemType());
            recipe.setTagTitle(recipeEntity.getTagTitle());
            recipe.setDidNum(recipeEntity.getDidNum());
            recipe.setDesc(recipeEntity.getDesc());
            // Flattens the sub-steps of all cook steps into one list in step order and numbers
            // them with a running position that does not restart per step. For example, two
            // sub-steps under the first step and three under the second get positions 0, 1, 2, 3,
            // 4. A null sub-step is skipped and uses no position.
            if (recipe.getCookStepList() != null) {
                List<RecipeCookStep> cookSteps = new ArrayList<>();
                int i, j;
                int position = 0;
                for (i = 0; i < recipe.getCookStepList().size(); i++) {
                    if (recipe.getCookStepList().get(i).getSubStepList() != null) {
                        for (j = 0; j < recipe.getCookStepList().get(i).getSubStepList().size(); j++) {
                            if (recipe.getCookStepList().get(i) != null
                                    && recipe.getCookStepList().get(i).getSubStepList() != null
                                    && recipe.getCookStepList().get(i).getSubStepList().get(j) != null) {
                                // setPosition changes the sub-step object itself, so the nested
                                // step lists and the flat list hold the same numbered objects.
                                recipe.getCookStepList().get(i).getSubStepList().get(j).setPosition(position++);
                                cookSteps.add(recipe.getCookStepList().get(i).getSubStepList().get(j));
                            }
                        }
                    }
                }
                // Set only when a cook step list exists; with a null cook step list this setter is
                // not called.
                recipe.setSubCookStepList(cookSteps);
            }

            // Collects the tip of each cook step whose title is non-empty; TextUtils.isEmpty
            // treats null and "" alike. Tips are kept in step order.
            if (recipe.getCookStepList() != null) {
                List<RecipeTips> cookStepTips = new ArrayList<>();
                RecipeTips tips;
                for (int i = 0; i < recipe.getCookStepList().size(); i++) {
                    tips = recipe.getCookStepList().get(i).getTips();
                    if (tips != null && !TextUtils.isEmpty(tips.getTitle())) {
                        // The index is the number of tips kept before this one. Steps with tips
                        // titled "Salt", untitled and "Rest" give "Salt" index 0 and "Rest" index
                        // 1.
                        tips.setIndex(cookStepTips.size());
                        // hasImage is true only when the tip has an image and that image's big URL
                        // is non-empty.
                        tips.setHasImage(tips.getImage() != null &&
                                !TextUtils.isEmpty(tips.getImage().getBigUrl()));
                        cookStepTips.add(tips);
                    }
                }
                // The listed tips are the same objects attached to the cook steps, so the index
                // and hasImage values set above also show on the steps.
                recipe.setCookStepTipsList(cookStepTips);
            }
            recipe.setSource(recipeEntity.getSource());
            recipe.setShareLongImageUrl(recipeEntity.getShareLongImageUrl());
            recipe.setShareLongPreImageUrl(recipeEntity.getShareLongPreImageUrl());
            recipe.setJump(jumpMapper.transform(recipeEntity.getJump()));
            recipe.setFoodMaterials(recipeEntity.getFoodMaterials());
            recipe.setBackgroundColor(recipeEntity.getBackgroundColor());
            // Nested recipes are mapped by this mapper's own list overload rather than by a
            // separate sub-mapper.
            recipe.setRecipes(transform(recipeEntity.getRecipes()));
            recipe.setContent(recipeEntity.getContent());
            // A null or empty praise count becomes "0", so "" maps to "0" and "12" stays "12".
            recipe.setPraiseNum(TextUtils.isEmpty(recipeEntity.getPraiseNum()) ? "0" : recipeEntity.getPraiseNum());
            recipe.setUrl(recipeEntity.getUrl());
            recipe.setMore(recipeEntity.isMore());
        }

        return recipe;
    }

    /**
     * Returns null for a null Recipe; otherwise copies fields into a new RecipeModel and reverses
     * each sub-mapper with transformTo.
     */
    @Override
    public RecipeModel transformTo(Recipe recipe) {

        RecipeModel recipeModel;

        if (recipe == null) {
            recipeModel = null;
        } else {

            recipeModel = new RecipeModel();

            recipeModel.setMakeStepAmount(recipe.getMakeStepAmount());
            recipeModel.setMakePeopleAmount(recipe.getMakePeopleAmount());
            recipeModel.setAuthor(userEntityMapper.transformTo(recipe.getAuthor()));
            recipeModel.setCommentAmount(recipe.getCommentAmount());
            recipeModel.setCookSkillList(recipeTipsEntityMapper.transformTo(recipe.getCookSkillList()));
            recipeModel.setCookStepList(recipeCookStepEntityMapper.transformTo(recipe.getCookStepList()));
            recipeModel.setMakeCookTime(recipe.getMakeCookTime());
            recipeModel.setCoverImage(imageEntityMapper.transformTo(recipe.getCoverImage()));
            recipeModel.setCraft(recipe.getCraft());
            recipeModel.setCaloric(recipe.getCaloric());
            recipeModel.setDietTipList(recipeTipsEntityMapper.transformTo(recipe.getDietTipList()));
            recipeModel.setEffectImageList(recipe.getEffectImageList());
            recipeModel.setFavorite(recipe.isFavorite());
            recipeModel.setMaterialList(recipeMaterialEntityMapper.transformTo(recipe.getMaterialList()));
            recipeModel.setFavoriteAmount(recipe.getFavoriteAmount());
            recipeModel.setForbidTipList(recipeTipsEntityMapper.transformTo(recipe.getForbidTipList()));
            recipeModel.setHealthTipList(recipeTipsEntityMapper.transformTo(recipe.getHealthTipList()));
            recipeModel.setId(recipe.getId());
            recipeModel.setRowId(recipe.getRowId());
            recipeModel.setKitchenTipList(recipeTipsEntityMapper.transformTo(recipe.getKitchenTipList()));
            recipeModel.setNutritionTipList(recipeTipsEntityMapper.transformTo(recipe.getNutritionTipList()));
            recipeModel.setMakePrepareTime(recipe.getMakePrepareTime());
            // The integer rate is turned back into the model's form with parseString from
            // MapperImpl, the inverse of the parseInteger step in transform.
            recipeModel.setRate(parseString(recipe.getRate()));
            recipeModel.setSubMaterialList(recipeMaterialEntityMapper.transformTo(recipe.getSubMaterialList()));
            recipeModel.setRecipeTipList(recipeTipsEntityMapper.transformTo(recipe.getRecipeTipList()));
            recipeModel.setShareAmount(recipe.getShareAmount());
            recipeModel.setSeasonMaterialList(recipeMaterialEntityMapper.transformTo(recipe.getSeasonMaterialList()));
            recipeModel.setStore(recipe.getStore());
            recipeModel.setTaste(recipe.getTaste());
            recipeModel.setTitle(recipe.getTitle());
            recipeModel.setViewAmount(recipe.getViewAmount());
            recipeModel.setMakeStepAmount(recipe.getMakeStepAmount());
            recipeModel.setQuickCookStepList(recipe.getQuickCookStepList());
            recipeModel.setCookSecretList(recipe.getCookSecretList());
            recipeModel.setCoverImageUrlList(recipe.getCoverImageUrlList());
            recipeModel.setShare(shareMapper.transformTo(recipe.getShare()));
            recipeModel.setCoverImageUrl(recipe.getCoverImageUrl());
            recipeModel.setTypeIconUrl(recipe.getTypeIconUrl());
            recipeModel.setFoodMaterials(recipe.getFoodMaterials());
            recipeModel.setTitleImageUrl(recipe.getTitleImageUrl());
            recipeModel.setSource(recipe.getSource());
            recipeModel.setItemType(recipe.getItemType());
            recipeModel.setTagTitle(recipe.getTagTitle());
            recipeModel.setDidNum(recipe.getDidNum());
            recipeModel.setDesc(recipe.getDesc());
            recipeModel.setShareLongImageUrl(recipe.getShareLongImageUrl());
            recipeModel.setShareLongPreImageUrl(recipe.getShareLongPreImageUrl());
            recipeModel.setJump(jumpMapper.transformTo(recipe.getJump()));
            recipeModel.setBackgroundColor(recipe.getBackgroundColor());
            // Nested recipes are converted back through this mapper's own transformTo list
            // overload.
            recipeModel.setRecipes(transformTo(recipe.getRecipes()));
            recipeModel.setContent(recipe.getContent());
            // Copied as is, so a "0" that transform put in place of an empty value is written into
            // the model as "0".
            recipeModel.setPraiseNum(recipe.getPraiseNum());
            recipeModel.setUrl(recipe.getUrl());
        }

        return recipeModel;
    }

}
