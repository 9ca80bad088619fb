/*
 * Bean for one article: id, type, time, counters, body text and cover, review and status markers,
 * a url, and the author and a linked recipe as nested entities. Every field except user and recipe
 * is a String. Counts and flags therefore arrive as text, and the class neither parses nor
 * validates them.
 */
package com.caltarel.meishi.data.entity.talent;

import com.caltarel.meishi.data.entity.recipe.RecipeEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;

public class TalentArticleEntity {
    private String id;
    private String type;
    private String time;
    /**
     * Collection, comment and praise counts are Strings. Code doing arithmetic on them must parse
     * them first, for example "12" to 12, and handle null or non-numeric text itself.
     */
    private String collectionNum;
    private String commentNum;
    private String praiseNum;
    private String content;
    private String coverImg;
    /**
     * examine, status, type, contentType and sourceType are free-text markers whose allowed values
     * are not defined here. Compare them with equals against the values the data uses.
     */
    private String examine;
    private UserEntity user;
    /**
     * The nested recipe is null until set, so callers check it before reading its fields.
     */
    private RecipeEntity recipe;
    private String url;
    private String status;
    private String contentType;
    private String desc;
    private String sourceType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(String collectionNum) {
        this.collectionNum = collectionNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getExamine() {
        return examine;
    }

    public void setExamine(String examine) {
        this.examine = examine;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public RecipeEntity getRecipe() {
        return recipe;
    }

    public void setRecipe(RecipeEntity recipe) {
        this.recipe = recipe;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
