/*
 * Groups what belongs to an application for a talent task: the delivery address, the task and the
 * article attached to it.
 */
package com.caltarel.meishi.domain.entity.talent;


/**
 * Domain model of TalentTaskApplyDetailEntity.
 */
public class TalentTaskApplyDetailModel {
    private TalentAddressModel address;
    private TalentTaskModel task;
    /**
     * ArticleDetail is the nested type below, not a standalone model.
     */
    private ArticleDetail article;

    public TalentAddressModel getAddress() {
        return address;
    }

    public void setAddress(TalentAddressModel address) {
        this.address = address;
    }

    public TalentTaskModel getTask() {
        return task;
    }

    public void setTask(TalentTaskModel task) {
        this.task = task;
    }

    public ArticleDetail getArticle() {
        return article;
    }

    public void setArticle(ArticleDetail article) {
        this.article = article;
    }

    /**
     * Static nested class, so it can be created without an outer instance; it holds the article's
     * id, URL and a state string.
     */
    public static class ArticleDetail {
        private String id;
        private String url;
        private String state;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
