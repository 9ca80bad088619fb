/*
 * Wraps a recipe detail response, holding the RecipeEntity from "detail", its
 * RecipeDetailCommentEntity from "rel", and a local flag.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.alibaba.fastjson.annotation.JSONField;

public class RecipeDetailEntity {

    @JSONField(name = "detail")
    private RecipeEntity recipe;
    @JSONField(name = "rel")
    private RecipeDetailCommentEntity comment;
    /**
     * Starts as false; setLocal returns this, so a caller can set the flag and pass the object on
     * in one expression.
     */
    private boolean isLocal = false;

    public RecipeEntity getRecipe() {
        return recipe;
    }

    public void setRecipe(RecipeEntity recipe) {
        this.recipe = recipe;
    }

    public RecipeDetailCommentEntity getComment() {
        return comment;
    }

    public void setComment(RecipeDetailCommentEntity comment) {
        this.comment = comment;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public RecipeDetailEntity setLocal(boolean local) {
        isLocal = local;
        return this;
    }
}
