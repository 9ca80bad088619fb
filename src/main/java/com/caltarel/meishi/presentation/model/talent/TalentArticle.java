/*
 * Holds one article as mutable fields: text and cover image strings, counts kept as strings, an
 * author User, a linked Recipe, and several type and status codes. It has only getters and
 * setters, so it validates nothing and derives nothing; any meaning of its codes is applied by the
 * code that reads it.
 */
package com.caltarel.meishi.presentation.model.talent;

import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.model.user.User;

public class TalentArticle {

    private String time;
    /**
     * collectionNum, commentNum and praiseNum are Strings, so incrementing one after a user action
     * means parsing it, and the caller has to handle a null or non-numeric value.
     */
    private String collectionNum;
    private String commentNum;
    private String praiseNum;
    private String content;
    private String coverImg;
    /**
     * examine, status, contentType and sourceType are raw strings with no mapping in this class;
     * type is separate from contentType and neither is checked against the other.
     */
    private String examine;
    private String id;
    private User user;
    /**
     * May be null independently of user; nothing here requires an article to have a recipe or an
     * author.
     */
    private Recipe recipe;
    private String type;
    private String url;
    private String status;
    private String contentType;
    private String desc;
    private String sourceType;

    public TalentArticle() {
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public void setRecipe(Recipe recipe) {
        this.recipe = recipe;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
