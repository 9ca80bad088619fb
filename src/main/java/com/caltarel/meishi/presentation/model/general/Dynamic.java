/*
 * Holds one feed entry: a tag, a type string, and up to three payloads, a TalentTask plus two
 * TalentArticle fields named article and recipe. Nothing here enforces that only one payload is
 * set or that it matches the type.
 */
package com.caltarel.meishi.presentation.model.general;

import com.caltarel.meishi.presentation.model.talent.TalentArticle;
import com.caltarel.meishi.presentation.model.talent.TalentTask;

public class Dynamic {

    private String tag;
    private String type;
    private TalentTask task;
    private TalentArticle article;
    /**
     * Also a TalentArticle, so article and recipe are told apart only by which field holds the
     * value.
     */
    private TalentArticle recipe;

    public Dynamic() {
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public TalentTask getTask() {
        return task;
    }

    public void setTask(TalentTask task) {
        this.task = task;
    }

    public TalentArticle getArticle() {
        return article;
    }

    public void setArticle(TalentArticle article) {
        this.article = article;
    }

    public TalentArticle getRecipe() {
        return recipe;
    }

    public void setRecipe(TalentArticle recipe) {
        this.recipe = recipe;
    }
}
