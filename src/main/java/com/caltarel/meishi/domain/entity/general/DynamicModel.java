/*
 * Mutable holder for one dynamic item: a type and a tag as text, beside three optional payloads, a
 * task and two TalentArticleModel values. Nothing here ties the type to the payload that is
 * filled, so readers null-check each one.
 */
package com.caltarel.meishi.domain.entity.general;

import com.caltarel.meishi.domain.entity.talent.TalentArticleModel;
import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;

/**
 * Domain model of DynamicEntity.
 */
public class DynamicModel {
    private String type;
    private String tag;
    private TalentTaskModel task;
    private TalentArticleModel article;
    /**
     * Same class as article but kept in its own field, so the two are told apart by field rather
     * than by type.
     */
    private TalentArticleModel recipe;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public TalentTaskModel getTask() {
        return task;
    }

    public void setTask(TalentTaskModel task) {
        this.task = task;
    }

    public TalentArticleModel getArticle() {
        return article;
    }

    public void setArticle(TalentArticleModel article) {
        this.article = article;
    }

    public TalentArticleModel getRecipe() {
        return recipe;
    }

    public void setRecipe(TalentArticleModel recipe) {
        this.recipe = recipe;
    }
}
