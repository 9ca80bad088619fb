/*
 * Holds one activity-feed entry decoded by fastjson: a type and tag plus optional task, article
 * and recipe payloads, each null when its key is absent. Nothing in the class links type to the
 * payload that is filled.
 */
package com.caltarel.meishi.data.entity.general;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltarel.meishi.data.entity.talent.TalentArticleEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskEntity;

public class DynamicEntity {
    @JSONField(name = "type")
    private String type;
    @JSONField(name = "tag")
    private String tag;
    @JSONField(name = "task")
    private TalentTaskEntity task;
    /**
     * article and recipe both decode into TalentArticleEntity, so only the JSON key decides which
     * field receives the object.
     */
    @JSONField(name = "article")
    private TalentArticleEntity article;
    @JSONField(name = "recipe")
    private TalentArticleEntity recipe;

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
    public TalentTaskEntity getTask() {
        return task;
    }

    public void setTask(TalentTaskEntity task) {
        this.task = task;
    }

    public TalentArticleEntity getArticle() {
        return article;
    }

    public void setArticle(TalentArticleEntity article) {
        this.article = article;
    }

    public TalentArticleEntity getRecipe() {
        return recipe;
    }

    public void setRecipe(TalentArticleEntity recipe) {
        this.recipe = recipe;
    }
}
