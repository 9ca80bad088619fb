/*
 * Groups what is needed to apply for a task: an address, the TalentTask itself, and a nested
 * ArticleDetail holding an article's id, URL and state. The outer class exposes getters for
 * address and task. ArticleDetail is a plain holder whose three fields are all Strings.
 */
package com.caltarel.meishi.presentation.model.talent;

public class TalentTaskApplyDetail {

    private TalentAddress address;
    private TalentTask task;
    private ArticleDetail article;

    public TalentTaskApplyDetail() {
    }

    public void setAddress(TalentAddress address) {
        this.address = address;
    }

    public void setTask(TalentTask task) {
        this.task = task;
    }

    public void setArticle(ArticleDetail article) {
        this.article = article;
    }

    /**
     * Static nested holder, so it can be created without an outer instance. Its state is a String,
     * not one of TalentTask's enums.
     */
    public static class ArticleDetail {

        private String id;
        private String url;
        private String state;

        public ArticleDetail() {
        }

        public void setId(String id) {
            this.id = id;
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

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }

    public TalentAddress getAddress() {
        return address;
    }

    public TalentTask getTask() {
        return task;
    }
}
